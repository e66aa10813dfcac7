/*
 * Thin wrapper that exposes the base decorator's attach and detach under public, view-named
 * methods.
 */
package ru.zaldanix.radiovera.ui.radio.myday.myday.adapters

import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter

class VerticalOverScrollDecorator(adapter: RecyclerViewOverScrollDecorAdapter) :
    VerticalOverScrollEffectDecorator(adapter) {

    fun attachToView() = attach()
    fun detachFromView() = detach()
}
