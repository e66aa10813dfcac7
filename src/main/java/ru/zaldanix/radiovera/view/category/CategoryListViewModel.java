/*
 * Backs the category list screen. On create it loads categories through RequestManager and hands
 * them to the adapter, setting the inherited error flag on failure, and reload repeats the same
 * load. The player service is bound on resume and unbound on pause. The drawer action logs an
 * event, then posts OnDrawerClick on the Otto bus.
 */
package ru.zaldanix.radiovera.view.category;

import com.squareup.otto.Bus;

import javax.inject.Inject;

import ru.zaldanix.radiovera.commons.PlayerRowHelper;
import ru.zaldanix.radiovera.commons.analytics.EventTracker;
import ru.zaldanix.radiovera.network.RequestManager;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;
import ru.zaldanix.radiovera.view.base.BaseListViewModel;
import ru.zaldanix.radiovera.view.main.OnDrawerClick;

import timber.log.Timber;

public class CategoryListViewModel extends BaseListViewModel {

    private final RequestManager requestManager;
    private final CategoryAdapter categoryAdapter;
    private final PlayerServiceManager playerServiceManager;
    private final Bus bus;
    private final EventTracker eventTracker;

    public CategoryAdapter getCategoryAdapter() {
        return categoryAdapter;
    }

    @Inject
    public CategoryListViewModel(RequestManager requestManager, CategoryAdapter categoryAdapter, PlayerServiceManager playerServiceManager, Bus bus, PlayerRowHelper playerRowHelper, EventTracker eventTracker) {
        super(playerRowHelper);
        this.requestManager = requestManager;
        this.categoryAdapter = categoryAdapter;
        this.playerServiceManager = playerServiceManager;
        this.bus = bus;
        this.eventTracker = eventTracker;

        // The adapter gets the player manager here, before any categories arrive, so its rows can
        // control playback.
        this.categoryAdapter.setPlayerManager(playerServiceManager);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        initialLoading();
    }

    private void initialLoading() {
        // Cleared before each request, so a retry after a failure hides the old error until the
        // new result or failure arrives.
        error.set(false);
        requestManager.getCategories().subscribe(categories -> {
            // A null emission leaves the adapter's current list unchanged.
            if (categories != null) {
                categoryAdapter.setCategories(categories);
            }
        }, throwable -> {
            error.set(true);
            Timber.e(throwable, "Unable to load category list");
        });
    }

    public void drawerClick() {
        eventTracker.openMainMenu();
        bus.post(new OnDrawerClick());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with bind in onResume, so the service connection is held only while the screen is
        // resumed.
        playerServiceManager.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        playerServiceManager.bind();
    }

    @Override
    public void reload() {
        // Reload reruns the same request, including the error reset.
        initialLoading();
    }
}
