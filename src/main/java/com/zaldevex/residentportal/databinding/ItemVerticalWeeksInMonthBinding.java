/*
 * Gives typed access to two views of the item_vertical_weeks_in_month layout: the root
 * ConstraintLayout and a GenericTextView. The static inflate and bind overloads all resolve to
 * R.layout.item_vertical_weeks_in_month through ViewDataBinding.inflateInternal or bind. They fall
 * back to DataBindingUtil's default component when none is passed. The field names match those of
 * the day-of-month binding but refer to the views of this layout.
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
import com.zaldevex.residentportal.common.components.textview.GenericTextView;

public abstract class ItemVerticalWeeksInMonthBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemDaysOfMonthRootContainer;

  @NonNull
  public final GenericTextView txtItemDaysOfMonth;

  /**
   * The subclass passes both views already looked up from the inflated tree. They are stored once
   * and never reassigned.
   */
  protected ItemVerticalWeeksInMonthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItemDaysOfMonthRootContainer,
      GenericTextView txtItemDaysOfMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemDaysOfMonthRootContainer = clItemDaysOfMonthRootContainer;
    this.txtItemDaysOfMonth = txtItemDaysOfMonth;
  }

  @NonNull
  public static ItemVerticalWeeksInMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerticalWeeksInMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<ItemVerticalWeeksInMonthBinding>inflateInternal(inflater, R.layout.item_vertical_weeks_in_month, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVerticalWeeksInMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerticalWeeksInMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the returned root view where needed.
    return ViewDataBinding.<ItemVerticalWeeksInMonthBinding>inflateInternal(inflater, R.layout.item_vertical_weeks_in_month, null, false, component);
  }

  @NonNull
  public static ItemVerticalWeeksInMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerticalWeeksInMonthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a weeks-in-month item. The cast narrows the general binding
    // returned by the base bind.
    return (ItemVerticalWeeksInMonthBinding)bind(component, view, R.layout.item_vertical_weeks_in_month);
  }
}
