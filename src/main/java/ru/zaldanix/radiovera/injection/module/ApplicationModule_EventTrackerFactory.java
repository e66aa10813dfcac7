/*
 * Supplies the EventTracker by pulling the Application from its provider and passing it to
 * module.eventTracker, which wraps it in a TrackerHelper. The factory keeps no instance, so each
 * get() builds a new TrackerHelper. The module's @Singleton mark is not enforced inside this
 * class.
 */
package ru.zaldanix.radiovera.injection.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zaldanix.radiovera.commons.analytics.EventTracker;

public final class ApplicationModule_EventTrackerFactory implements Factory<EventTracker> {
  private final ApplicationModule module;
  /**
   * Resolved on each get() before the module method runs.
   */
  private final Provider<Application> applicationProvider;
  
  public ApplicationModule_EventTrackerFactory(
      ApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }
  
  @Override
  public EventTracker get() {  
    return eventTracker(module, applicationProvider.get());
  }

  public static ApplicationModule_EventTrackerFactory create(
      ApplicationModule module, Provider<Application> applicationProvider) {  
    return new ApplicationModule_EventTrackerFactory(module, applicationProvider);
  }

  public static EventTracker eventTracker(ApplicationModule module, Application application) {
    // Rejects a null tracker with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.eventTracker(application));
  }
}
