/*
 * Dagger members injector that assigns an Otto Bus from its provider to VolumeChangesReceiver's
 * package-private bus field.
 */
package ru.zaldanix.radiovera.commons.player;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VolumeChangesReceiver_MembersInjector implements MembersInjector<VolumeChangesReceiver> {
  private final Provider<Bus> busProvider;

  public VolumeChangesReceiver_MembersInjector(Provider<Bus> busProvider) {
    this.busProvider = busProvider;
  }

  public static MembersInjector<VolumeChangesReceiver> create(Provider<Bus> busProvider) {
    return new VolumeChangesReceiver_MembersInjector(busProvider);
  }

  @Override
  public void injectMembers(VolumeChangesReceiver instance) {
    // A bus is fetched from the provider each time a receiver is injected.
    injectBus(instance, busProvider.get());
  }

  /**
   * Direct setter used when a bus is already in hand.
   */
  public static void injectBus(VolumeChangesReceiver instance, Bus bus) {
    instance.bus = bus;
  }
}
