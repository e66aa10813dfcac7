/*
 * Builds RadioVeraSearchStrategy objects for dependency injection, taking a SearchApi from the
 * held provider at the moment each one is built.
 */
package ru.zaldanix.radiovera.data.search.strategy;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zaldanix.radiovera.data.search.SearchApi;

public final class RadioVeraSearchStrategy_Factory implements Factory<RadioVeraSearchStrategy> {
  private final Provider<SearchApi> searchApiProvider;

  public RadioVeraSearchStrategy_Factory(Provider<SearchApi> searchApiProvider) {
    this.searchApiProvider = searchApiProvider;
  }

  @Override
  public RadioVeraSearchStrategy get() {
    // The provider is asked again on every call, so each get returns a new strategy instead of a
    // cached one.
    return newInstance(searchApiProvider.get());
  }

  public static RadioVeraSearchStrategy_Factory create(Provider<SearchApi> searchApiProvider) {
    return new RadioVeraSearchStrategy_Factory(searchApiProvider);
  }

  public static RadioVeraSearchStrategy newInstance(SearchApi searchApi) {
    return new RadioVeraSearchStrategy(searchApi);
  }
}
