/*
 * Sets the androidInjector field of a BaseBottomSheetDialogFragment to a
 * DispatchingAndroidInjector obtained from a Dagger Provider. injectMembers fetches the value from
 * the provider only when injection runs and hands it to the static injectAndroidInjector, which
 * does nothing but the assignment. The fragment injectors for subclasses call that static method
 * directly to fill the inherited field.
 */
package ru.zaldanix.radiovera._commons.ui.base_components;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseBottomSheetDialogFragment_MembersInjector implements MembersInjector<BaseBottomSheetDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseBottomSheetDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BaseBottomSheetDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseBottomSheetDialogFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetDialogFragment instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(BaseBottomSheetDialogFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // Writes the field directly, so androidInjector cannot be private in the fragment class.
    instance.androidInjector = androidInjector;
  }
}
