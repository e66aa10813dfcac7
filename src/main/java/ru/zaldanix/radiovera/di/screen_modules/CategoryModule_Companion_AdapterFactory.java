/*
 * Supplies AudiosAdapter from CategoryModule.Companion.adapter(), which takes no dependencies, so
 * the factory has no state and create() returns one shared instance.
 */
package ru.zaldanix.radiovera.di.screen_modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zaldanix.radiovera.ui.radio.category.AudiosAdapter;

public final class CategoryModule_Companion_AdapterFactory implements Factory<AudiosAdapter> {
  @Override
  public AudiosAdapter get() {
    // Sharing the factory does not by itself share the adapter, because each get() calls adapter()
    // again.
    return adapter();
  }

  public static CategoryModule_Companion_AdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AudiosAdapter adapter() {
    return Preconditions.checkNotNullFromProvides(CategoryModule.Companion.adapter());
  }

  /**
   * The holder class delays creating INSTANCE until create() first touches it, and JVM class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final CategoryModule_Companion_AdapterFactory INSTANCE = new CategoryModule_Companion_AdapterFactory();
  }
}
