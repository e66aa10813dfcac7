/*
 * Binds the calendar_day_titles_container layout, whose root is a LinearLayout, and exposes that
 * root as titlesContainer. Besides its own inflate path, bind is also called by
 * FragmentCalendarBinding on the view found under R.id.titlesContainer, so it also receives a view
 * inflated as part of a larger layout.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zaldanix.radiovera.R;

public final class CalendarDayTitlesContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout titlesContainer;

  private CalendarDayTitlesContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout titlesContainer) {
    this.rootView = rootView;
    this.titlesContainer = titlesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayTitlesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayTitlesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout parameters are applied here; the view is attached below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_day_titles_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayTitlesContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as titlesContainer, so both fields hold one LinearLayout.
    LinearLayout titlesContainer = (LinearLayout) rootView;

    return new CalendarDayTitlesContainerBinding((LinearLayout) rootView, titlesContainer);
  }
}
