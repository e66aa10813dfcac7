/*
 * Creates WebViewViewModel, which takes no dependencies. The factory therefore keeps no state, and
 * create returns one shared instance.
 */
package ru.zaldanix.radiovera.ui.web_view;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  @Override
  public WebViewViewModel get() {
    return newInstance();
  }

  public static WebViewViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebViewViewModel newInstance() {
    return new WebViewViewModel();
  }

  // The holder class is initialised on first access to INSTANCE, so the factory is built lazily
  // and, by JVM class-initialisation rules, only once.
  private static final class InstanceHolder {
    private static final WebViewViewModel_Factory INSTANCE = new WebViewViewModel_Factory();
  }
}
