/*
 * Adds a vertical overscroll bounce to a view through the overscroll library's bounce decorator.
 * Drags move and animate the view's translationY. The base class builds the per-gesture and
 * per-animation attribute objects from the two factory methods.
 */
package ru.zaldanix.radiovera.ui.radio.myday.myday.adapters

import android.view.MotionEvent
import android.view.View
import me.everything.android.ui.overscroll.OverScrollBounceEffectDecoratorBase as OverScrollDecoratorBase
import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter

/**
 * The parameters are declared as forward ratio, back ratio, decelerate factor, but the base
 * constructor receives them as decelerate factor first. The defaults are 3, 1 and -2.
 */
open class VerticalOverScrollEffectDecorator @JvmOverloads constructor(
    viewAdapter: IOverScrollDecoratorAdapter,
    touchDragRatioFwd: Float = 3f,
    touchDragRatioBck: Float = 1f,
    decelerateFactor: Float = -2f
) : OverScrollDecoratorBase(
    viewAdapter,
    decelerateFactor, touchDragRatioFwd, touchDragRatioBck
) {

    protected class MotionAttributesVertical : MotionAttributes() {
        /**
         * Compares the newest position of the first pointer with its oldest historical sample. It
         * returns false when there is no history, or when the sideways move is larger; for example
         * dy=-3 with dx=8 is rejected. dy=12 with dx=5 is accepted, with the direction set to true
         * (moving down).
         */
        override fun init(view: View, event: MotionEvent): Boolean {
            if (event.historySize == 0) return false
            val deltaOffset = event.getY(0) - event.getHistoricalY(0, 0)
            val deltaX = event.getX(0) - event.getHistoricalX(0, 0)
            if (Math.abs(deltaX) > Math.abs(deltaOffset)) return false
            mAbsOffset = view.translationY
            mDeltaOffset = deltaOffset
            mDir = mDeltaOffset > 0
            return true
        }
    }

    protected class AnimationAttributesVertical : AnimationAttributes() {
        init {
            mProperty = View.TRANSLATION_Y
        }

        /**
         * The maximum offset equals the view's full height.
         */
        override fun init(view: View) {
            mAbsOffset = view.translationY
            mMaxOffset = view.height.toFloat()
        }
    }

    override fun createMotionAttributes(): MotionAttributes {
        return MotionAttributesVertical()
    }

    override fun createAnimationAttributes(): AnimationAttributes {
        return AnimationAttributesVertical()
    }

    override fun translateView(view: View, offset: Float) {
        view.translationY = offset
    }

    /**
     * Moves the event so that its y equals offset. For example, y=200 with offset=40 shifts the
     * event by -160.
     */
    override fun translateViewAndEvent(view: View, offset: Float, event: MotionEvent) {
        view.translationY = offset
        event.offsetLocation(0f, offset - event.getY(0))
    }
}
