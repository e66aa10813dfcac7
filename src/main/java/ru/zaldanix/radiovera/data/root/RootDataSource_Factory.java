/*
 * Builds RootDataSource from a radio repository and a stream repository. The static create only
 * stores the two Providers. get draws one value from each and hands them to newInstance, which can
 * also be used directly with ready repositories.
 */
package ru.zaldanix.radiovera.data.root;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zaldanix.radiovera.data.stream.StreamRepository;
import ru.zaldanix.radiovera.domain.radio.RadioRepository;

public final class RootDataSource_Factory implements Factory<RootDataSource> {
  private final Provider<RadioRepository> radioRepositoryProvider;

  private final Provider<StreamRepository> streamRepositoryProvider;

  public RootDataSource_Factory(Provider<RadioRepository> radioRepositoryProvider,
      Provider<StreamRepository> streamRepositoryProvider) {
    this.radioRepositoryProvider = radioRepositoryProvider;
    this.streamRepositoryProvider = streamRepositoryProvider;
  }

  @Override
  public RootDataSource get() {
    // Each call yields a fresh RootDataSource; any sharing of the repositories comes from the
    // Providers' own behavior.
    return newInstance(radioRepositoryProvider.get(), streamRepositoryProvider.get());
  }

  public static RootDataSource_Factory create(
      Provider<RadioRepository> radioRepositoryProvider,
      Provider<StreamRepository> streamRepositoryProvider) {
    return new RootDataSource_Factory(radioRepositoryProvider, streamRepositoryProvider);
  }

  public static RootDataSource newInstance(RadioRepository radioRepository,
      StreamRepository streamRepository) {
    return new RootDataSource(radioRepository, streamRepository);
  }
}
