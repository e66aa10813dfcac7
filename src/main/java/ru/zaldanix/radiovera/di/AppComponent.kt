/*
 * Defines the application-wide singleton Dagger graph from the listed modules and injects App
 * through AndroidInjector.
 */
package ru.zaldanix.radiovera.di

import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

import ru.zaldanix.radiovera.App
import ru.zaldanix.radiovera.data.playback.PlaybackProgressRepository
import ru.zaldanix.radiovera.data.stream.StreamRepository
import ru.zaldanix.radiovera.player.repository.MediaTreeRepository

@Singleton
@Component(
    modules = [
        AppModule::class,
        ActivityBindingModule::class,
        FragmentBindingModule::class,
        ServiceBindingModule::class,
        AndroidSupportInjectionModule::class,
        HttpClientModule::class,
        PrefsModule::class,
        ResourcesModule::class
    ]
)
/**
 * Besides injecting App, the component exposes three repositories as provision methods, so code
 * holding the component can fetch these singletons without being injected itself.
 */
interface AppComponent : AndroidInjector<App> {
    fun streamRepository(): StreamRepository

    fun mediaTreeRepository(): MediaTreeRepository

    fun playbackProgressRepository(): PlaybackProgressRepository
}
