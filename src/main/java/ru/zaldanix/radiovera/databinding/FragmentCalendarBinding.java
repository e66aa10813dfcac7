/*
 * Binds the fragment_calendar layout, a LinearLayoutCompat root, to a typed holder for a
 * CalendarView from the kizitonwose calendar library, month navigation buttons, a month-and-year
 * label, cancel and select-day actions, and a row of day titles. bind finds the seven children in
 * order and stops at the first missing one; the titles row is wrapped in its own
 * CalendarDayTitlesContainerBinding, so one binding is nested inside another.
 */
package ru.zaldanix.radiovera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendar.view.CalendarView;

import ru.zaldanix.radiovera.R;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView monthAndYear;

  @NonNull
  public final ImageButton nextMonth;

  @NonNull
  public final ImageButton previousMonth;

  @NonNull
  public final TextView selectDay;

  /**
   * This field holds a nested binding rather than a raw view, so the row's LinearLayout is reached
   * as titlesContainer.titlesContainer or titlesContainer.getRoot().
   */
  @NonNull
  public final CalendarDayTitlesContainerBinding titlesContainer;

  private FragmentCalendarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CalendarView calendarView, @NonNull TextView cancel, @NonNull TextView monthAndYear,
      @NonNull ImageButton nextMonth, @NonNull ImageButton previousMonth,
      @NonNull TextView selectDay,
      @NonNull CalendarDayTitlesContainerBinding titlesContainer) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.cancel = cancel;
    this.monthAndYear = monthAndYear;
    this.nextMonth = nextMonth;
    this.previousMonth = previousMonth;
    this.selectDay = selectDay;
    this.titlesContainer = titlesContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout parameters, and attachment is left
    // to the addView below.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is declared before this labeled block so the error path after it can read the id of the
    // lookup that failed.
    missingId: {
      id = R.id.calendarView;
      // A view with this id that is not a CalendarView fails with ClassCastException at this
      // assignment rather than yielding null.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.monthAndYear;
      TextView monthAndYear = ViewBindings.findChildViewById(rootView, id);
      if (monthAndYear == null) {
        break missingId;
      }

      id = R.id.nextMonth;
      ImageButton nextMonth = ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.previousMonth;
      ImageButton previousMonth = ViewBindings.findChildViewById(rootView, id);
      if (previousMonth == null) {
        break missingId;
      }

      id = R.id.selectDay;
      TextView selectDay = ViewBindings.findChildViewById(rootView, id);
      if (selectDay == null) {
        break missingId;
      }

      id = R.id.titlesContainer;
      // The row is looked up as a plain View because it is handed to the nested bind rather than
      // used directly.
      View titlesContainer = ViewBindings.findChildViewById(rootView, id);
      if (titlesContainer == null) {
        break missingId;
      }
      // The nested bind casts the found view to LinearLayout, so the included layout's root must
      // be one; its null check cannot fire here because null was already handled above.
      CalendarDayTitlesContainerBinding binding_titlesContainer = CalendarDayTitlesContainerBinding.bind(titlesContainer);

      return new FragmentCalendarBinding((LinearLayoutCompat) rootView, calendarView, cancel,
          monthAndYear, nextMonth, previousMonth, selectDay, binding_titlesContainer);
    }
    // For example, if every view but selectDay is present, id is R.id.selectDay here and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
