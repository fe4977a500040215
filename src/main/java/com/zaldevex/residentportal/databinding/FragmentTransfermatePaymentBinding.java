/*
 * Binding for the fragment_transfermate_payment layout. It exposes an action bar, the root
 * container, a frame container and, as incTransfermatePayment, the binding of an included layout
 * rather than a plain view. Its static inflate and bind overloads each end in a ViewDataBinding
 * helper with this layout id, passing DataBindingUtil.getDefaultComponent() where no component is
 * given.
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

public abstract class FragmentTransfermatePaymentBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarTransfermatePayment;

  @NonNull
  public final ConstraintLayout clMakeOneTapPayment;

  @NonNull
  public final FrameLayout flMakeOneTapPaymentMethod;

  /**
   * Nested binding for the included layout_transfermate_payment layout; its views are reached
   * through it. The implementation keeps it in step with this binding's rebinds and lifecycle
   * owner.
   */
  @NonNull
  public final LayoutTransfermatePaymentBinding incTransfermatePayment;

  protected FragmentTransfermatePaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarTransfermatePayment,
      ConstraintLayout clMakeOneTapPayment, FrameLayout flMakeOneTapPaymentMethod,
      LayoutTransfermatePaymentBinding incTransfermatePayment) {
    // The implementation passes a local field count of 1 here, reserving one observed field for
    // the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarTransfermatePayment = actionBarTransfermatePayment;
    this.clMakeOneTapPayment = clMakeOneTapPayment;
    this.flMakeOneTapPaymentMethod = flMakeOneTapPaymentMethod;
    this.incTransfermatePayment = incTransfermatePayment;
  }

  @NonNull
  public static FragmentTransfermatePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransfermatePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentTransfermatePaymentBinding>inflateInternal(inflater, R.layout.fragment_transfermate_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransfermatePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransfermatePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransfermatePaymentBinding>inflateInternal(inflater, R.layout.fragment_transfermate_payment, null, false, component);
  }

  public static FragmentTransfermatePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransfermatePaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view maps to a binding of another type.
    return (FragmentTransfermatePaymentBinding)bind(component, view, R.layout.fragment_transfermate_payment);
  }
}
