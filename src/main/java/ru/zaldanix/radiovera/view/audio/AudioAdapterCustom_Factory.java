/*
 * Builds AudioAdapterCustom objects for Dagger injection. It keeps one Provider for each
 * constructor argument. get asks every provider for a value and passes the values, in constructor
 * order, to newInstance, which calls the constructor. create is a static way to build the factory
 * itself from the seven providers.
 */
package ru.zaldanix.radiovera.view.audio;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zaldanix.radiovera.commons.analytics.EventTracker;
import ru.zaldanix.radiovera.commons.dialog.ListDialogProvider;
import ru.zaldanix.radiovera.commons.download.DownloadHelper;
import ru.zaldanix.radiovera.commons.navigation.NavigationManager;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;
import ru.zaldanix.radiovera.storage.StorageManager;

public final class AudioAdapterCustom_Factory implements Factory<AudioAdapterCustom> {
    /**
     * Each provider field matches the AudioAdapterCustom constructor parameter of the same type.
     */
    private final Provider<PlayerServiceManager> playerServiceManagerProvider;

    private final Provider<ListDialogProvider> listDialogProvider;

    private final Provider<DownloadHelper> downloadHelperProvider;

    private final Provider<StorageManager> storageManagerProvider;

    private final Provider<Bus> busProvider;

    private final Provider<NavigationManager> navigationManagerProvider;

    private final Provider<EventTracker> eventTrackerProvider;

    /**
     * Only stores the providers; nothing is resolved until get is called.
     */
    public AudioAdapterCustom_Factory(Provider<PlayerServiceManager> playerServiceManagerProvider, Provider<ListDialogProvider> listDialogProvider, Provider<DownloadHelper> downloadHelperProvider, Provider<StorageManager> storageManagerProvider, Provider<Bus> busProvider, Provider<NavigationManager> navigationManagerProvider, Provider<EventTracker> eventTrackerProvider) {
        this.playerServiceManagerProvider = playerServiceManagerProvider;
        this.listDialogProvider = listDialogProvider;
        this.downloadHelperProvider = downloadHelperProvider;
        this.storageManagerProvider = storageManagerProvider;
        this.busProvider = busProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.eventTrackerProvider = eventTrackerProvider;
    }

    @Override
    public AudioAdapterCustom get() {
        // Resolves all seven providers on every call, and newInstance always calls new, so each
        // call returns a new adapter. Whether the dependencies themselves are shared depends on
        // how the providers behave.
        return newInstance(playerServiceManagerProvider.get(), listDialogProvider.get(), downloadHelperProvider.get(), storageManagerProvider.get(), busProvider.get(), navigationManagerProvider.get(), eventTrackerProvider.get());
    }

    public static AudioAdapterCustom_Factory create(Provider<PlayerServiceManager> playerServiceManagerProvider, Provider<ListDialogProvider> listDialogProvider, Provider<DownloadHelper> downloadHelperProvider, Provider<StorageManager> storageManagerProvider, Provider<Bus> busProvider, Provider<NavigationManager> navigationManagerProvider, Provider<EventTracker> eventTrackerProvider) {
        // Same result as calling the constructor with these providers.
        return new AudioAdapterCustom_Factory(playerServiceManagerProvider, listDialogProvider, downloadHelperProvider, storageManagerProvider, busProvider, navigationManagerProvider, eventTrackerProvider);
    }

    public static AudioAdapterCustom newInstance(PlayerServiceManager playerServiceManager, ListDialogProvider listDialogProvider, DownloadHelper downloadHelper, StorageManager storageManager, Bus bus, NavigationManager navigationManager, EventTracker eventTracker) {
        // Builds the adapter from values that are already resolved; get goes through this method.
        return new AudioAdapterCustom(playerServiceManager, listDialogProvider, downloadHelper, storageManager, bus, navigationManager, eventTracker);
    }
}
