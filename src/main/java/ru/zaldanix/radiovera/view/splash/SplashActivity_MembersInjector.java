/*
 * Sets SplashActivity's three @Inject fields from Dagger Providers. The constructor or create()
 * stores one Provider per dependency. injectMembers then calls each Provider once and assigns the
 * result through the static per-field setters, in the order navigation, request, then storage.
 */
package ru.zaldanix.radiovera.view.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zaldanix.radiovera.commons.navigation.NavigationManager;
import ru.zaldanix.radiovera.network.RequestManager;
import ru.zaldanix.radiovera.storage.PreferenceStorage;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public SplashActivity_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new SplashActivity_MembersInjector(
        navigationManagerProvider, requestManagerProvider, preferenceStorageProvider);
  }

  /**
   * Each call takes a new get() from every Provider, so whether instances are shared across
   * activities depends on the Providers' scoping.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectRequestManager(instance, requestManagerProvider.get());
    injectPreferenceStorage(instance, preferenceStorageProvider.get());
  }

  /**
   * The static setters let a single field be assigned without building the whole injector.
   */
  public static void injectNavigationManager(
      SplashActivity instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectRequestManager(
      SplashActivity instance, RequestManager requestManager) {
    instance.requestManager = requestManager;
  }

  public static void injectPreferenceStorage(
      SplashActivity instance, PreferenceStorage preferenceStorage) {
    instance.preferenceStorage = preferenceStorage;
  }
}
