/*
 * Adds a vertical over-scroll effect to a RecyclerView and reports when a drag past the start edge
 * is released. initDecorator must run before attach; until then, attach and detach do nothing. The
 * callback may be set before or after attach, because the listener reads it each time the state
 * changes.
 */
package ru.zaldanix.radiovera.ui.radio.myday.myday.adapters

import me.everything.android.ui.overscroll.IOverScrollState
import me.everything.android.ui.overscroll.IOverScrollStateListener
import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter

class OverScrollDecorator() {

    interface OnTopOverScrollCallback {
        fun onTopOverScroll()
    }

    private var decorator: VerticalOverScrollDecorator? = null
    private var onTopOverScrollCallback: OnTopOverScrollCallback? = null

    fun initDecorator(adapter: RecyclerViewOverScrollDecorAdapter) {
        decorator = VerticalOverScrollDecorator(adapter)
    }

    fun attach() {
        decorator?.apply {
            attachToView()
            // Only a start-side drag that turns into bounce-back calls the callback; end-side
            // drags and other state changes are ignored.
            decorator?.setOverScrollStateListener(
                IOverScrollStateListener { _, oldState, newState ->
                    if (newState == IOverScrollState.STATE_BOUNCE_BACK && oldState == IOverScrollState.STATE_DRAG_START_SIDE) {
                        onTopOverScrollCallback?.onTopOverScroll()
                    }
                }
            )
        }
    }

    fun detach() {
        decorator?.detachFromView()
    }

    fun setCallback(callback: OnTopOverScrollCallback) {
        onTopOverScrollCallback = callback
    }
}
