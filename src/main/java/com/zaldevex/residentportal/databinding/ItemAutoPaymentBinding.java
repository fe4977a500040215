/*
 * Exposes the root ConstraintLayout of the item_auto_payment layout and five nested bindings, one
 * per included sub-layout: add-new, charges-due, delete, monthly and split-or-bi-monthly.
 * Instances come from the static inflate and bind factories keyed by R.layout.item_auto_payment. A
 * subclass passes the root view and the nested bindings to the protected constructor. Each nested
 * field gives access to its included layout's own views.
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

public abstract class ItemAutoPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAutoPaymentItem;

  /**
   * A binding object rather than a View; its own fields reach the views of the included add-new
   * layout.
   */
  @NonNull
  public final LayoutAddNewAutoPaymentBinding incAddNewPaymentView;

  @NonNull
  public final LayoutChargesDueAutoPaymentBinding incChargesDueAutoPayment;

  @NonNull
  public final LayoutDeleteViewBinding incDeleteView;

  @NonNull
  public final LayoutMonthlyAutoPaymentBinding incMonthlyAutoPayment;

  @NonNull
  public final LayoutSplitOrBiMonthlyAutoPaymentBinding incSplitOrBiMonthlyAutoPayment;

  /**
   * Stores the root and the five nested bindings as passed; all fields are final, so they belong
   * to one inflated hierarchy for the binding's life.
   */
  protected ItemAutoPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAutoPaymentItem, LayoutAddNewAutoPaymentBinding incAddNewPaymentView,
      LayoutChargesDueAutoPaymentBinding incChargesDueAutoPayment,
      LayoutDeleteViewBinding incDeleteView, LayoutMonthlyAutoPaymentBinding incMonthlyAutoPayment,
      LayoutSplitOrBiMonthlyAutoPaymentBinding incSplitOrBiMonthlyAutoPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAutoPaymentItem = clAutoPaymentItem;
    this.incAddNewPaymentView = incAddNewPaymentView;
    this.incChargesDueAutoPayment = incChargesDueAutoPayment;
    this.incDeleteView = incDeleteView;
    this.incMonthlyAutoPayment = incMonthlyAutoPayment;
    this.incSplitOrBiMonthlyAutoPayment = incSplitOrBiMonthlyAutoPayment;
  }

  @NonNull
  public static ItemAutoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; attachToRoot chooses whether the inflated view
    // is added to root or root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAutoPaymentBinding>inflateInternal(inflater, R.layout.item_auto_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAutoPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root and its layout
    // parameters are not taken from any container.
    return ViewDataBinding.<ItemAutoPaymentBinding>inflateInternal(inflater, R.layout.item_auto_payment, null, false, component);
  }

  public static ItemAutoPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutoPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_auto_payment; the layout id is passed so the base
    // class can locate the binding before the cast.
    return (ItemAutoPaymentBinding)bind(component, view, R.layout.item_auto_payment);
  }
}
