/*
 * Exposes a ConstraintLayout container and the day text view of the item_day_of_month layout as
 * fixed references, and provides static factories to inflate the layout or bind to an existing
 * view. Each overload lacking a component argument adds the default binding component and
 * forwards. The fullest overloads give the layout resource to the data binding runtime, which
 * constructs the concrete binding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class ItemDayOfMonthBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemDaysOfMonthRootContainer;

  @NonNull
  public final TextView txtItemDaysOfMonth;

  /**
   * Both views arrive already found in the inflated tree, and the subclass decides which object
   * fills each argument.
   */
  protected ItemDayOfMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemDaysOfMonthRootContainer, TextView txtItemDaysOfMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemDaysOfMonthRootContainer = clItemDaysOfMonthRootContainer;
    this.txtItemDaysOfMonth = txtItemDaysOfMonth;
  }

  @NonNull
  public static ItemDayOfMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayOfMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, it supplies layout parameters for the new view even when attachToRoot
    // is false.
    return ViewDataBinding.<ItemDayOfMonthBinding>inflateInternal(inflater, R.layout.item_day_of_month, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDayOfMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDayOfMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDayOfMonthBinding>inflateInternal(inflater, R.layout.item_day_of_month, null, false, component);
  }

  public static ItemDayOfMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayOfMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was already inflated from item_day_of_month.
    return (ItemDayOfMonthBinding)bind(component, view, R.layout.item_day_of_month);
  }
}
