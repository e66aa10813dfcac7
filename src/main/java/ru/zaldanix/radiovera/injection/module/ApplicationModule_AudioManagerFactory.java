/*
 * Supplies the AudioManager from ApplicationModule: both get() and the static audioManager call
 * module.audioManager() on every request and null-check the result, with nothing cached here.
 */
package ru.zaldanix.radiovera.injection.module;

import android.media.AudioManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_AudioManagerFactory implements Factory<AudioManager> {
  private final ApplicationModule module;
  
  public ApplicationModule_AudioManagerFactory(
      ApplicationModule module) {
    this.module = module;
  }
  
  @Override
  public AudioManager get() {  
    return audioManager(module);
  }

  public static ApplicationModule_AudioManagerFactory create(
      ApplicationModule module) {  
    return new ApplicationModule_AudioManagerFactory(module);
  }

  public static AudioManager audioManager(ApplicationModule module) {
    // checkNotNullFromProvides throws NullPointerException if getSystemService returns null, so a
    // missing audio service fails at injection time.
    return Preconditions.checkNotNullFromProvides(module.audioManager());
  }
}
