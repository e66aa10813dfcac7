/*
 * Dagger Factory for ListDialogProvider. On each get() it reads the activity context and a view
 * model from its providers and passes them to the constructor. create builds the factory from
 * providers, and newInstance takes ready values.
 */
package ru.zaldanix.radiovera.commons.dialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListDialogProvider_Factory implements Factory<ListDialogProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<AudioDialogViewModel> audioDialogViewModelProvider;

  public ListDialogProvider_Factory(
      Provider<Context> contextProvider,
      Provider<AudioDialogViewModel> audioDialogViewModelProvider) {
    this.contextProvider = contextProvider;
    this.audioDialogViewModelProvider = audioDialogViewModelProvider;
  }

  @Override
  public ListDialogProvider get() {
    // Each get() asks the view model provider again, so whether providers share a view model
    // depends on that provider's binding.
    return newInstance(contextProvider.get(), audioDialogViewModelProvider.get());
  }

  public static ListDialogProvider_Factory create(Provider<Context> contextProvider,
      Provider<AudioDialogViewModel> audioDialogViewModelProvider) {
    return new ListDialogProvider_Factory(contextProvider, audioDialogViewModelProvider);
  }

  public static ListDialogProvider newInstance(Context context,
      AudioDialogViewModel audioDialogViewModel) {
    return new ListDialogProvider(context, audioDialogViewModel);
  }
}
