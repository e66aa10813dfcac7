/*
 * Builds RadioViewModel instances from eight providers. The constructor or create stores the
 * providers and resolves nothing yet. Each get() asks every provider for a value in constructor
 * order and hands them to newInstance, which calls the RadioViewModel constructor directly. The
 * factory keeps no state besides the providers, so one factory can serve many get() calls, each
 * returning a new view model.
 */
package ru.zaldanix.radiovera.ui.radio.radio;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zaldanix.radiovera._commons.analytics.EventTracker;
import ru.zaldanix.radiovera.data.stream.StreamRepository;
import ru.zaldanix.radiovera.di.PrefsModule;
import ru.zaldanix.radiovera.domain.categories.CategoriesRepository;
import ru.zaldanix.radiovera.domain.datetime.GetWorldTimeCase;
import ru.zaldanix.radiovera.domain.interner_available.IsInternetAvailableCase;
import ru.zaldanix.radiovera.domain.radio.RadioRepository;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RadioViewModel_Factory implements Factory<RadioViewModel> {
  // Providers are stored instead of values so that nothing is resolved until get() runs. The eight
  // fields match the view model's constructor parameters one for one.
  private final Provider<RadioRepository> radioRepositoryProvider;

  private final Provider<StreamRepository> streamRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PlayerServiceManager> playerServiceManagerProvider;

  private final Provider<PrefsModule> prefsModuleProvider;

  private final Provider<GetWorldTimeCase> getWorldTimeCaseProvider;

  private final Provider<IsInternetAvailableCase> isInternetAvailableCaseProvider;

  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  public RadioViewModel_Factory(Provider<RadioRepository> radioRepositoryProvider,
      Provider<StreamRepository> streamRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PlayerServiceManager> playerServiceManagerProvider,
      Provider<PrefsModule> prefsModuleProvider,
      Provider<GetWorldTimeCase> getWorldTimeCaseProvider,
      Provider<IsInternetAvailableCase> isInternetAvailableCaseProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider) {
    this.radioRepositoryProvider = radioRepositoryProvider;
    this.streamRepositoryProvider = streamRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.playerServiceManagerProvider = playerServiceManagerProvider;
    this.prefsModuleProvider = prefsModuleProvider;
    this.getWorldTimeCaseProvider = getWorldTimeCaseProvider;
    this.isInternetAvailableCaseProvider = isInternetAvailableCaseProvider;
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
  }

  // Providers are queried left to right in constructor order, so a provider that throws stops the
  // later ones from being asked, and no view model is built.
  @Override
  public RadioViewModel get() {
    return newInstance(radioRepositoryProvider.get(), streamRepositoryProvider.get(), eventTrackerProvider.get(), playerServiceManagerProvider.get(), prefsModuleProvider.get(), getWorldTimeCaseProvider.get(), isInternetAvailableCaseProvider.get(), categoriesRepositoryProvider.get());
  }

  // Does the same as the constructor. Component wiring calls this static entry point.
  public static RadioViewModel_Factory create(Provider<RadioRepository> radioRepositoryProvider,
      Provider<StreamRepository> streamRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PlayerServiceManager> playerServiceManagerProvider,
      Provider<PrefsModule> prefsModuleProvider,
      Provider<GetWorldTimeCase> getWorldTimeCaseProvider,
      Provider<IsInternetAvailableCase> isInternetAvailableCaseProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider) {
    return new RadioViewModel_Factory(radioRepositoryProvider, streamRepositoryProvider, eventTrackerProvider, playerServiceManagerProvider, prefsModuleProvider, getWorldTimeCaseProvider, isInternetAvailableCaseProvider, categoriesRepositoryProvider);
  }

  // Takes dependencies that are already resolved, so the view model can be built by hand or in a
  // test without any Provider. Every call creates a new instance.
  public static RadioViewModel newInstance(RadioRepository radioRepository, StreamRepository streamRepository, EventTracker eventTracker, PlayerServiceManager playerServiceManager, PrefsModule prefsModule, GetWorldTimeCase getWorldTimeCase, IsInternetAvailableCase isInternetAvailableCase, CategoriesRepository categoriesRepository) {
    return new RadioViewModel(radioRepository, streamRepository, eventTracker, playerServiceManager, prefsModule, getWorldTimeCase, isInternetAvailableCase, categoriesRepository);
  }
}
