/*
 * Provides the programs screen Navigator by handing the ProgramsFragment from its provider to
 * ProgramsModule.Companion.navigator. Preconditions throws when that returns null. The static
 * method serves callers that already hold the fragment.
 */
package ru.zaldanix.radiovera.di.screen_modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zaldanix.radiovera.navigation.Navigator;
import ru.zaldanix.radiovera.ui.programs.programs.ProgramsFragment;

public final class ProgramsModule_Companion_NavigatorFactory implements Factory<Navigator> {
  private final Provider<ProgramsFragment> viewProvider;

  public ProgramsModule_Companion_NavigatorFactory(Provider<ProgramsFragment> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Navigator get() {
    // The fragment provider is queried each time get runs; no navigator is kept between calls.
    return navigator(viewProvider.get());
  }

  public static ProgramsModule_Companion_NavigatorFactory create(Provider<ProgramsFragment> viewProvider) {
    return new ProgramsModule_Companion_NavigatorFactory(viewProvider);
  }

  public static Navigator navigator(ProgramsFragment view) {
    return Preconditions.checkNotNullFromProvides(ProgramsModule.Companion.navigator(view));
  }
}
