/*
 * Lets a view add system bar insets on top of the padding and margins it had when it was set up.
 * doOnApplyWindowInsets records the starting padding and margins once. It then installs an insets
 * listener that passes those recorded values to a callback, and requests an insets pass once the
 * view is attached. applySystemWindows is one such callback: it adds the chosen sides of the
 * system bar insets. Because the base is recorded before any insets arrive, repeated insets passes
 * recompute from the same base rather than stacking.
 */
package ru.zaldanix.radiovera._commons.extansions

import android.os.Build
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.WindowInsets
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

/**
 * When the view is not yet attached, the request waits for the first attach. The listener then
 * removes itself, so later re-attaches trigger no extra requests.
 */
fun View.requestApplyInsetsWhenAttached() {
    if (isAttachedToWindow) {
        requestApplyInsets()
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

fun View.doOnApplyWindowInsets(
    function: (View, WindowInsets, InitialPadding, InitialMargin) -> Unit
) {
    // These values are recorded once, before the listener exists, so every insets pass adds insets
    // to the original values and not to values an earlier pass already enlarged. For example, a
    // top padding of 16 with a 24 px status bar stays 40 after any number of passes.
    var initialPadding = recordInitialPaddingForView(this)
    var initialMargin = recordInitialMarginForView(this)

    setOnApplyWindowInsetsListener { v, insets ->
        function(v, insets, initialPadding, initialMargin)
        // The insets are returned as received; this listener neither consumes nor alters them.
        insets
    }

    requestApplyInsetsWhenAttached()
}

private fun recordInitialPaddingForView(view: View) = InitialPadding(
    view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom
)

/**
 * Views whose layout params carry no margins get a zero margin base.
 */
private fun recordInitialMarginForView(view: View): InitialMargin {
    return if (view.layoutParams is MarginLayoutParams) {
        val lp = view.layoutParams as MarginLayoutParams
        InitialMargin(lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin)
    } else InitialMargin(0, 0, 0, 0)

}

/**
 * Applies system bar insets on top of the initial padding and/or margins.
 */
fun View.applySystemWindows(
    paddingLeft: Boolean = false,
    paddingTop: Boolean = false,
    paddingRight: Boolean = false,
    paddingBottom: Boolean = false,
    marginLeft: Boolean = false,
    marginTop: Boolean = false,
    marginRight: Boolean = false,
    marginBottom: Boolean = false
) {

    // Each flag selects one side. A side left false contributes 0, so that edge falls back to its
    // initial value. For example, paddingBottom = true with an initial bottom of 8 and a 48 px
    // navigation bar gives a bottom padding of 56.
    doOnApplyWindowInsets { view, insets, initialPadding, initialMargin ->

        val left = if (paddingLeft) insets.systemBars().left else 0
        val top = if (paddingTop) insets.systemBars().top else 0
        val right = if (paddingRight) insets.systemBars().right else 0
        val bottom = if (paddingBottom) insets.systemBars().bottom else 0

        val marginLeft = if (marginLeft) insets.systemBars().left else 0
        val marginTop = if (marginTop) insets.systemBars().top else 0
        val marginRight = if (marginRight) insets.systemBars().right else 0
        val marginBottom = if (marginBottom) insets.systemBars().bottom else 0

        view.setPadding(
            initialPadding.left + left,
            initialPadding.top + top,
            initialPadding.right + right,
            initialPadding.bottom + bottom
        )
        if(this.layoutParams is MarginLayoutParams){
            val lp = this.layoutParams as MarginLayoutParams
            lp.leftMargin = initialMargin.left + marginLeft
            lp.topMargin = initialMargin.top + marginTop
            lp.rightMargin = initialMargin.right + marginRight
            lp.bottomMargin = initialMargin.bottom + marginBottom
            // Reassigning the params makes the view request a layout, so the new margins take
            // effect.
            this.layoutParams  = lp
            // Below API 26 the parent is also asked to lay out again.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                view.parent.requestLayout()
            }
        }
    }
}

/**
 * Wraps the platform insets in the AndroidX compat type, so the combined status and navigation bar
 * insets are read through one API.
 */
private fun WindowInsets.systemBars(): Insets {
    return WindowInsetsCompat.toWindowInsetsCompat(this)
        .getInsets(WindowInsetsCompat.Type.systemBars())
}

/**
 * Pixel padding and margins of the view, recorded at the moment doOnApplyWindowInsets was called.
 */
data class InitialPadding(val left: Int, val top: Int, val right: Int, val bottom: Int)

data class InitialMargin(val left: Int, val top: Int, val right: Int, val bottom: Int)
