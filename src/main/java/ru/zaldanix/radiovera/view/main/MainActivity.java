/*
 * Hosts the main screen: a drawer with a navigation menu and an auto-advancing banner pager, a
 * content area whose fragment is swapped by menu clicks, and a player row. onCreate sets up the
 * binding, drawer, banners, rate check and a volume receiver. onResume binds the player service
 * and registers on the bus; onPause undoes both and stops banner rotation. onDestroy removes the
 * drawer listener, the receiver and any pending category load. While the drawer is open, touches
 * over the banner area are routed to the pager through a touch-handler view.
 */
package ru.zaldanix.radiovera.view.main;

import android.app.ProgressDialog;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

import rx.Subscription;

import ru.zaldanix.radiovera.R;
import ru.zaldanix.radiovera.commons.analytics.EventTracker;
import ru.zaldanix.radiovera.commons.base.BaseActivity;
import ru.zaldanix.radiovera.commons.navigation.NavigationManager;
import ru.zaldanix.radiovera.commons.player.VolumeChangesReceiver;
import ru.zaldanix.radiovera.commons.rate.RateApplicationManager;
import ru.zaldanix.radiovera.databinding.ActivityMainBinding;
import ru.zaldanix.radiovera.injection.component.ActivityComponent;
import ru.zaldanix.radiovera.model.Banner;
import ru.zaldanix.radiovera.model.LastListening;
import ru.zaldanix.radiovera.network.RequestManager;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;
import ru.zaldanix.radiovera.storage.PreferenceStorage;
import ru.zaldanix.radiovera.view.category.CategoryListFragment;
import ru.zaldanix.radiovera.view.dialog.ContinuePlayDialog;
import ru.zaldanix.radiovera.view.drawer.BannerAdapter;
import ru.zaldanix.radiovera.view.drawer.NavigationViewModel;
import ru.zaldanix.radiovera.view.local.LocalAudioType;
import ru.zaldanix.radiovera.view.local.LocalAudiosFragment;
import ru.zaldanix.radiovera.view.player.PlayerRowViewModel;

import timber.log.Timber;

public class MainActivity extends BaseActivity {

    /**
     * Milliseconds between automatic banner advances, and also the wait before the first advance
     * after the drawer opens or a touch on the pager ends.
     */
    public static final int BANNER_SCROLL_DELAY = 2000;

    @Inject
    EventTracker eventTracker;
    @Inject
    RequestManager requestManager;
    @Inject
    PlayerRowViewModel playerRowViewModel;
    @Inject
    NavigationManager navigationManager;
    @Inject
    PreferenceStorage preferenceStorage;
    @Inject
    RateApplicationManager rateApplicationManager;
    @Inject
    PlayerServiceManager playerServiceManager;
    @Inject
    Bus bus;

    /**
     * Extra pixels added below the banner hit rectangle while a drag is in progress, so a finger
     * sliding slightly below the pager keeps driving it.
     */
    private static final int THRESHOLD = 200;

    private ActivityMainBinding binding;
    private NavigationViewModel navigationViewModel;
    private VolumeChangesReceiver volumeReceiver;

    /**
     * True while touches are being forwarded to the banner pager. It is set after a forwarded
     * event and cleared once a touch leaves the extended area.
     */
    boolean inTouch;

    /**
     * Reused for every touch event, and getHitRect overwrites it each time, so the threshold added
     * below never accumulates across events.
     */
    private final Rect bannerHitRect = new Rect();

    private Subscription categorySubscription;

    private final View.OnTouchListener scroll = (view, event) -> {
        // With the drawer closed, nothing is consumed and touches go on to the views below.
        if (!binding.drawerLayout.isDrawerOpen(Gravity.START))
            return false;

        binding.navigator.header.banners.getHitRect(bannerHitRect);

        if (inTouch)
            bannerHitRect.bottom += THRESHOLD;

        // Leaving the area mid-drag ends the gesture. The pager is set back to its current page so
        // a half-swiped page settles, and the event is rewritten as ACTION_UP and dispatched so
        // the pager sees the gesture finish.
        if (!bannerHitRect.contains((int) event.getX(), (int) event.getY())) {
            if (inTouch) {
                inTouch = false;
                ViewPager banners = binding.navigator.header.banners;
                banners.setCurrentItem(banners.getCurrentItem());
                event.setAction(MotionEvent.ACTION_UP);
                banners.dispatchTouchEvent(event);
            }
            return false;
        }

        // Exceptions from the pager during dispatch are swallowed, and the event counts as
        // consumed either way. inTouch is set only when dispatch returns normally.
        try {
            binding.navigator.header.banners.dispatchTouchEvent(event);
            inTouch = true;
        } catch (Exception ignored) {
        }
        return true;
    };

    private final Runnable bannerScroller = new Runnable() {
        @Override
        public void run() {
            // Advances one page and wraps to the first. With three banners, page 2 gives 3, which
            // is not below the count, so it goes back to 0.
            int current = binding.navigator.header.banners.getCurrentItem() + 1;
            if (current >= binding.navigator.header.banners.getAdapter().getCount()) {
                current = 0;
            }
            binding.navigator.header.banners.setCurrentItem(current, true);
            // Rescheduling from inside the runnable keeps rotation going until stopBannerChanging
            // removes the pending callback.
            startBannerChanging();
        }
    };

    private final Handler handler = new Handler();
    private DrawerLayout.DrawerListener listener =
            new DrawerLayout.SimpleDrawerListener() {

                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {
                    super.onDrawerSlide(drawerView, slideOffset);

                    // Shifts the content by the drawer's width times the slide fraction, so it
                    // moves with the drawer. A 300 px drawer that is half open moves the content
                    // 150 px.
                    binding.root.setTranslationX(binding.navigator.getRoot().getWidth() * slideOffset);
                }

                @Override
                public void onDrawerOpened(View drawerView) {
                    startBannerChanging();
                }

                @Override
                public void onDrawerClosed(View drawerView) {
                    stopBannerChanging();
                }
            };

    private final OnNavigationClick onNavigationClick = new OnNavigationClick() {
        @Override
        public void onClick(int id) {
            // Ids are the menu view ids passed by the navigation view model. Fragment items swap
            // the content through showFragment, while donate and about close the drawer and open
            // their screen 270 ms later. Unknown ids do nothing.
            switch (id) {
                case R.id.programs:
                    eventTracker.mainMenuItemClick("programs");
                    showFragment(CategoryListFragment.newInstance());
                    break;
                case R.id.radio:
                    eventTracker.mainMenuItemClick("radio");
                    showFragment(MainCategoryFragment.newInstance());
                    break;
                case R.id.favorites:
                    eventTracker.mainMenuItemClick("favorites");
                    showFragment(LocalAudiosFragment.newInstance(LocalAudioType.FAVORITES));
                    break;
                case R.id.download:
                    eventTracker.mainMenuItemClick("downloads");
                    showFragment(LocalAudiosFragment.newInstance(LocalAudioType.DOWNLOADS));
                    break;
                case R.id.donate:
                    binding.drawerLayout.closeDrawers();
                    new Handler().postDelayed(() -> navigationManager.showDonate(), 270);
                    break;
                case R.id.about_us:
                    eventTracker.mainMenuItemClick("about");
                    binding.drawerLayout.closeDrawers();
                    new Handler().postDelayed(() -> navigationManager.showAbout(), 270);
                    break;
                default:
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before anything below, since the drawer, banners and listeners
        // all reach their views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        navigationViewModel = new NavigationViewModel(this, onNavigationClick, eventTracker);
        binding.setDrawer(navigationViewModel);

        initializeDrawer();
        initializeBanners();

        checkRateDialog();
        registerVolumeReceiver();
    }

    private void checkContinuePlay() {
        boolean playing = playerServiceManager.isPlaying();
        LastListening last = preferenceStorage.getLastListening();

        if (!playing && last != null) {
            ContinuePlayDialog.newInstance(last.getAudio().getName(),
                    last.getCategoryTitle(), last.getAudio().getDate())
                    .show(getSupportFragmentManager(), "RATING_DIALOG");
        }
    }

    private void registerVolumeReceiver() {
        volumeReceiver = new VolumeChangesReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        registerReceiver(volumeReceiver, filter);
    }

    private void checkRateDialog() {
        rateApplicationManager.checkAndShow(getSupportFragmentManager());
    }

    @Override
    protected void onResume() {
        super.onResume();

        resumePlayer();
        // Registering here and unregistering in onPause means bus events such as OnDrawerClick
        // arrive only while the activity is resumed.
        bus.register(this);
    }

    private void resumePlayer() {
        playerServiceManager.bind();
        playerRowViewModel.onResume();
    }

    private void pausePlayer() {
        playerServiceManager.unbind();
        playerRowViewModel.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Runs after onCreate has set the content view, so binding.player exists when the row
        // model is attached.
        binding.player.setModel(playerRowViewModel);
        playerRowViewModel.onCreate();
    }

    private void destroyPlayer() {
        playerRowViewModel.onDestroy();
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    private void initializeBanners() {
        binding.touchHandler.setSuperTouchListener(scroll);
        binding.touchHandler.setOnTouchListener(scroll);
        // Touching the pager pauses rotation on down and move and restarts the delay on up.
        // Returning false leaves the pager to handle the touch itself.
        binding.navigator.header.banners.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    stopBannerChanging();
                    return false;
                case MotionEvent.ACTION_UP:
                    startBannerChanging();
                    return false;
                default:
                    return false;
            }
        });

        final BannerAdapter adapter = new BannerAdapter(this, eventTracker);
        binding.navigator.header.banners.setAdapter(adapter);

        // Each click closes the drawer first. Outlinks open in the browser only when the URL is
        // non-empty, inner links load a category, image and audio banners do nothing, and any
        // other type throws.
        adapter.setOnBannerClick(banner -> {
            binding.drawerLayout.closeDrawers();
            switch (banner.getType()) {
                case IMAGE:
                    break;
                case OUTLINK:
                    if (!TextUtils.isEmpty(banner.getUrl())) {
                        navigationManager.openBrowserActivity(banner.getUrl(), banner.getName());
                    }
                    break;
                case INNERLINK:
                    navigateToCategory(banner);
                    break;
                case AUDIO:
                    break;
                default:
                    throw new IllegalStateException("Unknown type of banner type");
            }
        });

        // Load failures are ignored and a null result is skipped, so the pager stays empty or
        // keeps its earlier banners.
        requestManager.getBanners().subscribe(banners -> {
            if (banners != null)
                adapter.setBanners(banners);
        }, throwable -> { });

        binding.navigator.header.indicator.setViewPager(binding.navigator.header.banners);
        // Observing the adapter lets the indicator update when banners arrive after this setup.
        adapter.registerDataSetObserver(binding.navigator.header.indicator.getDataSetObserver());
    }

    private void navigateToCategory(Banner banner) {
        // The progress dialog stays up until the category request either succeeds or fails, and
        // both paths dismiss it.
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.show();
        dialog.setMessage(getString(R.string.please_wait));

        // Only the latest subscription is held. onDestroy unsubscribes it so a pending load does
        // not start an activity or touch the dialog after the activity is gone.
        categorySubscription = requestManager.getCategory(String.valueOf(banner.getProgramm())).subscribe(category -> {
            category.setId(banner.getProgramm());
            navigationManager.startCategoryActivity(category);
            dialog.dismiss();
        }, throwable -> {
            Timber.d("Unable to load category");
            dialog.dismiss();
        });
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stopping rotation here keeps the handler from advancing banners while the activity is
        // not in front.
        stopBannerChanging();

        pausePlayer();


        bus.unregister(this);
    }

    private void stopBannerChanging() {
        handler.removeCallbacks(bannerScroller);
    }

    private void startBannerChanging() {
        // Removing any pending callback first keeps at most one advance queued, so repeated calls
        // reset the delay instead of stacking.
        stopBannerChanging();
        handler.postDelayed(bannerScroller, BANNER_SCROLL_DELAY);
    }

    private void initializeDrawer() {
        binding.drawerLayout.addDrawerListener(listener);
        showFragment(MainCategoryFragment.newInstance());
    }

    @Subscribe
    public void onDrawerClick(OnDrawerClick event) {
        // Opens the drawer from the start edge when an OnDrawerClick event is posted on the bus.
        binding.drawerLayout.openDrawer(Gravity.START);
    }

    private void showFragment(Fragment fragment) {
        // The drawer closes 100 ms after the fragment replacement is committed, using a new
        // handler each time.
        new Handler().postDelayed(() -> binding.drawerLayout.closeDrawers(), 100);
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
    }

    private void destroyDrawer() {
        binding.drawerLayout.removeDrawerListener(listener);
    }

    private void destroyVolumeReceiver() {
        unregisterReceiver(volumeReceiver);
        volumeReceiver = null;
    }

    @Override
    protected void onDestroy() {
        // The drawer listener, player row, volume receiver and navigation model are all released
        // before super.onDestroy runs.
        destroyDrawer();
        destroyPlayer();
        destroyVolumeReceiver();

        navigationViewModel.destroy();

        if (categorySubscription != null) {
            categorySubscription.unsubscribe();
            categorySubscription = null;
        }

        super.onDestroy();
    }

    /**
     * Callback handed to the navigation view model. It receives the view id of the clicked menu
     * item.
     */
    public interface OnNavigationClick {
        void onClick(int id);
    }
}
