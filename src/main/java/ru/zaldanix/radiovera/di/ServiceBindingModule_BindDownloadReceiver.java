/*
 * Lets DownloadReceiver take part in Dagger.Android member injection. It declares a subcomponent
 * typed as AndroidInjector<DownloadReceiver> and binds that subcomponent's factory into the
 * class-keyed injector map.
 */
package ru.zaldanix.radiovera.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.zaldanix.radiovera.data.downloads.DownloadReceiver;

/**
 * Registers the injector factory for {@link DownloadReceiver} in Dagger.Android's injector map.
 */
@dagger.Module(subcomponents = ServiceBindingModule_BindDownloadReceiver.DownloadReceiverSubcomponent.class)
public abstract class ServiceBindingModule_BindDownloadReceiver {
  private ServiceBindingModule_BindDownloadReceiver() {}

  /**
   * This adds exactly one map entry, keyed by DownloadReceiver.class; a second binding with the
   * same key would be a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(DownloadReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          DownloadReceiverSubcomponent.Factory factory);

  /**
   * The subcomponent lists no modules, so it injects DownloadReceiver only from bindings visible
   * through its parent.
   */
  @Subcomponent
  public interface DownloadReceiverSubcomponent extends AndroidInjector<DownloadReceiver> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DownloadReceiver> {}
  }
}
