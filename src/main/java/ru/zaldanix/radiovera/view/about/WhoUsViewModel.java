/*
 * View model for the "who us" screen. It takes its player row behaviour from BasePlayableViewModel
 * and adds a way to close the screen.
 */
package ru.zaldanix.radiovera.view.about;

import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import ru.zaldanix.radiovera.commons.PlayerRowHelper;
import ru.zaldanix.radiovera.view.base.BasePlayableViewModel;

public class WhoUsViewModel extends BasePlayableViewModel {

    @Inject
    public WhoUsViewModel(final PlayerRowHelper playerRowHelper) {
        super(playerRowHelper);
    }

    /**
     * Pops the top back stack entry to return to the previous screen. It does nothing when the
     * fragment has no FragmentManager, as when it is not attached.
     */
    public void close() {
        final FragmentManager manager = getFragment().getFragmentManager();
        if (manager != null) {
            manager.popBackStack();
        }
    }

}
