/*
 * Builds MyDayDataSource from a radio repository and a categories repository. create only wraps
 * the two Providers, so nothing is fetched until get. get pulls one value from each Provider,
 * radio first, and passes them to newInstance, the single place the constructor is called.
 */
package ru.zaldanix.radiovera.data.myday;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zaldanix.radiovera.domain.categories.CategoriesRepository;
import ru.zaldanix.radiovera.domain.radio.RadioRepository;

public final class MyDayDataSource_Factory implements Factory<MyDayDataSource> {
  private final Provider<RadioRepository> radioRepositoryProvider;

  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  public MyDayDataSource_Factory(Provider<RadioRepository> radioRepositoryProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider) {
    this.radioRepositoryProvider = radioRepositoryProvider;
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
  }

  @Override
  public MyDayDataSource get() {
    // Nothing is cached here: each get builds a new MyDayDataSource and asks both Providers again.
    return newInstance(radioRepositoryProvider.get(), categoriesRepositoryProvider.get());
  }

  public static MyDayDataSource_Factory create(
      Provider<RadioRepository> radioRepositoryProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider) {
    return new MyDayDataSource_Factory(radioRepositoryProvider, categoriesRepositoryProvider);
  }

  public static MyDayDataSource newInstance(RadioRepository radioRepository,
      CategoriesRepository categoriesRepository) {
    return new MyDayDataSource(radioRepository, categoriesRepository);
  }
}
