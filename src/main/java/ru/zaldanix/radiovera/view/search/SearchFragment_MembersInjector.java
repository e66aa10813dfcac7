/*
 * Fills SearchFragment's model field. injectMembers takes one SearchViewModel from the provider
 * and assigns it through injectModel, which writes the package-private field directly because this
 * class is in the same package.
 */
package ru.zaldanix.radiovera.view.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchViewModel> modelProvider;

  public SearchFragment_MembersInjector(Provider<SearchViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SearchFragment> create(Provider<SearchViewModel> modelProvider) {
    return new SearchFragment_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(SearchFragment instance, SearchViewModel model) {
    instance.model = model;
  }
}
