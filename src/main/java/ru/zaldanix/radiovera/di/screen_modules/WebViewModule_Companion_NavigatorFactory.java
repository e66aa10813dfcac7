/*
 * Supplies a Navigator for the web view screen: get() takes the WebViewFragment from its provider
 * and passes it to WebViewModule's companion navigator method, so the Navigator is built around
 * that fragment.
 */
package ru.zaldanix.radiovera.di.screen_modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zaldanix.radiovera.navigation.Navigator;
import ru.zaldanix.radiovera.ui.web_view.WebViewFragment;

public final class WebViewModule_Companion_NavigatorFactory implements Factory<Navigator> {
  private final Provider<WebViewFragment> viewProvider;

  public WebViewModule_Companion_NavigatorFactory(Provider<WebViewFragment> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Navigator get() {
    return navigator(viewProvider.get());
  }

  public static WebViewModule_Companion_NavigatorFactory create(Provider<WebViewFragment> viewProvider) {
    return new WebViewModule_Companion_NavigatorFactory(viewProvider);
  }

  /**
   * The fragment is the only input, and checkNotNullFromProvides throws if the module method
   * returns null.
   */
  public static Navigator navigator(WebViewFragment view) {
    return Preconditions.checkNotNullFromProvides(WebViewModule.Companion.navigator(view));
  }
}
