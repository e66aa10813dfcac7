/*
 * Builds a PlayerNotification from a Context, a PendingIntentManager and a
 * PlayerNotificationViewProvider. On each call, get resolves the three providers in that order and
 * passes the results to newInstance, which calls the constructor directly. Callers that already
 * hold all three values can use newInstance without any providers.
 */
package ru.zaldanix.radiovera.player.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zaldanix.radiovera.navigation.PendingIntentManager;

public final class PlayerNotification_Factory implements Factory<PlayerNotification> {
  private final Provider<Context> contextProvider;

  private final Provider<PendingIntentManager> intentManagerProvider;

  private final Provider<PlayerNotificationViewProvider> playerNotificationViewProvider;

  /**
   * Only the providers are stored here, and nothing is fetched until get runs. This lets the
   * factory be built before its dependencies can be created.
   */
  public PlayerNotification_Factory(
      Provider<Context> contextProvider,
      Provider<PendingIntentManager> intentManagerProvider,
      Provider<PlayerNotificationViewProvider> playerNotificationViewProvider) {
    this.contextProvider = contextProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.playerNotificationViewProvider = playerNotificationViewProvider;
  }

  @Override
  public PlayerNotification get() {
    // Each call asks all three providers again, so whether the notification shares its context,
    // intent manager or view provider with other objects depends on how those bindings are scoped.
    return newInstance(contextProvider.get(), intentManagerProvider.get(), playerNotificationViewProvider.get());
  }

  public static PlayerNotification_Factory create(
      Provider<Context> contextProvider,
      Provider<PendingIntentManager> intentManagerProvider,
      Provider<PlayerNotificationViewProvider> playerNotificationViewProvider) {
    return new PlayerNotification_Factory(contextProvider, intentManagerProvider, playerNotificationViewProvider);
  }

  public static PlayerNotification newInstance(Context context,
      PendingIntentManager intentManager,
      PlayerNotificationViewProvider playerNotificationViewProvider) {
    return new PlayerNotification(context, intentManager, playerNotificationViewProvider);
  }
}
