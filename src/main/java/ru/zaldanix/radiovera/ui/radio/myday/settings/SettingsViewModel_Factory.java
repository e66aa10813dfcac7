/*
 * Produces SettingsViewModel objects for the Dagger graph from two stored providers, PrefsModule
 * and the categories repository. get() reads both and passes them to newInstance, which calls the
 * SettingsViewModel constructor. create offers the same wiring as a static method.
 */
package ru.zaldanix.radiovera.ui.radio.myday.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zaldanix.radiovera.di.PrefsModule;
import ru.zaldanix.radiovera.domain.categories.CategoriesRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<PrefsModule> prefsModuleProvider;

  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  public SettingsViewModel_Factory(Provider<PrefsModule> prefsModuleProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider) {
    this.prefsModuleProvider = prefsModuleProvider;
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // PrefsModule is requested before the categories repository, matching the constructor. If the
    // first provider throws, the second is not called.
    return newInstance(prefsModuleProvider.get(), categoriesRepositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<PrefsModule> prefsModuleProvider,
      Provider<CategoriesRepository> categoriesRepositoryProvider) {
    return new SettingsViewModel_Factory(prefsModuleProvider, categoriesRepositoryProvider);
  }

  // Direct construction from both dependencies, returning a new view model on each call.
  public static SettingsViewModel newInstance(PrefsModule prefsModule, CategoriesRepository categoriesRepository) {
    return new SettingsViewModel(prefsModule, categoriesRepository);
  }
}
