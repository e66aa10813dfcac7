/*
 * Fills the eight @Inject fields of LocalAudiosFragment from Dagger providers. The constructor, or
 * the static create factory that wraps it, keeps one provider per field. injectMembers asks each
 * provider for a value at the time of injection and writes it through the matching static inject
 * method. Those methods assign the fragment's fields directly. That works only because the fields
 * are not private and this class sits in the same package.
 */
package ru.zaldanix.radiovera.view.local;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zaldanix.radiovera.commons.PlayerRowHelper;
import ru.zaldanix.radiovera.commons.ShuffleStateHelper;
import ru.zaldanix.radiovera.commons.analytics.EventTracker;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;
import ru.zaldanix.radiovera.storage.StorageManager;
import ru.zaldanix.radiovera.view.audio.AudioAdapterCustom;
import ru.zaldanix.radiovera.view.dialog.DeleteDialogProvider;

public final class LocalAudiosFragment_MembersInjector implements MembersInjector<LocalAudiosFragment> {
  /**
   * One provider per injected field, held for the injector's lifetime and queried on every
   * injectMembers call.
   */
  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<AudioAdapterCustom> audiosAdapterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PlayerServiceManager> serviceManagerProvider;

  private final Provider<PlayerRowHelper> playerRowHelperProvider;

  /**
   * Supplies the fragment's deleteDialogProvider field, despite the field name lacking the
   * Provider suffix used by the others.
   */
  private final Provider<DeleteDialogProvider> deleteDialogProvider;

  private final Provider<ShuffleStateHelper> shuffleStateHelperProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Providers are only stored; no dependency is created until injectMembers runs.
   */
  public LocalAudiosFragment_MembersInjector(Provider<StorageManager> storageManagerProvider,
      Provider<AudioAdapterCustom> audiosAdapterProvider, Provider<Bus> busProvider,
      Provider<PlayerServiceManager> serviceManagerProvider,
      Provider<PlayerRowHelper> playerRowHelperProvider,
      Provider<DeleteDialogProvider> deleteDialogProvider,
      Provider<ShuffleStateHelper> shuffleStateHelperProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.storageManagerProvider = storageManagerProvider;

    this.audiosAdapterProvider = audiosAdapterProvider;

    this.busProvider = busProvider;

    this.serviceManagerProvider = serviceManagerProvider;

    this.playerRowHelperProvider = playerRowHelperProvider;

    this.deleteDialogProvider = deleteDialogProvider;

    this.shuffleStateHelperProvider = shuffleStateHelperProvider;

    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * Static factory with the same parameters in the same order as the constructor.
   */
  public static MembersInjector<LocalAudiosFragment> create(
      Provider<StorageManager> storageManagerProvider,
      Provider<AudioAdapterCustom> audiosAdapterProvider, Provider<Bus> busProvider,
      Provider<PlayerServiceManager> serviceManagerProvider,
      Provider<PlayerRowHelper> playerRowHelperProvider,
      Provider<DeleteDialogProvider> deleteDialogProvider,
      Provider<ShuffleStateHelper> shuffleStateHelperProvider,
      Provider<EventTracker> eventTrackerProvider) {
    // Every provider has a different type argument, so passing two of them in swapped positions
    // fails to compile.
    return new LocalAudiosFragment_MembersInjector(storageManagerProvider, audiosAdapterProvider, busProvider, serviceManagerProvider, playerRowHelperProvider, deleteDialogProvider, shuffleStateHelperProvider, eventTrackerProvider);
  }

  @Override
  public void injectMembers(LocalAudiosFragment instance) {
    // get() is called on every injection, so whether fragments share an instance depends on each
    // provider's scope, not on this class.
    injectStorageManager(instance, storageManagerProvider.get());
    injectAudiosAdapter(instance, audiosAdapterProvider.get());
    injectBus(instance, busProvider.get());
    injectServiceManager(instance, serviceManagerProvider.get());
    injectPlayerRowHelper(instance, playerRowHelperProvider.get());
    // Writes the dialog helper obtained from deleteDialogProvider into the fragment.
    injectDeleteDialogProvider(instance, deleteDialogProvider.get());
    injectShuffleStateHelper(instance, shuffleStateHelperProvider.get());
    // Fields are written one after another with no checks, so a null from a provider ends up in
    // the fragment as null.
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  /**
   * Usable on its own to set a single field, for example when only one dependency needs replacing.
   */
  public static void injectStorageManager(LocalAudiosFragment instance,
      StorageManager storageManager) {
    // A plain field write; the fragment's field must stay visible from this package for this to
    // compile.
    instance.storageManager = storageManager;
  }

  public static void injectAudiosAdapter(LocalAudiosFragment instance,
      AudioAdapterCustom audiosAdapter) {
    instance.audiosAdapter = audiosAdapter;
  }

  /**
   * Sets the bus that the fragment later hands to its view model.
   */
  public static void injectBus(LocalAudiosFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectServiceManager(LocalAudiosFragment instance,
      PlayerServiceManager serviceManager) {
    // The fragment passes this instance to the view model it builds, so all of them use the same
    // player service manager.
    instance.serviceManager = serviceManager;
  }

  public static void injectPlayerRowHelper(LocalAudiosFragment instance,
      PlayerRowHelper playerRowHelper) {
    instance.playerRowHelper = playerRowHelper;
  }

  public static void injectDeleteDialogProvider(LocalAudiosFragment instance,
      DeleteDialogProvider deleteDialogProvider) {
    instance.deleteDialogProvider = deleteDialogProvider;
  }

  public static void injectShuffleStateHelper(LocalAudiosFragment instance,
      ShuffleStateHelper shuffleStateHelper) {
    instance.shuffleStateHelper = shuffleStateHelper;
  }

  /**
   * Last of the per-field setters; injectMembers calls all eight in field order.
   */
  public static void injectEventTracker(LocalAudiosFragment instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
