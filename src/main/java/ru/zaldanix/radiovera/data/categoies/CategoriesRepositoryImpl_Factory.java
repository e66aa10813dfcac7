/*
 * Supplies CategoriesRepositoryImpl to Dagger, built from a RadioApi, an ErrorTransformer and a
 * RadioDatabase. get resolves the three providers and passes the values to newInstance, which
 * calls the constructor, while create is the static entry point that stores the providers.
 */
package ru.zaldanix.radiovera.data.categoies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zaldanix.radiovera.data.db.RadioDatabase;
import ru.zaldanix.radiovera.data.radio.RadioApi;
import ru.zaldanix.radiovera.di.ErrorTransformer;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CategoriesRepositoryImpl_Factory implements Factory<CategoriesRepositoryImpl> {
  private final Provider<RadioApi> radioApiProvider;

  private final Provider<ErrorTransformer> errorTransformerProvider;

  private final Provider<RadioDatabase> databaseProvider;

  public CategoriesRepositoryImpl_Factory(Provider<RadioApi> radioApiProvider,
      Provider<ErrorTransformer> errorTransformerProvider,
      Provider<RadioDatabase> databaseProvider) {
    this.radioApiProvider = radioApiProvider;
    this.errorTransformerProvider = errorTransformerProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CategoriesRepositoryImpl get() {
    // Each call creates a new repository; any sharing of the repository, the API client or the
    // database comes from how these providers are scoped, not from this class.
    return newInstance(radioApiProvider.get(), errorTransformerProvider.get(), databaseProvider.get());
  }

  public static CategoriesRepositoryImpl_Factory create(Provider<RadioApi> radioApiProvider,
      Provider<ErrorTransformer> errorTransformerProvider,
      Provider<RadioDatabase> databaseProvider) {
    return new CategoriesRepositoryImpl_Factory(radioApiProvider, errorTransformerProvider, databaseProvider);
  }

  public static CategoriesRepositoryImpl newInstance(RadioApi radioApi,
      ErrorTransformer errorTransformer, RadioDatabase database) {
    // Usable without providers when all three values are already at hand.
    return new CategoriesRepositoryImpl(radioApi, errorTransformer, database);
  }
}
