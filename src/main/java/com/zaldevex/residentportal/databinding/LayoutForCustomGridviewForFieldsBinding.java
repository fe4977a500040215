/*
 * Gives typed access to the views of the layout_for_custom_gridview_for_fields layout and holds
 * one bindable PaymentDayComponentTablet reference. Every inflate and bind overload ends in a
 * ViewDataBinding call that passes this layout's resource id, so the object returned is the
 * concrete subclass that supplies the setter. The view fields are final and are filled once by the
 * constructor. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.PaymentDayComponentTablet;

public abstract class LayoutForCustomGridviewForFieldsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayoutForPaymentDay;

  @NonNull
  public final RecyclerView rvFields;

  /**
   * Written only through the abstract setter that the subclass implements; the getter below
   * returns whatever was last stored, or null before any call.
   */
  @Bindable
  protected PaymentDayComponentTablet mPaymentDayComponentTablet;

  /**
   * The subclass passes views it has already located, so these fields never change after
   * construction; _localFieldCount goes straight to ViewDataBinding.
   */
  protected LayoutForCustomGridviewForFieldsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLayoutForPaymentDay, RecyclerView rvFields) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayoutForPaymentDay = clLayoutForPaymentDay;
    this.rvFields = rvFields;
  }

  public abstract void setPaymentDayComponentTablet(
      @Nullable PaymentDayComponentTablet paymentDayComponentTablet);

  @Nullable
  public PaymentDayComponentTablet getPaymentDayComponentTablet() {
    return mPaymentDayComponentTablet;
  }

  @NonNull
  public static LayoutForCustomGridviewForFieldsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component, so calling this is the same as calling the deprecated
    // overload with getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutForCustomGridviewForFieldsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned root view has no parent and no
    // layout params from one; the caller must add it to a container itself.
    return ViewDataBinding.<LayoutForCustomGridviewForFieldsBinding>inflateInternal(inflater, R.layout.layout_for_custom_gridview_for_fields, null, false, component);
  }

  @NonNull
  public static LayoutForCustomGridviewForFieldsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutForCustomGridviewForFieldsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the inflated view to root; with false, root only
    // supplies layout params and may be null.
    return ViewDataBinding.<LayoutForCustomGridviewForFieldsBinding>inflateInternal(inflater, R.layout.layout_for_custom_gridview_for_fields, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutForCustomGridviewForFieldsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutForCustomGridviewForFieldsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated layout_for_custom_gridview_for_fields; the binding
    // found or made for it is cast to this type.
    return (LayoutForCustomGridviewForFieldsBinding)bind(component, view, R.layout.layout_for_custom_gridview_for_fields);
  }
}
