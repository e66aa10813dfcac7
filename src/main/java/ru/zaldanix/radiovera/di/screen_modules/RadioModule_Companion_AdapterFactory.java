/*
 * Provides RadioAdapter from RadioModule.Companion.adapter. The factory needs no dependencies, so
 * create always returns one shared instance, and a null adapter throws via Preconditions.
 */
package ru.zaldanix.radiovera.di.screen_modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zaldanix.radiovera.ui.radio.radio.RadioAdapter;

public final class RadioModule_Companion_AdapterFactory implements Factory<RadioAdapter> {
  @Override
  public RadioAdapter get() {
    return adapter();
  }

  public static RadioModule_Companion_AdapterFactory create() {
    // INSTANCE is built when InstanceHolder is first touched, with thread safety from JVM class
    // initialisation.
    return InstanceHolder.INSTANCE;
  }

  public static RadioAdapter adapter() {
    return Preconditions.checkNotNullFromProvides(RadioModule.Companion.adapter());
  }

  private static final class InstanceHolder {
    private static final RadioModule_Companion_AdapterFactory INSTANCE = new RadioModule_Companion_AdapterFactory();
  }
}
