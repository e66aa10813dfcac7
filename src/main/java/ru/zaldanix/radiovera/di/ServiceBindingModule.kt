/*
 * Registers three broadcast receivers with dagger.android. Each gets its own unscoped subcomponent
 * that sees only the parent graph's bindings, since no modules are listed.
 */
package ru.zaldanix.radiovera.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.zaldanix.radiovera._commons.player.PhoneStateReceiver
import ru.zaldanix.radiovera._commons.player.RemoteControlReceiver
import ru.zaldanix.radiovera.data.downloads.DownloadReceiver

@Module
abstract class ServiceBindingModule {

    @ContributesAndroidInjector
    abstract fun bindDownloadReceiver(): DownloadReceiver

    @ContributesAndroidInjector
    abstract fun bindPhoneStateReceiver(): PhoneStateReceiver

    @ContributesAndroidInjector
    abstract fun bindRemoteControlReceiver(): RemoteControlReceiver

}
