/*
 * Supplies BrowserActivity with its BrowserViewModel by assigning the model field directly, taking
 * a fresh value from the provider on each injectMembers call.
 */
package ru.zaldanix.radiovera.view.browser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowserActivity_MembersInjector implements MembersInjector<BrowserActivity> {
  private final Provider<BrowserViewModel> modelProvider;

  public BrowserActivity_MembersInjector(Provider<BrowserViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<BrowserActivity> create(Provider<BrowserViewModel> modelProvider) {
    return new BrowserActivity_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(BrowserActivity instance) {
    injectModel(instance, modelProvider.get());
  }

  /**
   * This works only because model is not private and this class is in the same package.
   */
  public static void injectModel(BrowserActivity instance, BrowserViewModel model) {
    instance.model = model;
  }
}
