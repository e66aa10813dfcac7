/*
 * Supplies a RadioRepository to Dagger's object graph, built from three dependencies: a RadioApi,
 * a MetadataApi and an ErrorTransformer. The create method stores the providers, get resolves them
 * in that order each time, and the values are passed to the AppModule method. The static provide
 * method performs the same module call when the values are already at hand.
 */
package ru.zaldanix.radiovera.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zaldanix.radiovera.data.metadata.MetadataApi;
import ru.zaldanix.radiovera.data.radio.RadioApi;
import ru.zaldanix.radiovera.domain.radio.RadioRepository;

public final class AppModule_ProvideRadioRepositoryFactory implements Factory<RadioRepository> {
  private final AppModule module;

  private final Provider<RadioApi> radioApiProvider;

  private final Provider<MetadataApi> metadataApiProvider;

  private final Provider<ErrorTransformer> errorTransformerProvider;

  public AppModule_ProvideRadioRepositoryFactory(AppModule module,
      Provider<RadioApi> radioApiProvider, Provider<MetadataApi> metadataApiProvider,
      Provider<ErrorTransformer> errorTransformerProvider) {
    this.module = module;
    this.radioApiProvider = radioApiProvider;
    this.metadataApiProvider = metadataApiProvider;
    this.errorTransformerProvider = errorTransformerProvider;
  }

  @Override
  public RadioRepository get() {
    // The three providers are resolved left to right, so a failure in the first stops the others
    // from being requested.
    return provideRadioRepository(module, radioApiProvider.get(), metadataApiProvider.get(), errorTransformerProvider.get());
  }

  public static AppModule_ProvideRadioRepositoryFactory create(AppModule module,
      Provider<RadioApi> radioApiProvider, Provider<MetadataApi> metadataApiProvider,
      Provider<ErrorTransformer> errorTransformerProvider) {
    return new AppModule_ProvideRadioRepositoryFactory(module, radioApiProvider, metadataApiProvider, errorTransformerProvider);
  }

  public static RadioRepository provideRadioRepository(AppModule instance, RadioApi radioApi,
      MetadataApi metadataApi, ErrorTransformer errorTransformer) {
    // If the module method returns null, the check throws rather than letting a null repository
    // reach its consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideRadioRepository(radioApi, metadataApi, errorTransformer));
  }
}
