/*
 * Builds WhoUsViewModel for Dagger. get() takes a PlayerRowHelper from its provider and passes it
 * to the constructor through newInstance, so each call builds a new model. create wraps a provider
 * in a factory, and newInstance builds a model directly from a helper.
 */
package ru.zaldanix.radiovera.view.about;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zaldanix.radiovera.commons.PlayerRowHelper;

public final class WhoUsViewModel_Factory implements Factory<WhoUsViewModel> {
    private final Provider<PlayerRowHelper> playerRowHelperProvider;

    public WhoUsViewModel_Factory(Provider<PlayerRowHelper> playerRowHelperProvider) {

        this.playerRowHelperProvider = playerRowHelperProvider;
    }

    @Override
    public WhoUsViewModel get() {

        return newInstance(playerRowHelperProvider.get());
    }

    public static WhoUsViewModel_Factory create(Provider<PlayerRowHelper> playerRowHelperProvider) {

        return new WhoUsViewModel_Factory(playerRowHelperProvider);
    }

    public static WhoUsViewModel newInstance(PlayerRowHelper playerRowHelper) {

        return new WhoUsViewModel(playerRowHelper);
    }
}
