/*
 * Provides ProgramsAdapter from ProgramsModule.Companion.adapter. That method takes no inputs, so
 * a single shared factory object serves every caller. A null adapter throws through Preconditions.
 */
package ru.zaldanix.radiovera.di.screen_modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zaldanix.radiovera.ui.programs.programs.ProgramsAdapter;

public final class ProgramsModule_Companion_AdapterFactory implements Factory<ProgramsAdapter> {
  @Override
  public ProgramsAdapter get() {
    return adapter();
  }

  public static ProgramsModule_Companion_AdapterFactory create() {
    // The holder class creates INSTANCE on first access, and the JVM's class initialisation makes
    // that one-time creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static ProgramsAdapter adapter() {
    return Preconditions.checkNotNullFromProvides(ProgramsModule.Companion.adapter());
  }

  private static final class InstanceHolder {
    private static final ProgramsModule_Companion_AdapterFactory INSTANCE = new ProgramsModule_Companion_AdapterFactory();
  }
}
