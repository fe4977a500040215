/*
 * Declares the payments-disabled screen's view handles, a bindable mMBinder fragment variable and
 * static entry points for R.layout.fragment_rp_payment_disable. Overloads without a component
 * argument forward to those that take DataBindingUtil's default component, which call the
 * data-binding library directly. The concrete subclass supplies the mapped views and implements
 * setMBinder.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.ProductDisableLayout;
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.RPPaymentsDisableFragment;

public abstract class FragmentRpPaymentDisableBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarPaymentsDisable;

  @NonNull
  public final ConstraintLayout clPaymentsDisable;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ProductDisableLayout viewProductDisabled;

  /**
   * Nullable holder, read back by getMBinder. Only the subclass setter writes it.
   */
  @Bindable
  protected RPPaymentsDisableFragment mMBinder;

  /**
   * The views are stored once in final fields. The subclass passes 0 for _localFieldCount, since
   * it observes nothing.
   */
  protected FragmentRpPaymentDisableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarPaymentsDisable,
      ConstraintLayout clPaymentsDisable, LinearLayout llContainer,
      ProductDisableLayout viewProductDisabled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarPaymentsDisable = actionBarPaymentsDisable;
    this.clPaymentsDisable = clPaymentsDisable;
    this.llContainer = llContainer;
    this.viewProductDisabled = viewProductDisabled;
  }

  /**
   * Implemented in the subclass, which is reached either directly or through setVariable.
   */
  public abstract void setMBinder(@Nullable RPPaymentsDisableFragment MBinder);

  @Nullable
  public RPPaymentsDisableFragment getMBinder() {
    return mMBinder;
  }

  @NonNull
  public static FragmentRpPaymentDisableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRpPaymentDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent and the view is not attached.
    return ViewDataBinding.<FragmentRpPaymentDisableBinding>inflateInternal(inflater, R.layout.fragment_rp_payment_disable, null, false, component);
  }

  @NonNull
  public static FragmentRpPaymentDisableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRpPaymentDisableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the inflated view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentRpPaymentDisableBinding>inflateInternal(inflater, R.layout.fragment_rp_payment_disable, root, attachToRoot, component);
  }

  public static FragmentRpPaymentDisableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRpPaymentDisableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (FragmentRpPaymentDisableBinding)bind(component, view, R.layout.fragment_rp_payment_disable);
  }
}
