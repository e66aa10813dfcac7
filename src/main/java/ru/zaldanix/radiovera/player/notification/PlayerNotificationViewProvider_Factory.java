/*
 * Builds a PlayerNotificationViewProvider from a Context, which it asks its provider for on each
 * get call, so every call yields a new object. newInstance lets callers that already hold a
 * Context skip the provider.
 */
package ru.zaldanix.radiovera.player.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerNotificationViewProvider_Factory implements Factory<PlayerNotificationViewProvider> {
  private final Provider<Context> contextProvider;

  public PlayerNotificationViewProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayerNotificationViewProvider get() {
    return newInstance(contextProvider.get());
  }

  public static PlayerNotificationViewProvider_Factory create(
      Provider<Context> contextProvider) {
    return new PlayerNotificationViewProvider_Factory(contextProvider);
  }

  public static PlayerNotificationViewProvider newInstance(Context context) {
    return new PlayerNotificationViewProvider(context);
  }
}
