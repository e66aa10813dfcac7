/*
 * Wraps MenuViewModel in a ViewModelProvider.Factory through
 * MenuModule.Companion.viewModelFactory, so the AndroidX factory type is backed by a view model
 * from the graph. Through the Companion call, no module instance is needed.
 */
package ru.zaldanix.radiovera.di.screen_modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zaldanix.radiovera._commons.ui.screens.menu.MenuViewModel;

public final class MenuModule_Companion_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<MenuViewModel> viewModelProvider;

  public MenuModule_Companion_ViewModelFactoryFactory(
      Provider<MenuViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // MenuViewModel is resolved before the wrapper is built, so each get() obtains one up front.
    return viewModelFactory(viewModelProvider.get());
  }

  public static MenuModule_Companion_ViewModelFactoryFactory create(
      Provider<MenuViewModel> viewModelProvider) {
    return new MenuModule_Companion_ViewModelFactoryFactory(viewModelProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(MenuViewModel viewModel) {
    // A null from the module function throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MenuModule.Companion.viewModelFactory(viewModel));
  }
}
