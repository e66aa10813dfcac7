/*
 * Supplies a PlaybackProgressRepository to Dagger's object graph by taking a RadioDatabase from
 * its provider and passing it to the matching AppModule method. The create method builds the
 * factory once, and get is then called each time a repository is needed.
 */
package ru.zaldanix.radiovera.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zaldanix.radiovera.data.db.RadioDatabase;
import ru.zaldanix.radiovera.data.playback.PlaybackProgressRepository;

public final class AppModule_ProvidePlaybackProgressRepositoryFactory implements Factory<PlaybackProgressRepository> {
  private final AppModule module;

  private final Provider<RadioDatabase> dbProvider;

  public AppModule_ProvidePlaybackProgressRepositoryFactory(AppModule module,
      Provider<RadioDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PlaybackProgressRepository get() {
    return providePlaybackProgressRepository(module, dbProvider.get());
  }

  public static AppModule_ProvidePlaybackProgressRepositoryFactory create(AppModule module,
      Provider<RadioDatabase> dbProvider) {
    return new AppModule_ProvidePlaybackProgressRepositoryFactory(module, dbProvider);
  }

  public static PlaybackProgressRepository providePlaybackProgressRepository(AppModule instance,
      RadioDatabase db) {
    // A null return from the module method is rejected here with an exception instead of being
    // passed into the graph.
    return Preconditions.checkNotNullFromProvides(instance.providePlaybackProgressRepository(db));
  }
}
