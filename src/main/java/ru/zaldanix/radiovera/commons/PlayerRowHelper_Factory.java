/*
 * Dagger factory for PlayerRowHelper: create returns one lazily built shared factory, while each
 * get or newInstance call constructs a fresh helper, leaving singleton scoping to the component.
 */
package ru.zaldanix.radiovera.commons;

import dagger.internal.Factory;

public final class PlayerRowHelper_Factory implements Factory<PlayerRowHelper> {
  @Override
  public PlayerRowHelper get() {
    return newInstance();
  }

  public static PlayerRowHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayerRowHelper newInstance() {
    return new PlayerRowHelper();
  }

  private static final class InstanceHolder {
    private static final PlayerRowHelper_Factory INSTANCE = new PlayerRowHelper_Factory();
  }
}
