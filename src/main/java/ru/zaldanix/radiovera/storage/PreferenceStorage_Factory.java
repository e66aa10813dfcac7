/*
 * Dagger factory for PreferenceStorage. Each call to get pulls a Context from the injected
 * provider and passes it to newInstance, which can reach the package-private constructor because
 * both classes share a package. This class does not cache instances, so any singleton scoping must
 * come from whatever wraps it.
 */
package ru.zaldanix.radiovera.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceStorage_Factory implements Factory<PreferenceStorage> {
  private final Provider<Context> contextProvider;

  public PreferenceStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceStorage get() {
    return newInstance(contextProvider.get());
  }

  public static PreferenceStorage_Factory create(Provider<Context> contextProvider) {
    return new PreferenceStorage_Factory(contextProvider);
  }

  public static PreferenceStorage newInstance(Context context) {
    return new PreferenceStorage(context);
  }
}
