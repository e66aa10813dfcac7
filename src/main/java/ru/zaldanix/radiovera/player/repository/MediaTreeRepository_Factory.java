/*
 * Builds MediaTreeRepository instances for Dagger from three dependencies: a RadioRepository, a
 * RootDataSource and a MyDayDataSource. The providers are stored at construction and resolved only
 * in get(), which passes their values to newInstance in constructor order; newInstance can also be
 * called directly with ready dependencies.
 */
package ru.zaldanix.radiovera.player.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zaldanix.radiovera.data.myday.MyDayDataSource;
import ru.zaldanix.radiovera.data.root.RootDataSource;
import ru.zaldanix.radiovera.domain.radio.RadioRepository;

public final class MediaTreeRepository_Factory implements Factory<MediaTreeRepository> {
  private final Provider<RadioRepository> radioRepositoryProvider;

  private final Provider<RootDataSource> rootDataSourceProvider;

  private final Provider<MyDayDataSource> myDayDataSourceProvider;

  public MediaTreeRepository_Factory(Provider<RadioRepository> radioRepositoryProvider,
      Provider<RootDataSource> rootDataSourceProvider,
      Provider<MyDayDataSource> myDayDataSourceProvider) {
    this.radioRepositoryProvider = radioRepositoryProvider;
    this.rootDataSourceProvider = rootDataSourceProvider;
    this.myDayDataSourceProvider = myDayDataSourceProvider;
  }

  @Override
  public MediaTreeRepository get() {
    // Each call resolves all three providers, so any sharing of instances between repositories
    // comes from the providers' scopes, not from this factory.
    return newInstance(radioRepositoryProvider.get(), rootDataSourceProvider.get(), myDayDataSourceProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved yet.
   */
  public static MediaTreeRepository_Factory create(
      Provider<RadioRepository> radioRepositoryProvider,
      Provider<RootDataSource> rootDataSourceProvider,
      Provider<MyDayDataSource> myDayDataSourceProvider) {
    return new MediaTreeRepository_Factory(radioRepositoryProvider, rootDataSourceProvider, myDayDataSourceProvider);
  }

  public static MediaTreeRepository newInstance(RadioRepository radioRepository,
      RootDataSource rootDataSource,
      MyDayDataSource myDayDataSource) {
    return new MediaTreeRepository(radioRepository, rootDataSource, myDayDataSource);
  }
}
