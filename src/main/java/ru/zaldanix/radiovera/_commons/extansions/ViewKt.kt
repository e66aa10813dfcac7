/*
 * Small helpers for view visibility, animation, sizing and the soft keyboard. The visibility
 * helpers map booleans or text commands onto VISIBLE, INVISIBLE and GONE. The animated helpers
 * either fade a view out and then set it GONE, or grow it from zero height while fading it in. The
 * keyboard helpers focus or unfocus the view, then show or hide the soft keyboard after 300 ms.
 */
package ru.zaldanix.radiovera._commons.extansions

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.SearchView

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.hide() {
    this.visibility = View.GONE
}

fun View.invertVisibility() {
    // INVISIBLE counts as shown here, so it becomes GONE.
    this.visibility = if (this.visibility == View.GONE) View.VISIBLE else View.GONE
}

fun View.changeVisibility(isVisible: Boolean) {
    this.visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.changeInvisibility(isVisible: Boolean) {
    this.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

/**
 * Any command other than show or hide leaves visibility unchanged.
 */
fun View.changeVisibilityByCommand(command: String) {
    if (command == "show") {
        this.visibility = View.VISIBLE
    } else if (command == "hide") {
        this.visibility = View.GONE
    }
}

fun View.hideWithAnimation() {
    // A view already below half opacity is treated as hidden or fading, so the call does nothing.
    if (this.alpha < 0.5f) return
    visibility = View.VISIBLE
    alpha = 1.0f
    val anim = AlphaAnimation(1.0f, 0.0f)
    anim.duration = 400
    anim.startOffset = 0
    // With fillAfter false, the view would snap back to full alpha when the animation ends. The
    // end listener sets it GONE so it does not reappear.
    anim.fillAfter = false
    anim.interpolator = AccelerateInterpolator()
    anim.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationRepeat(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            hide()
        }
    })
    startAnimation(anim)
}

//region dpToPix
fun Context.dpToPix(dp: Float): Int {
    // Truncates toward zero: 10 dp at density 2.625 gives 26.25, returned as 26.
    return (dp * this.resources.displayMetrics.density).toInt()
}
//endregion

fun View.showWithTransitionAnimation() {
    // A measure spec of 0 is UNSPECIFIED with size 0, so the view measures to its natural height,
    // which becomes the height animation target.
    measure(0, 0)
    val heightAnimator = ValueAnimator.ofInt(0, measuredHeight).apply {
        duration = 1000
        addUpdateListener {
            val value = this.animatedValue as Int
            val params = layoutParams
            params.height = value
            layoutParams = params
        }
    }
    val toFullAlphaAnim = ValueAnimator.ofFloat(0.0f, 1.0f).apply {
        interpolator = AccelerateInterpolator()
        duration = 500
        startDelay = 500
        addUpdateListener {
            alpha = this.animatedValue as Float
        }
    }
    // The fade starts 500 ms in, halfway through the 1000 ms height growth, and both finish
    // together.
    heightAnimator.start()
    toFullAlphaAnim.start()
    alpha = 0.0f
    show()
}

fun SearchView.onQueryTextChanged(onQueryTextChanged: (String) -> Unit) {
    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        // Returning true marks a submit as handled; only text changes reach the callback.
        override fun onQueryTextSubmit(query: String): Boolean {
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            onQueryTextChanged(newText)
            return true
        }
    })
}

fun View.showKeyboard() {
    requestFocus()
    // The keyboard is requested 300 ms after the focus request; nothing happens if no
    // InputMethodManager is returned.
    postDelayed({
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let {
            it.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }, 300)
}

fun View.hideKeyboard() {
    clearFocus()
    // The window token is taken from the view's application window, and the keyboard is hidden 300
    // ms after focus is cleared.
    postDelayed({
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let {
            it.hideSoftInputFromWindow(
                applicationWindowToken,
                0
            )
        }
    }, 300)
}
