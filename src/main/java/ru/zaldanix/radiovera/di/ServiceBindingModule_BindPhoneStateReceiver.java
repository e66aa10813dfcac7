package ru.zaldanix.radiovera.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.zaldanix.radiovera._commons.player.PhoneStateReceiver;

/**
 * Adds PhoneStateReceiver's injector factory to the class-keyed map. A second entry with the
 * same class key fails the Dagger graph build.
 */
@Module(subcomponents = {
  ServiceBindingModule_BindPhoneStateReceiver.PhoneStateReceiverSubcomponent.class,
})
public abstract class ServiceBindingModule_BindPhoneStateReceiver {
  // The private constructor means this class is never instantiated and is only read for its
  // annotations.
  private ServiceBindingModule_BindPhoneStateReceiver() {}

  @Binds
  @IntoMap
  @ClassKey(PhoneStateReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    PhoneStateReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface PhoneStateReceiverSubcomponent extends AndroidInjector<PhoneStateReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhoneStateReceiver> {}
  }

}
