/*
 * Sets the eight dependency fields of a MainActivity from Dagger providers. A caller builds one
 * injector through create or the constructor, handing in one javax.inject Provider per dependency,
 * then calls injectMembers with an activity. Each call asks every provider once through get and
 * writes the result into the matching activity field. The static inject methods each do one field
 * assignment, so they can also be called on their own to set a single field. The injector keeps
 * nothing but the providers, so one instance can serve any number of activities.
 */
package ru.zaldanix.radiovera.view.main;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zaldanix.radiovera.commons.analytics.EventTracker;
import ru.zaldanix.radiovera.commons.navigation.NavigationManager;
import ru.zaldanix.radiovera.commons.rate.RateApplicationManager;
import ru.zaldanix.radiovera.network.RequestManager;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;
import ru.zaldanix.radiovera.storage.PreferenceStorage;
import ru.zaldanix.radiovera.view.player.PlayerRowViewModel;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks them again; whether that
   * yields a new object or a shared one depends on the provider itself.
   */
  private final Provider<PlayerServiceManager> playerServiceManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<RateApplicationManager> rateApplicationManagerProvider;

  private final Provider<PlayerRowViewModel> playerRowViewModelProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  /**
   * Only stores the providers and calls none of them, so a provider that fails does so only when
   * injectMembers runs.
   */
  public MainActivity_MembersInjector(
      Provider<PlayerServiceManager> playerServiceManagerProvider,
      Provider<Bus> busProvider,
      Provider<RateApplicationManager> rateApplicationManagerProvider,
      Provider<PlayerRowViewModel> playerRowViewModelProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.playerServiceManagerProvider = playerServiceManagerProvider;
    this.busProvider = busProvider;
    this.rateApplicationManagerProvider = rateApplicationManagerProvider;
    this.playerRowViewModelProvider = playerRowViewModelProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  /**
   * Static entry point that does the same as the constructor, taking its parameters in the same
   * order.
   */
  public static MembersInjector<MainActivity> create(
      Provider<PlayerServiceManager> playerServiceManagerProvider,
      Provider<Bus> busProvider,
      Provider<RateApplicationManager> rateApplicationManagerProvider,
      Provider<PlayerRowViewModel> playerRowViewModelProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new MainActivity_MembersInjector(playerServiceManagerProvider, busProvider, rateApplicationManagerProvider, playerRowViewModelProvider, requestManagerProvider, eventTrackerProvider, navigationManagerProvider, preferenceStorageProvider);
  }

  /**
   * Fields are set in a fixed order, player service manager first and preference storage last; if
   * one provider's get throws, the fields before it keep their new values and the ones after it
   * stay unset.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectPlayerServiceManager(instance, playerServiceManagerProvider.get());
    injectBus(instance, busProvider.get());
    injectRateApplicationManager(instance, rateApplicationManagerProvider.get());
    injectPlayerRowViewModel(instance, playerRowViewModelProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectPreferenceStorage(instance, preferenceStorageProvider.get());
  }

  /**
   * Writes the field directly, so the MainActivity field must be visible from this package; the
   * value is stored as given, null included, with no check.
   */
  public static void injectPlayerServiceManager(MainActivity instance,
      PlayerServiceManager playerServiceManager) {
    instance.playerServiceManager = playerServiceManager;
  }

  public static void injectBus(MainActivity instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectRateApplicationManager(MainActivity instance,
      RateApplicationManager rateApplicationManager) {
    instance.rateApplicationManager = rateApplicationManager;
  }

  public static void injectPlayerRowViewModel(MainActivity instance,
      PlayerRowViewModel playerRowViewModel) {
    instance.playerRowViewModel = playerRowViewModel;
  }

  public static void injectRequestManager(MainActivity instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectEventTracker(MainActivity instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectNavigationManager(MainActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectPreferenceStorage(MainActivity instance,
      PreferenceStorage preferenceStorage) {
    instance.preferenceStorage = preferenceStorage;
  }
}
