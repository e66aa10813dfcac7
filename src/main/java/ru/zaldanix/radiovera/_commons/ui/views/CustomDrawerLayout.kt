/*
 * A DrawerLayout that stops intercepting touches that land on a registered RecyclerView while the
 * registered navigation view's drawer is open, so those gestures reach the list instead of the
 * drawer. Both views come from set, navigation view first.
 */
package ru.zaldanix.radiovera._commons.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView

class CustomDrawerLayout : DrawerLayout {
    private var mRecyclerView: RecyclerView? = null
    private var mNavigationView: RecyclerView? = null

    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    )


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (isInside(ev)) {
            if (isDrawerOpen(mNavigationView!!)) {
                return false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    private fun isInside(ev: MotionEvent): Boolean {
        return ev.x >= mRecyclerView!!.left && ev.x <= mRecyclerView!!.right && ev.y >= mRecyclerView!!.top && ev.y <= mRecyclerView!!.bottom
    }

    /**
     * Must run before the first touch reaches the layout, because isInside dereferences the list
     * with !! on every intercepted event.
     */
    fun set(navigationView: RecyclerView?, recyclerView: RecyclerView?) {
        mRecyclerView = recyclerView
        mNavigationView = navigationView
    }
}
