/*
 * Holds typed references to the views of the fragment_make_payment_tablet layout, including the
 * binding of an included layout, plus one bindable variable holding a MakePaymentTabletFragment.
 * The static inflate and bind overloads obtain an instance for that layout, the shorter forms
 * filling in DataBindingUtil's default component. The variable is set through an abstract setter
 * and read back through a plain getter over a protected field.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.AutoPaymentEstimatedCharges;
import com.zaldevex.residentportal.modules.payments.makepayment.tablet.view.MakePaymentTabletFragment;

/**
 * Abstract so callers hold this type while a concrete subclass maps the views and implements the
 * setter.
 */
public abstract class FragmentMakePaymentTabletBinding extends ViewDataBinding {

  @NonNull
  public final ActionBarView actionBarMakeAPayment;

  @NonNull
  public final ConstraintLayout clMakeApayment;

  @NonNull
  public final AutoPaymentEstimatedCharges estimatedChargesMakeApayment;

  @NonNull
  public final FrameLayout flMakePayment;

  /**
   * Binding object for an included layout, so its inner views are reached through this field
   * rather than directly on this class.
   */
  @NonNull
  public final LayoutMakePaymentTabletBinding incMakePaymentLayout;

  @Bindable
  protected MakePaymentTabletFragment mMakePaymentTabletBinder;

  protected FragmentMakePaymentTabletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarMakeAPayment,
      ConstraintLayout clMakeApayment,
      AutoPaymentEstimatedCharges estimatedChargesMakeApayment, FrameLayout flMakePayment,
      LayoutMakePaymentTabletBinding incMakePaymentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarMakeAPayment = actionBarMakeAPayment;
    this.clMakeApayment = clMakeApayment;
    this.estimatedChargesMakeApayment = estimatedChargesMakeApayment;
    this.flMakePayment = flMakePayment;
    this.incMakePaymentLayout = incMakePaymentLayout;
  }

  /**
   * Abstract, so any storing of the fragment and any rebind it triggers happen in the concrete
   * subclass; null is allowed.
   */
  public abstract void setMakePaymentTabletBinder(@Nullable MakePaymentTabletFragment MakePaymentTabletBinder);

  @Nullable
  public MakePaymentTabletFragment getMakePaymentTabletBinder() {
    return mMakePaymentTabletBinder;
  }

  @NonNull
  public static FragmentMakePaymentTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_make_payment_tablet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMakePaymentTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise a non-null root only
    // provides layout parameters, following LayoutInflater.
    return ViewDataBinding.<FragmentMakePaymentTabletBinding>inflateInternal(inflater, R.layout.fragment_make_payment_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMakePaymentTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_make_payment_tablet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMakePaymentTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root view unattached.
    return ViewDataBinding.<FragmentMakePaymentTabletBinding>inflateInternal(inflater, R.layout.fragment_make_payment_tablet, null, false, component);
  }

  public static FragmentMakePaymentTabletBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_make_payment_tablet; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMakePaymentTabletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind finds or creates the binding for view under this layout id; the cast holds
    // only for views from that layout.
    return (FragmentMakePaymentTabletBinding)bind(component, view, R.layout.fragment_make_payment_tablet);
  }
}
