/*
 * Exposes a ResourcesModule object as a binding. get() resolves the Android Context and passes it
 * to provideResourcesModule on a held instance of that same type. The held instance only serves as
 * the receiver of the call; the returned object is what callers receive.
 */
package ru.zaldanix.radiovera.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourcesModule_ProvideResourcesModuleFactory implements Factory<ResourcesModule> {
  private final ResourcesModule module;

  private final Provider<Context> contextProvider;

  public ResourcesModule_ProvideResourcesModuleFactory(ResourcesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesModule get() {
    // Context is requested on every get(), so each result is built from whichever Context the
    // provider yields at that moment.
    return provideResourcesModule(module, contextProvider.get());
  }

  public static ResourcesModule_ProvideResourcesModuleFactory create(ResourcesModule module,
      Provider<Context> contextProvider) {
    return new ResourcesModule_ProvideResourcesModuleFactory(module, contextProvider);
  }

  public static ResourcesModule provideResourcesModule(ResourcesModule instance, Context context) {
    // A null result throws a NullPointerException here instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideResourcesModule(context));
  }
}
