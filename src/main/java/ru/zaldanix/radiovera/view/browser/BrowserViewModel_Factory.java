/*
 * Builds BrowserViewModel instances for dependency injection. Each get call asks the Activity
 * provider for a value and passes it to newInstance, so every call produces a new view model;
 * newInstance skips the provider and calls the constructor directly.
 */
package ru.zaldanix.radiovera.view.browser;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowserViewModel_Factory implements Factory<BrowserViewModel> {
  private final Provider<Activity> activityProvider;

  public BrowserViewModel_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public BrowserViewModel get() {
    return newInstance(activityProvider.get());
  }

  public static BrowserViewModel_Factory create(Provider<Activity> activityProvider) {
    return new BrowserViewModel_Factory(activityProvider);
  }

  public static BrowserViewModel newInstance(Activity activity) {
    return new BrowserViewModel(activity);
  }
}
