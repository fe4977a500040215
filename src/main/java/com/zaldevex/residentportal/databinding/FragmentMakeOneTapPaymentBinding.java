/*
 * Gives typed access to the one-tap payment screen: an action bar, a root ConstraintLayout, a
 * FrameLayout and the nested binding of an included layout. The static inflate and bind methods
 * all resolve to ViewDataBinding with R.layout.fragment_make_one_tap_payment, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the
 * views that go to the protected constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;

public abstract class FragmentMakeOneTapPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarMakeOneTapPayment;

  @NonNull
  public final ConstraintLayout clMakeOneTapPayment;

  @NonNull
  public final FrameLayout flMakeOneTapPaymentMethod;

  /**
   * A child binding for the included layout, not a View, so its own views are reached through it.
   */
  @NonNull
  public final LayoutMakeOneTapPaymentBinding incMakeOneTapPayment;

  protected FragmentMakeOneTapPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarMakeOneTapPayment,
      ConstraintLayout clMakeOneTapPayment, FrameLayout flMakeOneTapPaymentMethod,
      LayoutMakeOneTapPaymentBinding incMakeOneTapPayment) {
    // _localFieldCount tells the base class how many observable slots to reserve for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarMakeOneTapPayment = actionBarMakeOneTapPayment;
    this.clMakeOneTapPayment = clMakeOneTapPayment;
    this.flMakeOneTapPaymentMethod = flMakeOneTapPaymentMethod;
    this.incMakeOneTapPayment = incMakeOneTapPayment;
  }

  @NonNull
  public static FragmentMakeOneTapPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMakeOneTapPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which layout is inflated; with attachToRoot true the view is added to
    // root, otherwise root only supplies layout params.
    return ViewDataBinding.<FragmentMakeOneTapPaymentBinding>inflateInternal(inflater, R.layout.fragment_make_one_tap_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMakeOneTapPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMakeOneTapPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentMakeOneTapPaymentBinding>inflateInternal(inflater, R.layout.fragment_make_one_tap_payment, null, false, component);
  }

  public static FragmentMakeOneTapPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentMakeOneTapPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this type fails.
    return (FragmentMakeOneTapPaymentBinding)bind(component, view, R.layout.fragment_make_one_tap_payment);
  }
}
