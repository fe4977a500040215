/*
 * Gives typed access to the payments-disabled layout: an action bar, the root ConstraintLayout, a
 * LinearLayout container and a ProductDisableLayout, plus a bindable fragment variable. Instances
 * come only from the static inflate and bind methods. Each of them ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_payment_disable and the default component unless
 * the caller passes one. The subclass implements setMBinder, and getMBinder returns the stored
 * field.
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
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.PaymentsDisableFragment;

public abstract class FragmentPaymentDisableBinding extends ViewDataBinding {
  public final ActionBarView actionBarPaymentsDisable;

  public final ConstraintLayout clPaymentsDisable;

  public final LinearLayout llContainer;

  public final ProductDisableLayout viewProductDisabled;

  /**
   * Backing field for the bindable fragment variable; it is written only by the subclass setter.
   */
  @Bindable
  protected PaymentsDisableFragment mMBinder;

  /**
   * The view fields are final and set once here, so they keep pointing at the views of one
   * inflated tree.
   */
  protected FragmentPaymentDisableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView actionBarPaymentsDisable, ConstraintLayout clPaymentsDisable,
      LinearLayout llContainer, ProductDisableLayout viewProductDisabled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarPaymentsDisable = actionBarPaymentsDisable;
    this.clPaymentsDisable = clPaymentsDisable;
    this.llContainer = llContainer;
    this.viewProductDisabled = viewProductDisabled;
  }

  /**
   * The subclass setter only stores the reference.
   */
  public abstract void setMBinder(@Nullable PaymentsDisableFragment mBinder);

  @Nullable
  public PaymentsDisableFragment getMBinder() {
    return mMBinder;
  }

  @NonNull
  public static FragmentPaymentDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this and the deprecated overload inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the root is not added to
    // it.
    return ViewDataBinding.<FragmentPaymentDisableBinding>inflateInternal(inflater, R.layout.fragment_payment_disable, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentDisableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching: the root gets no container layout params until the caller adds
    // it.
    return ViewDataBinding.<FragmentPaymentDisableBinding>inflateInternal(inflater, R.layout.fragment_payment_disable, null, false, component);
  }

  @NonNull
  public static FragmentPaymentDisableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentDisableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_payment_disable, because the binding
    // is chosen by that layout id.
    return (FragmentPaymentDisableBinding)bind(component, view, R.layout.fragment_payment_disable);
  }
}
