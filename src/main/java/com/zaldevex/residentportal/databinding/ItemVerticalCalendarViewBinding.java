/*
 * Gives typed access to the views of the item_vertical_calendar_view layout: a month title, two
 * height-limited recycler views and their containing ConstraintLayout. The protected constructor
 * assigns the four final fields once; ItemVerticalCalendarViewBindingImpl calls it with views it
 * has looked up. The static inflate overloads create a new tree from the layout resource, bind
 * wraps an existing one, and the short forms pass DataBindingUtil's default component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.CustomMaxHeightRecyclerView;
import com.zaldevex.residentportal.common.components.textview.GenericTextView;

public abstract class ItemVerticalCalendarViewBinding extends ViewDataBinding {
  /**
   * This is also the layout's root view, since the Impl fills it from slot 0 of the looked-up
   * array.
   */
  @NonNull
  public final ConstraintLayout clCalendarItemView;

  /**
   * The two recycler views use CustomMaxHeightRecyclerView rather than a plain RecyclerView, so
   * code that sizes or configures them works through that type.
   */
  @NonNull
  public final CustomMaxHeightRecyclerView rvDatePickerCalendarView;

  @NonNull
  public final CustomMaxHeightRecyclerView rvDaysCalendarView;

  @NonNull
  public final GenericTextView txtMonthCalendarView;

  /**
   * Parameters follow alphabetical field-name order, so the Impl passes slots 0, 3, 2 and 1 in
   * that sequence.
   */
  protected ItemVerticalCalendarViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCalendarItemView,
      CustomMaxHeightRecyclerView rvDatePickerCalendarView,
      CustomMaxHeightRecyclerView rvDaysCalendarView, GenericTextView txtMonthCalendarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCalendarItemView = clCalendarItemView;
    this.rvDatePickerCalendarView = rvDatePickerCalendarView;
    this.rvDaysCalendarView = rvDaysCalendarView;
    this.txtMonthCalendarView = txtMonthCalendarView;
  }

  @NonNull
  public static ItemVerticalCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may return null when DataBindingUtil.setDefaultComponent was never
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerticalCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_vertical_calendar_view with the given parent and
    // attach flag and returns the matching binding.
    return ViewDataBinding.<ItemVerticalCalendarViewBinding>inflateInternal(inflater, R.layout.item_vertical_calendar_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVerticalCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerticalCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<ItemVerticalCalendarViewBinding>inflateInternal(inflater, R.layout.item_vertical_calendar_view, null, false, component);
  }

  public static ItemVerticalCalendarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVerticalCalendarViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of an item_vertical_calendar_view layout.
    return (ItemVerticalCalendarViewBinding)bind(component, view, R.layout.item_vertical_calendar_view);
  }
}
