/*
 * Sizes a linear layout inside a CoordinatorLayout so that it fills the screen below the app bar.
 * Whenever an AppBarLayout sibling moves or resizes, the child's top margin is set to the bar's
 * bottom edge and its height to the rest of the display height.
 */
package ru.zaldanix.radiovera.view.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class ErrorViewMainBehaviour extends CoordinatorLayout.Behavior<LinearLayout> {

  public ErrorViewMainBehaviour(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean layoutDependsOn(CoordinatorLayout parent, LinearLayout child, View dependency) {
    return dependency instanceof AppBarLayout;
  }

  @Override
  public boolean onDependentViewChanged(CoordinatorLayout parent, LinearLayout child, View dependency) {
    int windowHeight = child.getContext().getResources().getDisplayMetrics().heightPixels;
    CoordinatorLayout.LayoutParams params =
        (CoordinatorLayout.LayoutParams) child.getLayoutParams();
    // On a display 1920 px tall with the bar's bottom at 300, the height becomes 1620 and the top
    // margin 300. Returning true tells the parent that the child's layout changed.
    params.height = windowHeight - dependency.getBottom();
    params.topMargin = dependency.getBottom();

    child.setLayoutParams(params);
    return true;
  }
}
