/*
 * Registers each screen fragment with dagger.android, so that when a fragment asks to be injected,
 * Dagger finds its generated subcomponent by class and fills in its fields. Each method here
 * becomes one subcomponent. That subcomponent sees the parent graph's bindings plus those of the
 * modules it lists. Its @FragmentScope bindings live once per injected fragment instance. Because
 * the return type is the lookup key, each fragment class may appear only once here.
 */
package ru.zaldanix.radiovera.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.zaldanix.radiovera._commons.ui.screens.description.DescriptionFragment
import ru.zaldanix.radiovera._commons.ui.screens.error_description.ErrorDescriptionFragment
import ru.zaldanix.radiovera._commons.ui.screens.menu.MenuFragment
import ru.zaldanix.radiovera.di.scopes.FragmentScope
import ru.zaldanix.radiovera.di.screen_modules.AppUpdateScreenModule
import ru.zaldanix.radiovera.di.screen_modules.CalendarScreenModule
import ru.zaldanix.radiovera.di.screen_modules.CategoryModule
import ru.zaldanix.radiovera.di.screen_modules.DescriptionModule
import ru.zaldanix.radiovera.di.screen_modules.FavoritesModule
import ru.zaldanix.radiovera.di.screen_modules.MainRootModule
import ru.zaldanix.radiovera.di.screen_modules.MenuModule
import ru.zaldanix.radiovera.di.screen_modules.MyDayScreenModule
import ru.zaldanix.radiovera.di.screen_modules.PlayerScreenModule
import ru.zaldanix.radiovera.di.screen_modules.ProgramsModule
import ru.zaldanix.radiovera.di.screen_modules.RadioModule
import ru.zaldanix.radiovera.di.screen_modules.SameAudioScreenModule
import ru.zaldanix.radiovera.di.screen_modules.SearchModule
import ru.zaldanix.radiovera.di.screen_modules.SettingsModule
import ru.zaldanix.radiovera.di.screen_modules.SmallPlayerScreenModule
import ru.zaldanix.radiovera.di.screen_modules.WebViewModule
import ru.zaldanix.radiovera.ui.local_audio.local_audio.LocalAudioFragment
import ru.zaldanix.radiovera.ui.main.MainRootFragment
import ru.zaldanix.radiovera.ui.player.PlayerFragment
import ru.zaldanix.radiovera.ui.player.same_audio.SameAudioFragment
import ru.zaldanix.radiovera.ui.player.small_player.SmallPlayerFragment
import ru.zaldanix.radiovera.ui.programs.programs.ProgramsFragment
import ru.zaldanix.radiovera.ui.radio.category.CategoryFragment
import ru.zaldanix.radiovera.ui.radio.myday.calendar.CalendarFragment
import ru.zaldanix.radiovera.ui.radio.myday.myday.MyDayFragment
import ru.zaldanix.radiovera.ui.radio.myday.settings.SettingsFragment
import ru.zaldanix.radiovera.ui.radio.radio.RadioFragment
import ru.zaldanix.radiovera.ui.radio.search.SearchFragment
import ru.zaldanix.radiovera.ui.update.InfoBottomSheetFragment
import ru.zaldanix.radiovera.ui.web_view.WebViewFragment

/**
 * An interface is enough, since dagger.android generates the subcomponents and map entries from
 * these abstract signatures; none of the methods is called at runtime.
 */
@Module
interface FragmentBindingModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [MenuModule::class])
    fun bindMenuFragment(): MenuFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [RadioModule::class])
    fun bindRadioFragment(): RadioFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [CategoryModule::class])
    fun bindCategoryFragment(): CategoryFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [SearchModule::class])
    fun bindSearchFragment(): SearchFragment

    /**
     * The injector is keyed by the return type, not the method name, so LocalAudioFragment is the
     * class that gets FavoritesModule's bindings.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [FavoritesModule::class])
    fun bindFavoritesFragment(): LocalAudioFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ProgramsModule::class])
    fun bindProgramsFragment(): ProgramsFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [MyDayScreenModule::class])
    fun bindMyDayFragment(): MyDayFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [CalendarScreenModule::class])
    fun bindCalendarFragment(): CalendarFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [SettingsModule::class])
    fun bindSettingsFragment(): SettingsFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [DescriptionModule::class])
    fun bindDescriptionFragment(): DescriptionFragment

    /**
     * Renaming this method changes nothing; changing the return type changes which fragment class
     * this subcomponent serves.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [MainRootModule::class])
    fun bindMainRootFragment(): MainRootFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [SmallPlayerScreenModule::class])
    fun bindSmallPlayerFragment(): SmallPlayerFragment

    /**
     * InfoBottomSheetFragment, a bottom sheet, is bound the same way as the full-screen fragments
     * and draws on AppUpdateScreenModule.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [AppUpdateScreenModule::class])
    fun bindAppUpdateFragment(): InfoBottomSheetFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [WebViewModule::class])
    fun bindWebViewFragment(): WebViewFragment

    /**
     * With no modules listed, ErrorDescriptionFragment can only receive types already bound in the
     * parent graph; a screen-specific dependency needs a module added here.
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun bindErrorDescriptionFragment(): ErrorDescriptionFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [PlayerScreenModule::class])
    fun bindPlayerFragment(): PlayerFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [SameAudioScreenModule::class])
    fun bindSameAudioFragment(): SameAudioFragment
}
