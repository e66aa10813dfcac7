/*
 * Builds the app's object graph from one ApplicationModule and hands the objects out through
 * accessor methods and member-injection methods. The constructor runs initialize once, which
 * chains factories into providers so that each provider holds the ones it depends on. Most
 * providers are wrapped in DoubleCheck, so one component creates those objects on the first
 * request and returns the same instance afterwards. Context, Application, AudioManager,
 * DownloadManager and ConnectivityManager are asked of the module on every call instead of being
 * cached here. Callers must go through Builder, which requires a non-null module before build().
 */
package ru.zaldanix.radiovera.injection.component;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.media.AudioManager;
import android.net.ConnectivityManager;

import com.squareup.otto.Bus;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zaldanix.radiovera.RadioVeraApplication;
import ru.zaldanix.radiovera.RadioVeraApplication_MembersInjector;
import ru.zaldanix.radiovera.commons.PlayerRowHelper;
import ru.zaldanix.radiovera.commons.PlayerRowHelper_Factory;
import ru.zaldanix.radiovera.commons.ShuffleStateHelper;
import ru.zaldanix.radiovera.commons.ShuffleStateHelper_Factory;
import ru.zaldanix.radiovera.commons.analytics.EventTracker;
import ru.zaldanix.radiovera.commons.download.DownloadStatusReceiver;
import ru.zaldanix.radiovera.commons.download.DownloadStatusReceiver_MembersInjector;
import ru.zaldanix.radiovera.commons.navigation.PendingIntentManager;
import ru.zaldanix.radiovera.commons.navigation.PendingIntentManager_Factory;
import ru.zaldanix.radiovera.commons.player.PhoneStateReceiver;
import ru.zaldanix.radiovera.commons.player.PhoneStateReceiver_MembersInjector;
import ru.zaldanix.radiovera.commons.player.RemoteControlReceiver;
import ru.zaldanix.radiovera.commons.player.RemoteControlReceiver_MembersInjector;
import ru.zaldanix.radiovera.commons.player.VolumeChangesReceiver;
import ru.zaldanix.radiovera.commons.player.VolumeChangesReceiver_MembersInjector;
import ru.zaldanix.radiovera.commons.push.MyFirebaseMessagingService;
import ru.zaldanix.radiovera.commons.push.MyFirebaseMessagingService_MembersInjector;
import ru.zaldanix.radiovera.injection.module.ApplicationModule;
import ru.zaldanix.radiovera.injection.module.ApplicationModule_AudioManagerFactory;
import ru.zaldanix.radiovera.injection.module.ApplicationModule_ConnectivityManagerFactory;
import ru.zaldanix.radiovera.injection.module.ApplicationModule_DownloadManagerFactory;
import ru.zaldanix.radiovera.injection.module.ApplicationModule_EventTrackerFactory;
import ru.zaldanix.radiovera.injection.module.ApplicationModule_ProvideApplicationFactory;
import ru.zaldanix.radiovera.injection.module.ApplicationModule_ProvideContextFactory;
import ru.zaldanix.radiovera.injection.module.ApplicationModule_ProvideDatabaseFactory;
import ru.zaldanix.radiovera.injection.module.ApplicationModule_ProvideEventBusFactory;
import ru.zaldanix.radiovera.injection.module.ApplicationModule_ProvideOpenHelperFactory;
import ru.zaldanix.radiovera.injection.module.ApplicationModule_ProvideSqlBriteFactory;
import ru.zaldanix.radiovera.injection.module.ApplicationModule_StorageManagerFactory;
import ru.zaldanix.radiovera.network.RequestManager;
import ru.zaldanix.radiovera.network.RequestManager_Factory;
import ru.zaldanix.radiovera.player.notification.PlayerActionsReceiver;
import ru.zaldanix.radiovera.player.notification.PlayerActionsReceiver_MembersInjector;
import ru.zaldanix.radiovera.player.notification.PlayerNotification;
import ru.zaldanix.radiovera.player.notification.PlayerNotificationViewProvider;
import ru.zaldanix.radiovera.player.notification.PlayerNotificationViewProvider_Factory;
import ru.zaldanix.radiovera.player.notification.PlayerNotification_Factory;
import ru.zaldanix.radiovera.player.service.PlayerService;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager_Factory;
import ru.zaldanix.radiovera.player.service.PlayerService_MembersInjector;
import ru.zaldanix.radiovera.storage.PreferenceStorage;
import ru.zaldanix.radiovera.storage.PreferenceStorage_Factory;
import ru.zaldanix.radiovera.storage.StorageManager;

/**
 * One instance of this class owns one set of cached singletons, so two components built from the
 * same module still create separate storage managers, buses and other DoubleCheck-wrapped objects.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every provider field is assigned only inside initialize, which the constructor calls, so
   * accessors and inject methods can rely on all of them being set.
   */
  private Provider<Context> provideContextProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<StorageManager> storageManagerProvider;

  private Provider<BriteDatabase> provideDatabaseProvider;

  private Provider<SqlBrite> provideSqlBriteProvider;

  private Provider<SQLiteOpenHelper> provideOpenHelperProvider;

  private Provider<Bus> provideEventBusProvider;

  /**
   * Shared by the application and three receivers, which all receive the same cached instance from
   * this component.
   */
  private Provider<PlayerServiceManager> playerServiceManagerProvider;

  private Provider<PreferenceStorage> preferenceStorageProvider;

  private Provider<RequestManager> requestManagerProvider;

  private Provider<PlayerRowHelper> playerRowHelperProvider;

  private Provider<ShuffleStateHelper> shuffleStateHelperProvider;

  private Provider<EventTracker> eventTrackerProvider;

  /**
   * Not wrapped in DoubleCheck, so the component itself caches nothing for this type and just
   * forwards each request to the factory.
   */
  private Provider<PendingIntentManager> pendingIntentManagerProvider;

  private Provider<PlayerNotificationViewProvider> playerNotificationViewProvider;

  private Provider<PlayerNotification> playerNotificationProvider;

  /**
   * Kept for the accessors that skip the providers and call the module's factory methods directly
   * on each request.
   */
  private final ApplicationModule applicationModule;

  /**
   * Private so that instances come only from Builder.build(), which has already checked that the
   * module is set.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModule) {
    this.applicationModule = applicationModule;
    initialize(applicationModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory keeps the provider references it receives, so a provider must
   * be assigned before it is passed as a dependency, or a null would be stored and fail only on
   * the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModule) {

    // Context and Application providers are left uncached because they only forward to the module.
    this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(applicationModule);

    this.provideApplicationProvider = ApplicationModule_ProvideApplicationFactory.create(applicationModule);

    // The storage manager's dependencies are assigned inline within its own argument list: the
    // SqlBrite and open-helper providers are built first, then the database provider from them,
    // and finally the storage manager from the database, each cached once.
    this.storageManagerProvider = DoubleCheck.provider(ApplicationModule_StorageManagerFactory.create(applicationModule,

    provideDatabaseProvider = DoubleCheck.provider(ApplicationModule_ProvideDatabaseFactory.create(applicationModule,
        provideSqlBriteProvider = DoubleCheck.provider(ApplicationModule_ProvideSqlBriteFactory.create(applicationModule)),
        provideOpenHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideOpenHelperFactory.create(applicationModule,
            provideApplicationProvider))))));

    // The bus is cached, so every receiver and the player service injected by this component post
    // to and listen on one Bus.
    this.provideEventBusProvider = DoubleCheck.provider(ApplicationModule_ProvideEventBusFactory.create(applicationModule));

    // Reads the context and bus providers, which is why both must already be assigned above.
    this.playerServiceManagerProvider = DoubleCheck.provider(PlayerServiceManager_Factory.create(
        provideContextProvider,
        provideEventBusProvider));

    this.preferenceStorageProvider = DoubleCheck.provider(PreferenceStorage_Factory.create(provideContextProvider));

    this.requestManagerProvider = DoubleCheck.provider(RequestManager_Factory.create());

    this.playerRowHelperProvider = DoubleCheck.provider(PlayerRowHelper_Factory.create());

    this.shuffleStateHelperProvider = DoubleCheck.provider(ShuffleStateHelper_Factory.create());

    // Takes the Application provider rather than the Context provider, matching the module's
    // event-tracker factory signature.
    this.eventTrackerProvider = DoubleCheck.provider(ApplicationModule_EventTrackerFactory.create(applicationModule, provideApplicationProvider));

    this.pendingIntentManagerProvider = PendingIntentManager_Factory.create(provideContextProvider);

    this.playerNotificationViewProvider = DoubleCheck.provider(PlayerNotificationViewProvider_Factory.create(provideContextProvider));

    // Must follow the pending-intent and notification-view providers because it captures both,
    // plus the context provider.
    this.playerNotificationProvider = DoubleCheck.provider(PlayerNotification_Factory.create(
        provideContextProvider,
        pendingIntentManagerProvider,
        playerNotificationViewProvider));
  }

  @Override
  public Context context() {
    // Calls the module directly on each request instead of going through provideContextProvider.
    return ApplicationModule_ProvideContextFactory.provideContext(applicationModule);
  }

  @Override
  public Application application() {
    return ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule);
  }

  @Override
  public StorageManager storageManager() {
    return storageManagerProvider.get();
  }

  @Override
  public Bus bus() {
    return provideEventBusProvider.get();
  }

  /**
   * Asks the module on every call, so any caching of the AudioManager depends on the module, not
   * on this component.
   */
  @Override
  public AudioManager audioManager() {
    return ApplicationModule_AudioManagerFactory
        .audioManager(applicationModule);
  }

  @Override
  public PlayerServiceManager playerServiceManager() {
    return playerServiceManagerProvider.get();
  }

  @Override
  public DownloadManager downloadManager() {
    return ApplicationModule_DownloadManagerFactory
        .downloadManager(applicationModule);
  }

  @Override
  public PreferenceStorage preferenceStorage() {
    return preferenceStorageProvider.get();
  }

  @Override
  public RequestManager requesManager() {
    return requestManagerProvider.get();
  }

  @Override
  public PlayerRowHelper playerRowVisibilityHelper() {
    return playerRowHelperProvider.get();
  }

  @Override
  public ShuffleStateHelper shuffleStateHelper() {
    return shuffleStateHelperProvider.get();
  }

  @Override
  public EventTracker eventTracker() {
    return eventTrackerProvider.get();
  }

  @Override
  public ConnectivityManager connectivityManager() {
    // Builds the argument by asking the module for the Application again rather than reusing
    // provideApplicationProvider.
    return ApplicationModule_ConnectivityManagerFactory.connectivityManager(applicationModule, ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule));
  }

  @Override
  public void inject(PlayerService playerService) {
    injectPlayerService(playerService);
  }

  @Override
  public void inject(VolumeChangesReceiver volumeChangesReceiver) {
    injectVolumeChangesReceiver(volumeChangesReceiver);
  }

  @Override
  public void inject(RadioVeraApplication radioVeraApplication) {
    injectRadioVeraApplication(radioVeraApplication);
  }

  @Override
  public void inject(DownloadStatusReceiver downloadStatusReceiver) {
    injectDownloadStatusReceiver(downloadStatusReceiver);
  }

  @Override
  public void inject(PlayerActionsReceiver playerActionsReceiver) {
    injectPlayerActionsReceiver(playerActionsReceiver);
  }

  @Override
  public void inject(PhoneStateReceiver phoneStateReceiver) {
    injectPhoneStateReceiver(phoneStateReceiver);
  }

  @Override
  public void inject(RemoteControlReceiver remoteControlReceiver) {
    injectRemoteControlReceiver(remoteControlReceiver);
  }

  @Override
  public void inject(MyFirebaseMessagingService myFirebaseMessagingService) {
    injectMyFirebaseMessagingService(myFirebaseMessagingService);
  }

  /**
   * Fills ten fields in turn; since the setters do not depend on each other, their order only
   * affects the order in which lazy singletons are first created.
   */
  private PlayerService injectPlayerService(PlayerService instance) {
    PlayerService_MembersInjector.injectAudioManager(instance, ApplicationModule_AudioManagerFactory.audioManager(applicationModule));
    // Goes through the public accessor, so the ConnectivityManager is fetched fresh from the
    // module for each injected service.
    PlayerService_MembersInjector.injectConnectivityManager(instance, connectivityManager());
    // The notification provider is cached, so repeated injections of new PlayerService instances
    // reuse one PlayerNotification, which in turn holds a pending-intent manager obtained when it
    // was first created.
    PlayerService_MembersInjector.injectNotification(instance, playerNotificationProvider.get());
    PlayerService_MembersInjector.injectBus(instance, provideEventBusProvider.get());
    PlayerService_MembersInjector.injectStorageManager(instance, storageManagerProvider.get());
    // The downloadHelper field receives the DownloadManager straight from the module, uncached.
    PlayerService_MembersInjector.injectDownloadHelper(instance, ApplicationModule_DownloadManagerFactory.downloadManager(applicationModule));
    PlayerService_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    PlayerService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    PlayerService_MembersInjector.injectPreferenceStorage(instance, preferenceStorageProvider.get());
    PlayerService_MembersInjector.injectShuffleStateHelper(instance, shuffleStateHelperProvider.get());
    return instance;
  }

  /**
   * Only the shared bus is needed, so volume events reach the same Bus as the player service.
   */
  private VolumeChangesReceiver injectVolumeChangesReceiver(VolumeChangesReceiver instance) {
    VolumeChangesReceiver_MembersInjector.injectBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * Injecting the application triggers creation of the cached PlayerServiceManager, and with it
   * the context and bus, if they were not requested before.
   */
  private RadioVeraApplication injectRadioVeraApplication(RadioVeraApplication instance) {
    RadioVeraApplication_MembersInjector.injectPlayerServiceManager(instance, playerServiceManagerProvider.get());
    return instance;
  }

  /**
   * Combines an uncached DownloadManager with the cached storage manager, so a download receiver
   * sees the same StorageManager as the player service.
   */
  private DownloadStatusReceiver injectDownloadStatusReceiver(DownloadStatusReceiver instance) {
    DownloadStatusReceiver_MembersInjector.injectDownloadManager(instance, ApplicationModule_DownloadManagerFactory.downloadManager(applicationModule));
    DownloadStatusReceiver_MembersInjector.injectStorageManager(instance, storageManagerProvider.get());
    return instance;
  }

  private PlayerActionsReceiver injectPlayerActionsReceiver(PlayerActionsReceiver instance) {
    PlayerActionsReceiver_MembersInjector.injectPlayerServiceManager(instance, playerServiceManagerProvider.get());
    return instance;
  }

  private PhoneStateReceiver injectPhoneStateReceiver(PhoneStateReceiver instance) {
    PhoneStateReceiver_MembersInjector.injectPlayerServiceManager(instance, playerServiceManagerProvider.get());
    return instance;
  }

  private RemoteControlReceiver injectRemoteControlReceiver(RemoteControlReceiver instance) {
    RemoteControlReceiver_MembersInjector.injectPlayerServiceManager(instance, playerServiceManagerProvider.get());
    return instance;
  }

  /**
   * Receives the cached RequestManager, the same instance the player service uses.
   */
  private MyFirebaseMessagingService injectMyFirebaseMessagingService(MyFirebaseMessagingService instance) {
    MyFirebaseMessagingService_MembersInjector.injectRequestManager(instance, requestManagerProvider.get());
    return instance;
  }

  /**
   * Collects the one required module; calling build() more than once yields separate components
   * with separate cached singletons.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Rejects null immediately with a NullPointerException, so a missing module is caught at the
      // call site rather than during build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public ApplicationComponent build() {
      // Throws IllegalStateException if applicationModule() was never called, because initialize
      // would otherwise pass a null module to every factory.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(applicationModule);
    }
  }
}
