/*
 * Supplies StreamRepository instances for dependency injection from two providers, one for
 * RadioRepository and one for GetWorldTimeCase. Both providers stay unresolved until get, which
 * resolves them and passes the results to newInstance, the only place the constructor is called.
 */
package ru.zaldanix.radiovera.data.stream;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zaldanix.radiovera.domain.datetime.GetWorldTimeCase;
import ru.zaldanix.radiovera.domain.radio.RadioRepository;

public final class StreamRepository_Factory implements Factory<StreamRepository> {
  private final Provider<RadioRepository> radioRepositoryProvider;

  private final Provider<GetWorldTimeCase> getWorldTimeCaseProvider;

  public StreamRepository_Factory(Provider<RadioRepository> radioRepositoryProvider,
      Provider<GetWorldTimeCase> getWorldTimeCaseProvider) {
    this.radioRepositoryProvider = radioRepositoryProvider;
    this.getWorldTimeCaseProvider = getWorldTimeCaseProvider;
  }

  @Override
  public StreamRepository get() {
    // Java evaluates arguments left to right, so the radio repository is resolved before the
    // world-time case, and each call builds a new repository.
    return newInstance(radioRepositoryProvider.get(), getWorldTimeCaseProvider.get());
  }

  public static StreamRepository_Factory create(
      Provider<RadioRepository> radioRepositoryProvider,
      Provider<GetWorldTimeCase> getWorldTimeCaseProvider) {
    return new StreamRepository_Factory(radioRepositoryProvider, getWorldTimeCaseProvider);
  }

  public static StreamRepository newInstance(RadioRepository radioRepository,
      GetWorldTimeCase getWorldTimeCase) {
    return new StreamRepository(radioRepository, getWorldTimeCase);
  }
}
