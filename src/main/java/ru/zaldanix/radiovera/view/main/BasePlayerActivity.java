/*
 * Gives subclasses a player row that follows the activity lifecycle. The injected service manager
 * is bound while the activity is resumed and unbound on pause, and the row view model gets
 * matching create, resume, pause and destroy calls. The subclass layout must contain a view with
 * id player_widget, because the row is attached to it in onPostCreate, which runs after the
 * subclass's onCreate has set the content view.
 */
package ru.zaldanix.radiovera.view.main;

import android.os.Bundle;

import javax.inject.Inject;

import ru.zaldanix.radiovera.R;
import ru.zaldanix.radiovera.commons.base.BaseActivity;
import ru.zaldanix.radiovera.databinding.ItemPlayerBinding;
import ru.zaldanix.radiovera.injection.component.ActivityComponent;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;
import ru.zaldanix.radiovera.view.player.PlayerRowViewModel;

public abstract class BasePlayerActivity extends BaseActivity {

    /**
     * Package-private rather than private so the members injector in this package can assign it
     * directly.
     */
    @Inject
    PlayerServiceManager playerServiceManager;
    @Inject
    PlayerRowViewModel playerRowViewModel;

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        playerServiceManager.bind();
        playerRowViewModel.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        playerServiceManager.unbind();
        playerRowViewModel.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        ItemPlayerBinding playerWidget = ItemPlayerBinding.bind(findViewById(R.id.player_widget));
        playerWidget.setModel(playerRowViewModel);
        playerRowViewModel.onCreate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        playerRowViewModel.onDestroy();
    }
}
