/*
 * Analytics contract for user actions, where the nullable parameters carry context such as the
 * screen an action came from; TrackerHelper implements it.
 */
package ru.zaldanix.radiovera._commons.analytics

interface EventTracker {
    fun airListening(action : String?, from : String?)
    fun podcastListening(action : String?, from : String?)
    fun share()
    fun addToFavorite()
    fun read()
    fun openMainMenu()
    fun mainMenuItemClick(menuItem : String?)
    fun bannerClick(from : String?, position : Int?)
    fun bannerHide()
    fun donateClick()
}
