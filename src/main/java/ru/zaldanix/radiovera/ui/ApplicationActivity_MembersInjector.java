/*
 * Fills ApplicationActivity's injected members from five providers. injectMembers first sets the
 * dagger.android injector declared on the base activity, then assigns navigator,
 * playerServiceManager, appUpdateManager and prefsModule by direct field writes. This runs inside
 * DaggerAppCompatActivity's onCreate, which ApplicationActivity calls before it reads navigator or
 * prefsModule.
 */
package ru.zaldanix.radiovera.ui;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import ru.zaldanix.radiovera.di.PrefsModule;
import ru.zaldanix.radiovera.navigation.Navigator;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationActivity_MembersInjector implements MembersInjector<ApplicationActivity> {
  // Feeds the base activity's androidInjector, which is set before this class's own fields.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PlayerServiceManager> playerServiceManagerProvider;

  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private final Provider<PrefsModule> prefsModuleProvider;

  public ApplicationActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PlayerServiceManager> playerServiceManagerProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<PrefsModule> prefsModuleProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.playerServiceManagerProvider = playerServiceManagerProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.prefsModuleProvider = prefsModuleProvider;
  }

  // Returns the injector typed as MembersInjector; no provider is resolved until injectMembers
  // runs.
  public static MembersInjector<ApplicationActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PlayerServiceManager> playerServiceManagerProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<PrefsModule> prefsModuleProvider) {
    return new ApplicationActivity_MembersInjector(androidInjectorProvider, navigatorProvider, playerServiceManagerProvider, appUpdateManagerProvider, prefsModuleProvider);
  }

  @Override
  public void injectMembers(ApplicationActivity instance) {
    // The base-class member is set through that class's own injector, since it is not declared on
    // ApplicationActivity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each provider is resolved once per injectMembers call; a skipped assignment would leave the
    // lateinit field unset, and its first read would throw UninitializedPropertyAccessException.
    injectNavigator(instance, navigatorProvider.get());
    injectPlayerServiceManager(instance, playerServiceManagerProvider.get());
    injectAppUpdateManager(instance, appUpdateManagerProvider.get());
    injectPrefsModule(instance, prefsModuleProvider.get());
  }

  // Static and public, so a single member can be set without running the whole injector.
  public static void injectNavigator(ApplicationActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPlayerServiceManager(ApplicationActivity instance, PlayerServiceManager playerServiceManager) {
    instance.playerServiceManager = playerServiceManager;
  }

  public static void injectAppUpdateManager(ApplicationActivity instance, AppUpdateManager appUpdateManager) {
    instance.appUpdateManager = appUpdateManager;
  }

  // prefsModule holds the remind-later timestamp that checkAppUpdate reads.
  public static void injectPrefsModule(ApplicationActivity instance, PrefsModule prefsModule) {
    instance.prefsModule = prefsModule;
  }
}
