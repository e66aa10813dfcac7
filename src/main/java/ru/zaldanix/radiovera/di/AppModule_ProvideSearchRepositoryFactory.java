/*
 * Supplies a SearchRepository to Dagger's object graph from an ErrorTransformer and a SearchApi,
 * each taken from its own provider. The create method stores the providers with the module. Then
 * get resolves both and calls the AppModule method, whose result goes through a null check.
 */
package ru.zaldanix.radiovera.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zaldanix.radiovera.data.search.SearchApi;
import ru.zaldanix.radiovera.domain.search.SearchRepository;

public final class AppModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  private final AppModule module;

  private final Provider<ErrorTransformer> errorTransformerProvider;

  private final Provider<SearchApi> searchApiProvider;

  public AppModule_ProvideSearchRepositoryFactory(AppModule module,
      Provider<ErrorTransformer> errorTransformerProvider, Provider<SearchApi> searchApiProvider) {
    this.module = module;
    this.errorTransformerProvider = errorTransformerProvider;
    this.searchApiProvider = searchApiProvider;
  }

  @Override
  public SearchRepository get() {
    // The argument order matches the module method's parameters: the ErrorTransformer comes before
    // the SearchApi, unlike the radio repository factory, which takes its APIs first.
    return provideSearchRepository(module, errorTransformerProvider.get(), searchApiProvider.get());
  }

  public static AppModule_ProvideSearchRepositoryFactory create(AppModule module,
      Provider<ErrorTransformer> errorTransformerProvider, Provider<SearchApi> searchApiProvider) {
    return new AppModule_ProvideSearchRepositoryFactory(module, errorTransformerProvider, searchApiProvider);
  }

  public static SearchRepository provideSearchRepository(AppModule instance,
      ErrorTransformer errorTransformer, SearchApi searchApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchRepository(errorTransformer, searchApi));
  }
}
