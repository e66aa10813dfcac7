/*
 * Creates SameAudioViewModel objects for Dagger from providers of a RequestManager, an
 * AudiosAdapter and a PlayerRowHelper. get resolves all three on each call and builds the view
 * model through newInstance.
 */
package ru.zaldanix.radiovera.view.audio;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zaldanix.radiovera.commons.PlayerRowHelper;
import ru.zaldanix.radiovera.network.RequestManager;
import ru.zaldanix.radiovera.view.category.AudiosAdapter;

public final class SameAudioViewModel_Factory implements Factory<SameAudioViewModel> {
    private final Provider<RequestManager> requestManagerProvider;

    private final Provider<AudiosAdapter> audiosAdapterProvider;

    private final Provider<PlayerRowHelper> playerRowHelperProvider;

    public SameAudioViewModel_Factory(Provider<RequestManager> requestManagerProvider, Provider<AudiosAdapter> audiosAdapterProvider, Provider<PlayerRowHelper> playerRowHelperProvider) {
        this.requestManagerProvider = requestManagerProvider;
        this.audiosAdapterProvider = audiosAdapterProvider;
        this.playerRowHelperProvider = playerRowHelperProvider;
    }

    @Override
    public SameAudioViewModel get() {
        // Each call returns a new view model; whether the adapter is shared depends on its
        // provider.
        return newInstance(requestManagerProvider.get(), audiosAdapterProvider.get(), playerRowHelperProvider.get());
    }

    public static SameAudioViewModel_Factory create(Provider<RequestManager> requestManagerProvider, Provider<AudiosAdapter> audiosAdapterProvider, Provider<PlayerRowHelper> playerRowHelperProvider) {
        // Same result as calling the constructor with these providers.
        return new SameAudioViewModel_Factory(requestManagerProvider, audiosAdapterProvider, playerRowHelperProvider);
    }

    public static SameAudioViewModel newInstance(RequestManager requestManager, AudiosAdapter audiosAdapter, PlayerRowHelper playerRowHelper) {
        // Builds the view model from values that are already resolved.
        return new SameAudioViewModel(requestManager, audiosAdapter, playerRowHelper);
    }
}
