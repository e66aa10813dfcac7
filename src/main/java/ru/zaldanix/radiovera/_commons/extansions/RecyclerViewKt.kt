/*
 * Adds scroll listeners that run a callback when scrolling comes to rest at the bottom or top edge
 * of a RecyclerView, and reads the first visible position. Each listener is returned so the caller
 * can remove it later.
 */
package ru.zaldanix.radiovera._commons.extansions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.onBottomScrolled(onBottomScrolled: () -> Unit): RecyclerView.OnScrollListener {
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // This is checked only on a state change to idle, so the callback runs once per
            // settled scroll rather than on every scrolled pixel. canScrollVertically(1) being
            // false means there is no more content below.
            if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                onBottomScrolled()
            }
        }
    }
    this.addOnScrollListener(scrollListener)
    return scrollListener
}

fun RecyclerView.onTopScrolled(onTopScrolled: () -> Unit): RecyclerView.OnScrollListener {
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // The offset is read from the RecyclerView the extension was called on, not from the
            // recyclerView parameter.
            val offset = computeVerticalScrollOffset()
            if (!recyclerView.canScrollVertically(-1) && newState == RecyclerView.SCROLL_STATE_IDLE && offset != -1) {
                onTopScrolled()
            }
        }
    }
    this.addOnScrollListener(scrollListener)
    return scrollListener
}

fun RecyclerView.getCurrentPosition(layoutManager: LinearLayoutManager) : Int{
    // Returns RecyclerView.NO_POSITION (-1) when no item is visible; the receiver itself is not
    // used.
    return layoutManager.findFirstVisibleItemPosition()
}
