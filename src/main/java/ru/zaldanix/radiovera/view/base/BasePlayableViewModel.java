/*
 * Exposes the visibility flag held by an injected PlayerRowHelper so subclass view models can bind
 * the player row to it.
 */
package ru.zaldanix.radiovera.view.base;

import androidx.databinding.ObservableBoolean;

import ru.zaldanix.radiovera.commons.PlayerRowHelper;
import ru.zaldanix.radiovera.commons.base.BaseViewModel;

public class BasePlayableViewModel extends BaseViewModel {

    private final PlayerRowHelper playerRowHelper;

    public BasePlayableViewModel(final PlayerRowHelper playerRowHelper) {
        this.playerRowHelper = playerRowHelper;
    }

    /**
     * Returns the helper's own ObservableBoolean instance, so any change the helper makes reaches
     * every view bound through this getter.
     */
    public final ObservableBoolean getPlayerVisible() {
        return playerRowHelper.visible;
    }

}
