package ru.zaldanix.radiovera._commons.player;

import dagger.internal.Factory;

/**
 * Creates ShuffleStateHelper objects, which need no dependencies. create returns one shared
 * factory kept in a lazily loaded holder class, while get and newInstance build a new helper on
 * every call.
 */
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
