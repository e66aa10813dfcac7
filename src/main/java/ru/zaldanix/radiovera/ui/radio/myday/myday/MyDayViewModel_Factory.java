/*
 * Creates MyDayViewModel objects for the Dagger graph. The six stored providers cover the radio
 * and categories repositories, the player service manager, the event tracker, PrefsModule and the
 * listened repository. Each get() draws one value from every provider and forwards all six to
 * newInstance, which invokes the MyDayViewModel constructor. create builds the factory from the
 * same providers without extra checks. Provider fields are fixed at construction, and whether two
 * view models receive the same dependency object depends on each provider's binding.
 */
package ru.zaldanix.radiovera.ui.radio.myday.myday;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zaldanix.radiovera._commons.analytics.EventTracker;
import ru.zaldanix.radiovera.di.PrefsModule;
import ru.zaldanix.radiovera.domain.categories.CategoriesRepository;
import ru.zaldanix.radiovera.domain.listened.ListenedRepository;
import ru.zaldanix.radiovera.domain.radio.RadioRepository;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MyDayViewModel_Factory implements Factory<MyDayViewModel> {
  private final Provider<RadioRepository> radioRepositoryProvider;

  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  private final Provider<PlayerServiceManager> playerServiceManagerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  // The PrefsModule itself is injected here, rather than a value taken from it.
  private final Provider<PrefsModule> prefsModuleProvider;

  private final Provider<ListenedRepository> listenedRepositoryProvider;

  public MyDayViewModel_Factory(Provider<RadioRepository> radioRepositoryProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<PlayerServiceManager> playerServiceManagerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PrefsModule> prefsModuleProvider,
      Provider<ListenedRepository> listenedRepositoryProvider) {
    this.radioRepositoryProvider = radioRepositoryProvider;
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.playerServiceManagerProvider = playerServiceManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.prefsModuleProvider = prefsModuleProvider;
    this.listenedRepositoryProvider = listenedRepositoryProvider;
  }

  @Override
  public MyDayViewModel get() {
    // The six providers are called in the constructor's parameter order, so the listened
    // repository is requested last. If any earlier call throws, the later providers are skipped
    // and no view model is returned.
    return newInstance(radioRepositoryProvider.get(), categoriesRepositoryProvider.get(), playerServiceManagerProvider.get(), eventTrackerProvider.get(), prefsModuleProvider.get(), listenedRepositoryProvider.get());
  }

  public static MyDayViewModel_Factory create(Provider<RadioRepository> radioRepositoryProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<PlayerServiceManager> playerServiceManagerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PrefsModule> prefsModuleProvider,
      Provider<ListenedRepository> listenedRepositoryProvider) {
    // Equivalent to calling the constructor. Null providers are not rejected here and only fail
    // once get() calls them.
    return new MyDayViewModel_Factory(radioRepositoryProvider, categoriesRepositoryProvider, playerServiceManagerProvider, eventTrackerProvider, prefsModuleProvider, listenedRepositoryProvider);
  }

  // Builds a new MyDayViewModel from six dependencies the caller already has; the argument order
  // must match the view model's constructor.
  public static MyDayViewModel newInstance(RadioRepository radioRepository, CategoriesRepository categoriesRepository, PlayerServiceManager playerServiceManager, EventTracker eventTracker, PrefsModule prefsModule, ListenedRepository listenedRepository) {
    return new MyDayViewModel(radioRepository, categoriesRepository, playerServiceManager, eventTracker, prefsModule, listenedRepository);
  }
}
