/*
 * Fills four injected fields of an existing ProgramsFragment: the Android injector through
 * DaggerFragment_MembersInjector, then navigator, viewModelFactory and programsAdapter. Each value
 * comes from its own provider. injectMembers calls the providers in that order on every call. The
 * three static inject methods each write one field, so a caller can set any of them without going
 * through a provider.
 */
package ru.zaldanix.radiovera.ui.programs.programs;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.zaldanix.radiovera.navigation.Navigator;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProgramsFragment_MembersInjector implements MembersInjector<ProgramsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Whether each injected fragment gets its own ProgramsAdapter or shares one depends on how this
  // provider is bound. The injector just calls get() once per injectMembers.
  private final Provider<ProgramsAdapter> programsAdapterProvider;

  public ProgramsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProgramsAdapter> programsAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.programsAdapterProvider = programsAdapterProvider;
  }

  public static MembersInjector<ProgramsFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProgramsAdapter> programsAdapterProvider) {
    return new ProgramsFragment_MembersInjector(androidInjectorProvider, navigatorProvider, viewModelFactoryProvider, programsAdapterProvider);
  }

  @Override
  public void injectMembers(ProgramsFragment instance) {
    // Base-class injection comes first. If any provider throws, the fields after it stay unset on
    // the fragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProgramsAdapter(instance, programsAdapterProvider.get());
  }

  public static void injectNavigator(ProgramsFragment instance, Navigator navigator) {
    // Plain assignment with no null check; a second call overwrites the previous navigator.
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(ProgramsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectProgramsAdapter(ProgramsFragment instance, ProgramsAdapter programsAdapter) {
    // The fragment keeps the exact adapter instance passed in.
    instance.programsAdapter = programsAdapter;
  }
}
