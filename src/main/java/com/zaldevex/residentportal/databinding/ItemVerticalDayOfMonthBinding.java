/*
 * Gives typed access to the views of the item_vertical_day_of_month layout, and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_vertical_day_of_month. When no component is given, DataBindingUtil's default
 * component is used. The subclass fills the view fields through the protected constructor. The
 * layout declares no variables, so callers only read these fields after getting an instance.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.GenericTextView;

public abstract class ItemVerticalDayOfMonthBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemDaysOfMonthRootContainer;

  @NonNull
  public final ConstraintLayout clbackground;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final GenericTextView txtItemDaysOfMonth;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * Each view reference is assigned once here and is final, so it stays valid for the life of the
   * binding. _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ItemVerticalDayOfMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemDaysOfMonthRootContainer, ConstraintLayout clbackground,
      Guideline gdlLeft, GenericTextView txtItemDaysOfMonth, View viewLeft, View viewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemDaysOfMonthRootContainer = clItemDaysOfMonthRootContainer;
    this.clbackground = clbackground;
    this.gdlLeft = gdlLeft;
    this.txtItemDaysOfMonth = txtItemDaysOfMonth;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @NonNull
  public static ItemVerticalDayOfMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this behaves like the four-argument overload with the
    // process-wide component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerticalDayOfMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and the caller must add the view itself.
    return ViewDataBinding.<ItemVerticalDayOfMonthBinding>inflateInternal(inflater, R.layout.item_vertical_day_of_month, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVerticalDayOfMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerticalDayOfMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so parent layout parameters are not resolved. The
    // caller places the returned root view.
    return ViewDataBinding.<ItemVerticalDayOfMonthBinding>inflateInternal(inflater, R.layout.item_vertical_day_of_month, null, false, component);
  }

  @NonNull
  public static ItemVerticalDayOfMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerticalDayOfMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of an item_vertical_day_of_month tree. The base bind
    // returns a general ViewDataBinding, so the cast narrows it to this type.
    return (ItemVerticalDayOfMonthBinding)bind(component, view, R.layout.item_vertical_day_of_month);
  }
}
