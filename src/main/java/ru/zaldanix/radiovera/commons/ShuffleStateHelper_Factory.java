/*
 * Dagger factory for ShuffleStateHelper: create returns a single factory built lazily on first
 * use, while each get or newInstance call constructs a new helper; reuse comes from component
 * scoping.
 */
package ru.zaldanix.radiovera.commons;

import dagger.internal.Factory;

public final class ShuffleStateHelper_Factory implements Factory<ShuffleStateHelper> {
  @Override
  public ShuffleStateHelper get() {
    return newInstance();
  }

  public static ShuffleStateHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShuffleStateHelper newInstance() {
    return new ShuffleStateHelper();
  }

  private static final class InstanceHolder {
    private static final ShuffleStateHelper_Factory INSTANCE = new ShuffleStateHelper_Factory();
  }
}
