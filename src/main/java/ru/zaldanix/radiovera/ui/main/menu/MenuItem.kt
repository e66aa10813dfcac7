/*
 * One drawer entry: an optional icon, a shown title, and the action a tap reports.
 */
package ru.zaldanix.radiovera.ui.main.menu

import android.graphics.drawable.Drawable

data class MenuItem(
  val icon: Drawable?,
  val title: String,
  val action: MenuItemAction
)
