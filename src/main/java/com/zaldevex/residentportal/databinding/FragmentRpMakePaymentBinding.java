/*
 * Declares the typed view binding for the make payment layout. Its constructor receives already
 * resolved views and the included container binding and keeps them in final fields, while
 * subclasses supply the concrete constructor and the setter for the fragment variable. The static
 * inflate and bind helpers all end in ViewDataBinding calls against
 * R.layout.fragment_rp_make_payment, and the non-deprecated overloads fill in the default
 * component from DataBindingUtil.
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
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.RPMakePaymentFragment;

public abstract class FragmentRpMakePaymentBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarMakeAPayment;

  @NonNull
  public final ConstraintLayout clMakeAPayment;

  @NonNull
  public final AutoPaymentEstimatedCharges estimatedChargesMakeApayment;

  @NonNull
  public final FrameLayout flMakePayment;

  @NonNull
  public final FrameLayout flMakePaymentSummary;

  /**
   * Holds the fragment handed to the layout as a variable; only the subclass setter writes it, so
   * getMakePaymentBinder returns null until that setter runs.
   */
  @Bindable
  protected RPMakePaymentFragment mMakePaymentBinder;

  /**
   * This is the binding of the included container layout rather than a plain view, so its own
   * variables and pending bindings are driven through this object.
   */
  @NonNull
  public final LayoutRpMakePaymentContainerBinding incMakeAPayment;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks, and each
   * view passed in is stored as is, non-null per its annotation.
   */
  protected FragmentRpMakePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView actionBarMakeAPayment, ConstraintLayout clMakeAPayment,
      AutoPaymentEstimatedCharges estimatedChargesMakeApayment, FrameLayout flMakePayment,
      FrameLayout flMakePaymentSummary, LayoutRpMakePaymentContainerBinding incMakeAPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarMakeAPayment = actionBarMakeAPayment;
    this.clMakeAPayment = clMakeAPayment;
    this.estimatedChargesMakeApayment = estimatedChargesMakeApayment;
    this.flMakePayment = flMakePayment;
    this.flMakePaymentSummary = flMakePaymentSummary;
    this.incMakeAPayment = incMakeAPayment;
  }

  public abstract void setMakePaymentBinder(@Nullable RPMakePaymentFragment MakePaymentBinder);

  @Nullable
  public RPMakePaymentFragment getMakePaymentBinder() {
    return mMakePaymentBinder;
  }

  @NonNull
  public static FragmentRpMakePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRpMakePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<FragmentRpMakePaymentBinding>inflateInternal(inflater, R.layout.fragment_rp_make_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRpMakePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRpMakePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container until
    // it is attached elsewhere.
    return ViewDataBinding.<FragmentRpMakePaymentBinding>inflateInternal(inflater, R.layout.fragment_rp_make_payment, null, false, component);
  }

  public static FragmentRpMakePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRpMakePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRpMakePaymentBinding)bind(component, view, R.layout.fragment_rp_make_payment);
  }
}
