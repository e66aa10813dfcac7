/*
 * Creates RepeatModeHelper objects, which need no dependencies. create returns one shared factory
 * kept in a lazily loaded holder class, while get and newInstance build a new helper on every
 * call.
 */
package ru.zaldanix.radiovera._commons.player;

import dagger.internal.Factory;

public final class RepeatModeHelper_Factory implements Factory<RepeatModeHelper> {
  @Override
  public RepeatModeHelper get() {
    return newInstance();
  }

  public static RepeatModeHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RepeatModeHelper newInstance() {
    return new RepeatModeHelper();
  }

  private static final class InstanceHolder {
    private static final RepeatModeHelper_Factory INSTANCE = new RepeatModeHelper_Factory();
  }
}
