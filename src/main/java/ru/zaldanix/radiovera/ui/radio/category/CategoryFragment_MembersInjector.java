/*
 * Injects a CategoryFragment after it is created. injectMembers sets the Android injector through
 * the base bottom-sheet injector helper, then viewModelFactory, then adapter. Each value is pulled
 * from its own provider on every call. The static injectViewModelFactory and injectAdapter each
 * write one field for callers holding the value already.
 */
package ru.zaldanix.radiovera.ui.radio.category;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.zaldanix.radiovera._commons.ui.base_components.BaseBottomSheetDialogFragment_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // Supplies AudiosAdapter. Whether two fragments end up sharing one adapter depends on this
  // provider's binding, since injectMembers calls get() once per fragment.
  private final Provider<AudiosAdapter> adapterProvider;

  public CategoryFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AudiosAdapter> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CategoryFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AudiosAdapter> adapterProvider) {
    return new CategoryFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    // The base-class injector runs first and the adapter last. A failure in an earlier provider
    // leaves the later fields unset.
    BaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectViewModelFactory(CategoryFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAdapter(CategoryFragment instance, AudiosAdapter adapter) {
    // Overwrites any adapter set before, without a null check.
    instance.adapter = adapter;
  }
}
