/*
 * Supplies TelephonyManager from ApplicationModule, taking the Application from a provider instead
 * of the module field. Each get() resolves the Application, calls module.telephonyManager and
 * null-checks the service it returns. This class keeps no instance, even though the module marks
 * the binding @Singleton.
 */
package ru.zaldanix.radiovera.injection.module;

import android.app.Application;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_TelephonyManagerFactory
    implements Factory<TelephonyManager> {
  private final ApplicationModule module;
  /**
   * Asked for the Application on every get() before the service lookup.
   */
  private final Provider<Application> applicationProvider;

  public ApplicationModule_TelephonyManagerFactory(
      ApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TelephonyManager get() {
    return telephonyManager(module, applicationProvider.get());
  }

  public static ApplicationModule_TelephonyManagerFactory create(
      ApplicationModule module, Provider<Application> applicationProvider) {
    return new ApplicationModule_TelephonyManagerFactory(module, applicationProvider);
  }

  public static TelephonyManager telephonyManager(
      ApplicationModule module, Application application) {
    // Throws NullPointerException if getSystemService yields no telephony service, which the
    // caller sees at injection time.
    return Preconditions.checkNotNullFromProvides(module.telephonyManager(application));
  }
}
