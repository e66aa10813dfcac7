/*
 * Creates MainRootViewModel from a RadioRepository, a ResourcesModule and an EventTracker. get()
 * resolves the three providers and hands them to newInstance in constructor order; create only
 * stores providers, and newInstance builds directly from ready values.
 */
package ru.zaldanix.radiovera.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zaldanix.radiovera._commons.analytics.EventTracker;
import ru.zaldanix.radiovera.di.ResourcesModule;
import ru.zaldanix.radiovera.domain.radio.RadioRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainRootViewModel_Factory implements Factory<MainRootViewModel> {
  private final Provider<RadioRepository> radioRepositoryProvider;

  private final Provider<ResourcesModule> resourcesModuleProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public MainRootViewModel_Factory(Provider<RadioRepository> radioRepositoryProvider,
      Provider<ResourcesModule> resourcesModuleProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.radioRepositoryProvider = radioRepositoryProvider;
    this.resourcesModuleProvider = resourcesModuleProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public MainRootViewModel get() {
    // Every call resolves all three providers anew and constructs a new view model, while shared
    // dependencies follow their own scopes.
    return newInstance(radioRepositoryProvider.get(), resourcesModuleProvider.get(), eventTrackerProvider.get());
  }

  public static MainRootViewModel_Factory create(Provider<RadioRepository> radioRepositoryProvider,
      Provider<ResourcesModule> resourcesModuleProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new MainRootViewModel_Factory(radioRepositoryProvider, resourcesModuleProvider, eventTrackerProvider);
  }

  // Calls the constructor directly, with arguments in its order and no null checks.
  public static MainRootViewModel newInstance(RadioRepository radioRepository, ResourcesModule resourcesModule, EventTracker eventTracker) {
    return new MainRootViewModel(radioRepository, resourcesModule, eventTracker);
  }
}
