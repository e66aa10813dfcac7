/*
 * Registers ApplicationActivity for Dagger Android injection, so ApplicationActivity gets an
 * ActivityScope subcomponent built from ApplicationActivityModule.
 */
package ru.zaldanix.radiovera.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.zaldanix.radiovera.di.scopes.ActivityScope
import ru.zaldanix.radiovera.di.screen_modules.ApplicationActivityModule
import ru.zaldanix.radiovera.ui.ApplicationActivity

@Module
interface ActivityBindingModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [ApplicationActivityModule::class])
    fun bindApplicationActivity(): ApplicationActivity
}
