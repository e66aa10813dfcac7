/*
 * Supplies the AudioManager from AppModule.provideAudioManager, which takes no arguments, and
 * rejects a null result with NullPointerException.
 */
package ru.zaldanix.radiovera.di;

import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAudioManagerFactory implements Factory<AudioManager> {
  private final AppModule module;

  public AppModule_ProvideAudioManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AudioManager get() {
    // Calls the module on every get; this class keeps no cached instance.
    return provideAudioManager(module);
  }

  public static AppModule_ProvideAudioManagerFactory create(AppModule module) {
    return new AppModule_ProvideAudioManagerFactory(module);
  }

  public static AudioManager provideAudioManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioManager());
  }
}
