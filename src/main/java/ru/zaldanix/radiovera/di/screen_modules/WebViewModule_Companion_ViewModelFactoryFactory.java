/*
 * Bridges WebViewModule's companion viewModelFactory method to Dagger: get() resolves a
 * WebViewViewModel from the provider and returns the ViewModelProvider.Factory that method builds
 * from it.
 */
package ru.zaldanix.radiovera.di.screen_modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zaldanix.radiovera.ui.web_view.WebViewViewModel;

public final class WebViewModule_Companion_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<WebViewViewModel> viewModelProvider;

  public WebViewModule_Companion_ViewModelFactoryFactory(Provider<WebViewViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each call asks the provider again, so the view model's lifetime is set by that provider's
    // binding, not by this class; a null factory is rejected below.
    return viewModelFactory(viewModelProvider.get());
  }

  public static WebViewModule_Companion_ViewModelFactoryFactory create(Provider<WebViewViewModel> viewModelProvider) {
    return new WebViewModule_Companion_ViewModelFactoryFactory(viewModelProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(WebViewViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(WebViewModule.Companion.viewModelFactory(viewModel));
  }
}
