/*
 * Exposes the two views of item_allowed_day_of_month, a root ConstraintLayout and a TextView, and
 * builds instances either by inflating that layout or by binding a view already inflated from it.
 * The three-argument inflate, one-argument inflate and one-argument bind each forward to an
 * overload carrying DataBindingUtil's default component. Those overloads hand the layout id to
 * ViewDataBinding and cast its result to this type.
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

public abstract class ItemAllowedDayOfMonthBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemRootContainer;

  @NonNull
  public final TextView txtDayOfTheMonth;

  /**
   * A subclass supplies both views and the count of observable fields; the count goes straight to
   * ViewDataBinding.
   */
  protected ItemAllowedDayOfMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemRootContainer, TextView txtDayOfTheMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemRootContainer = clItemRootContainer;
    this.txtDayOfTheMonth = txtDayOfTheMonth;
  }

  @NonNull
  public static ItemAllowedDayOfMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters, and the new tree is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllowedDayOfMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAllowedDayOfMonthBinding>inflateInternal(inflater, R.layout.item_allowed_day_of_month, root, attachToRoot, component);
  }

  /**
   * The overload below passes no parent and false, so the returned root is detached and has no
   * parent layout parameters.
   */
  @NonNull
  public static ItemAllowedDayOfMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllowedDayOfMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAllowedDayOfMonthBinding>inflateInternal(inflater, R.layout.item_allowed_day_of_month, null, false, component);
  }

  public static ItemAllowedDayOfMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllowedDayOfMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding to create for this view; the cast
    // narrows the generic result.
    return (ItemAllowedDayOfMonthBinding)bind(component, view, R.layout.item_allowed_day_of_month);
  }
}
