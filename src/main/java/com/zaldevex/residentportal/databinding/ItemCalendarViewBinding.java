/*
 * Exposes the ConstraintLayout container, the month TextViewBlackPrimary and two
 * CustomMaxHeightRecyclerView lists of the item_calendar_view layout. It is created by inflating
 * that layout or by binding a view already inflated from it. The component-less factories fetch
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads, which alone pass
 * the layout id to ViewDataBinding. The four fields are final and set once in the constructor, so
 * the lists' adapters and the month text must be configured by the caller through these
 * references.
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
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class ItemCalendarViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCalendarItemView;

  @NonNull
  public final CustomMaxHeightRecyclerView rvDatePickerCalendarView;

  @NonNull
  public final CustomMaxHeightRecyclerView rvDaysCalendarView;

  @NonNull
  public final TextViewBlackPrimary txtMonthCalendarView;

  /**
   * The two CustomMaxHeightRecyclerView arguments share a type, so swapping
   * rvDatePickerCalendarView and rvDaysCalendarView would compile but cross the two fields.
   */
  protected ItemCalendarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCalendarItemView, CustomMaxHeightRecyclerView rvDatePickerCalendarView,
      CustomMaxHeightRecyclerView rvDaysCalendarView,
      TextViewBlackPrimary txtMonthCalendarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCalendarItemView = clCalendarItemView;
    this.rvDatePickerCalendarView = rvDatePickerCalendarView;
    this.rvDaysCalendarView = rvDaysCalendarView;
    this.txtMonthCalendarView = txtMonthCalendarView;
  }

  @NonNull
  public static ItemCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters and the returned root is
    // not yet its child.
    return ViewDataBinding.<ItemCalendarViewBinding>inflateInternal(inflater, R.layout.item_calendar_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means no parent-derived layout parameters; the caller must add the root to a
    // container.
    return ViewDataBinding.<ItemCalendarViewBinding>inflateInternal(inflater, R.layout.item_calendar_view, null, false, component);
  }

  public static ItemCalendarViewBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout instead of inflating a new hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the subclass, and the cast relies on the view having come from
    // item_calendar_view.
    return (ItemCalendarViewBinding)bind(component, view, R.layout.item_calendar_view);
  }
}
