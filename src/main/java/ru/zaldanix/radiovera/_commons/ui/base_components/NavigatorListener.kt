/*
 * Lets fragments ask the root screen to show its navigator.
 */
package ru.zaldanix.radiovera._commons.ui.base_components

interface NavigatorListener {
    fun showNavigator()
}
