/*
 * Gives typed access to the make-payment screen: an action bar, an estimated-charges view, two
 * FrameLayouts, a root ConstraintLayout and the nested binding of an included container layout. It
 * declares one bindable variable holding a MakePaymentFragment, which a subclass stores through
 * the abstract setter. Every static inflate or bind call resolves against
 * R.layout.fragment_make_payment, and calls without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.MakePaymentFragment;

public abstract class FragmentMakePaymentBinding extends ViewDataBinding {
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
   * A child binding for the included container layout; its views are reached through it.
   */
  @NonNull
  public final LayoutMakePaymentContainerBinding incMakeAPayment;

  /**
   * Null until setMakePaymentBinder is called.
   */
  @Bindable
  protected MakePaymentFragment mMakePaymentBinder;

  protected FragmentMakePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView actionBarMakeAPayment, ConstraintLayout clMakeAPayment,
      AutoPaymentEstimatedCharges estimatedChargesMakeApayment, FrameLayout flMakePayment,
      FrameLayout flMakePaymentSummary, LayoutMakePaymentContainerBinding incMakeAPayment) {
    // _localFieldCount sets how many observable slots the base class reserves.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarMakeAPayment = actionBarMakeAPayment;
    this.clMakeAPayment = clMakeAPayment;
    this.estimatedChargesMakeApayment = estimatedChargesMakeApayment;
    this.flMakePayment = flMakePayment;
    this.flMakePaymentSummary = flMakePaymentSummary;
    this.incMakeAPayment = incMakeAPayment;
  }

  @Nullable
  public MakePaymentFragment getMakePaymentBinder() {
    // Returns the last stored fragment, or null if none was set.
    return mMakePaymentBinder;
  }

  /**
   * The subclass decides how the new value marks its dirty flags.
   */
  public abstract void setMakePaymentBinder(@Nullable MakePaymentFragment makePaymentBinder);

  @NonNull
  public static FragmentMakePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMakePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout params.
    return ViewDataBinding.<FragmentMakePaymentBinding>inflateInternal(inflater, R.layout.fragment_make_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMakePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMakePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller adds the returned root.
    return ViewDataBinding.<FragmentMakePaymentBinding>inflateInternal(inflater, R.layout.fragment_make_payment, null, false, component);
  }

  public static FragmentMakePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentMakePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error unless the view is the root of fragment_make_payment.
    return (FragmentMakePaymentBinding)bind(component, view, R.layout.fragment_make_payment);
  }
}
