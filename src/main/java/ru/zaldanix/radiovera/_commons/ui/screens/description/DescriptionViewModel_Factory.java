/*
 * Builds DescriptionViewModel instances for Dagger from three dependencies: a RadioRepository, a
 * PlayerServiceManager and an EventTracker. create wraps the three providers, and get pulls one
 * value from each and passes them to newInstance, which calls the constructor. The factory keeps
 * no created instance, so every get call constructs a new view model. Whether the dependencies
 * themselves are shared depends on how their providers are bound.
 */
package ru.zaldanix.radiovera._commons.ui.screens.description;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zaldanix.radiovera._commons.analytics.EventTracker;
import ru.zaldanix.radiovera.domain.radio.RadioRepository;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DescriptionViewModel_Factory implements Factory<DescriptionViewModel> {
  private final Provider<RadioRepository> radioRepositoryProvider;

  private final Provider<PlayerServiceManager> playerServiceManagerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public DescriptionViewModel_Factory(Provider<RadioRepository> radioRepositoryProvider,
      Provider<PlayerServiceManager> playerServiceManagerProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.radioRepositoryProvider = radioRepositoryProvider;
    this.playerServiceManagerProvider = playerServiceManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public DescriptionViewModel get() {
    return newInstance(radioRepositoryProvider.get(), playerServiceManagerProvider.get(), eventTrackerProvider.get());
  }

  public static DescriptionViewModel_Factory create(Provider<RadioRepository> radioRepositoryProvider,
      Provider<PlayerServiceManager> playerServiceManagerProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new DescriptionViewModel_Factory(radioRepositoryProvider, playerServiceManagerProvider, eventTrackerProvider);
  }

  // Takes ready values instead of providers, for callers that already hold the dependencies; the
  // parameter order matches the DescriptionViewModel constructor.
  public static DescriptionViewModel newInstance(RadioRepository radioRepository,
      PlayerServiceManager playerServiceManager, EventTracker eventTracker) {
    return new DescriptionViewModel(radioRepository, playerServiceManager, eventTracker);
  }
}
