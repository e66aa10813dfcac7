/*
 * Singleton-scoped root Dagger component built from ApplicationModule. Its provision methods cover
 * the contexts, system services, event bus, storage and player helpers, and they are the only
 * bindings that dependent components such as ActivityComponent can reach. Its inject methods fill
 * the fields of objects that Android instantiates itself: the application, the player service, the
 * messaging service and the broadcast receivers. Because of this, those objects cannot take
 * constructor injection and must call the matching method.
 */
package ru.zaldanix.radiovera.injection.component;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.media.AudioManager;
import android.net.ConnectivityManager;

import com.squareup.otto.Bus;

import dagger.Component;

import javax.inject.Singleton;

import ru.zaldanix.radiovera.RadioVeraApplication;
import ru.zaldanix.radiovera.commons.PlayerRowHelper;
import ru.zaldanix.radiovera.commons.ShuffleStateHelper;
import ru.zaldanix.radiovera.commons.analytics.EventTracker;
import ru.zaldanix.radiovera.commons.download.DownloadStatusReceiver;
import ru.zaldanix.radiovera.commons.player.PhoneStateReceiver;
import ru.zaldanix.radiovera.commons.player.RemoteControlReceiver;
import ru.zaldanix.radiovera.commons.player.VolumeChangesReceiver;
import ru.zaldanix.radiovera.commons.push.MyFirebaseMessagingService;
import ru.zaldanix.radiovera.injection.ApplicationContext;
import ru.zaldanix.radiovera.injection.module.ApplicationModule;
import ru.zaldanix.radiovera.network.RequestManager;
import ru.zaldanix.radiovera.player.notification.PlayerActionsReceiver;
import ru.zaldanix.radiovera.player.service.PlayerService;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;
import ru.zaldanix.radiovera.storage.PreferenceStorage;
import ru.zaldanix.radiovera.storage.StorageManager;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    /**
     * The qualifier keeps this Context distinct from the ActivityContext one when both are visible
     * in ActivityComponent.
     */
    @ApplicationContext
    Context context();

    Application application();

    RequestManager requesManager();

    EventTracker eventTracker();

    void inject(RadioVeraApplication application);

    /*СИСТЕМНЫЕ*/
    ConnectivityManager connectivityManager();
    /**
     * Exposed here so activity-level classes can inject these system services instead of each
     * looking them up from a Context.
     */
    DownloadManager downloadManager();
    AudioManager audioManager();

    void inject(RemoteControlReceiver remoteControlReceiver);

    /*СЕРВИСЫ*/
    PlayerServiceManager playerServiceManager();

    /**
     * The service is created by the system, so its fields are set only when it passes itself to
     * this method.
     */
    void inject(PlayerService service);

    Bus bus();

    ShuffleStateHelper shuffleStateHelper();

    PreferenceStorage preferenceStorage();

    StorageManager storageManager();

    PlayerRowHelper playerRowVisibilityHelper();

    void inject(MyFirebaseMessagingService firebaseMessagingService);

    void inject(PhoneStateReceiver phoneStateReceiver);

    void inject(DownloadStatusReceiver downloadStatusReceiver);

    void inject(PlayerActionsReceiver playerActionsReceiver);

    void inject(VolumeChangesReceiver volumeChangesReceiver);

}
