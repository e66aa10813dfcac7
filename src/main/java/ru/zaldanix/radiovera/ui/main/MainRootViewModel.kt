/*
 * Backs the main screen's drawer. It loads banners from the radio repository into a subject that
 * replays the latest value, builds the fixed list of menu entries from resources, and forwards
 * menu, donate and banner clicks to the event tracker. resultBanners emits nothing until
 * getBanners has been called and its request has succeeded.
 */
package ru.zaldanix.radiovera.ui.main

import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera._commons.analytics.EventTracker
import ru.zaldanix.radiovera._commons.extansions.rx.Schedulers
import ru.zaldanix.radiovera._commons.extansions.rx.plusAssign
import ru.zaldanix.radiovera._commons.ui.base_components.BaseViewModel
import ru.zaldanix.radiovera.di.ResourcesModule
import ru.zaldanix.radiovera.domain.models.Banner
import ru.zaldanix.radiovera.domain.radio.RadioRepository
import ru.zaldanix.radiovera.ui.main.menu.MenuItem
import ru.zaldanix.radiovera.ui.main.menu.MenuItemAction

class MainRootViewModel @Inject constructor(
  private val radioRepository: RadioRepository,
  private val resourcesModule: ResourcesModule,
  private val eventTracker: EventTracker
) : BaseViewModel()
{
  /**
   * Starts empty and keeps only the most recent banner list, so an observer that subscribes after
   * the load still receives it.
   */
  val resultBanners: BehaviorSubject<List<Banner>> = BehaviorSubject.create()

  fun getBanners()
  {
    // The subscription is kept in the disposables from BaseViewModel. On failure the error is
    // printed and passed to checkAndDisplayError, and resultBanners gets no new value.
    disposables += radioRepository.getBanners()
      .compose(Schedulers.singleTransformer())
      .doOnSubscribe {
      }
      .doFinally {
      }
      .subscribe({
        resultBanners.onNext(it)
      },
        {
          it.printStackTrace()
          checkAndDisplayError(it)
        })
  }

  /**
   * Builds a new list on each call with five entries in a fixed order: radio, programs, downloads,
   * favorites, about. MenuAdapter shows them in this order between the banner row and the donate
   * button.
   */
  fun getMenuItems(): MutableList<MenuItem>
  {
    val items = mutableListOf<MenuItem>()
    items.add(MenuItem(resourcesModule.getDrawable(R.drawable.radio_drawer_icon), resourcesModule.getString(R.string.menu_into_radio), MenuItemAction.RADIO))
    items.add(MenuItem(resourcesModule.getDrawable(R.drawable.programs_drawer_icon), resourcesModule.getString(R.string.menu_programs), MenuItemAction.PROGRAMS))
    items.add(MenuItem(resourcesModule.getDrawable(R.drawable.downloads_drawer_icon), resourcesModule.getString(R.string.menu_downloads), MenuItemAction.DOWNLOADS))
    items.add(MenuItem(resourcesModule.getDrawable(R.drawable.favorites_drawer_icon), resourcesModule.getString(R.string.menu_favorites), MenuItemAction.FAVORITES))
    items.add(MenuItem(resourcesModule.getDrawable(R.drawable.about_drawer_icon), resourcesModule.getString(R.string.menu_about_us), MenuItemAction.ABOUT_AS))
    return items
  }

  fun openMainMenu()
  {
    eventTracker.openMainMenu()
  }

  fun onDonateClicked()
  {
    eventTracker.donateClick()
  }

  fun bannerClick(position: Int?)
  {
    // The screen name passed is always "menu", and a null position is passed on unchanged.
    eventTracker.bannerClick("menu", position)
  }

  fun onMenuItemClicked(item: String)
  {
    eventTracker.mainMenuItemClick(item)
  }

}
