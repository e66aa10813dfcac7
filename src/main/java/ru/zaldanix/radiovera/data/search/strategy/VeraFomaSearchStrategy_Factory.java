/*
 * Supplies VeraFomaSearchStrategy instances for dependency injection: get resolves a SearchApi
 * from the provider and hands it to newInstance, which calls the constructor.
 */
package ru.zaldanix.radiovera.data.search.strategy;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zaldanix.radiovera.data.search.SearchApi;

public final class VeraFomaSearchStrategy_Factory implements Factory<VeraFomaSearchStrategy> {
  private final Provider<SearchApi> searchApiProvider;

  public VeraFomaSearchStrategy_Factory(Provider<SearchApi> searchApiProvider) {
    this.searchApiProvider = searchApiProvider;
  }

  @Override
  public VeraFomaSearchStrategy get() {
    // Nothing is cached here, so each call resolves the provider again and builds a fresh
    // strategy.
    return newInstance(searchApiProvider.get());
  }

  public static VeraFomaSearchStrategy_Factory create(Provider<SearchApi> searchApiProvider) {
    return new VeraFomaSearchStrategy_Factory(searchApiProvider);
  }

  public static VeraFomaSearchStrategy newInstance(SearchApi searchApi) {
    return new VeraFomaSearchStrategy(searchApi);
  }
}
