/*
 * Tells MenuAdapter's ClickListener which drawer entry was tapped.
 */
package ru.zaldanix.radiovera.ui.main.menu

enum class MenuItemAction {
  RADIO,
  PROGRAMS,
  DOWNLOADS,
  FAVORITES,
  ABOUT_AS
}
