/*
 * Wraps MyDayViewModel into a ViewModelProvider.Factory through
 * MyDayScreenModule.Companion.viewModelFactory. The view model comes from its provider each time
 * get runs. The static helper builds the factory from an instance the caller already holds. A null
 * result throws through Preconditions.
 */
package ru.zaldanix.radiovera.di.screen_modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zaldanix.radiovera.ui.radio.myday.myday.MyDayViewModel;

public final class MyDayScreenModule_Companion_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<MyDayViewModel> viewModelProvider;

  public MyDayScreenModule_Companion_ViewModelFactoryFactory(Provider<MyDayViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Nothing is cached here, so repeated get calls fetch the view model again and ask the
    // companion for a fresh result.
    return viewModelFactory(viewModelProvider.get());
  }

  public static MyDayScreenModule_Companion_ViewModelFactoryFactory create(Provider<MyDayViewModel> viewModelProvider) {
    return new MyDayScreenModule_Companion_ViewModelFactoryFactory(viewModelProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(MyDayViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(MyDayScreenModule.Companion.viewModelFactory(viewModel));
  }
}
