/*
 * Gives typed access to the tablet payments dashboard layout, whose balance section comes from an
 * included layout. That section is exposed as its own LayoutPaymentDashboardTabletBinding rather
 * than as a view. A settable tablet fragment reference sits beside the view fields, and the
 * concrete subclass forwards it into the included binding. The static factories resolve
 * R.layout.fragment_payments_dashboard_tablet through ViewDataBinding's inflateInternal or bind.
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

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.modules.payments.ledger.tablet.view.PaymentsDashboardTabletFragment;

/**
 * Abstract; instances come from the factories, which choose the subclass that fills the fields.
 */
public abstract class FragmentPaymentsDashboardTabletBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final ConstraintLayout clPaymentDashboardRoot;

  @NonNull
  public final ConstraintLayout clPaymentDashboardRootLayout;

  @NonNull
  public final ConstraintLayout clRootLayout;

  /**
   * A nested binding, not a view: its views and its own variable are reached through this object.
   */
  @NonNull
  public final LayoutPaymentDashboardTabletBinding incPaymentDashboardTabletBalanceDue;

  @Bindable
  protected PaymentsDashboardTabletFragment mPaymentsDashboardTabletBinders;

  /**
   * Receives views and the nested binding already cast; _localFieldCount counts the observables
   * the base class tracks, such as the nested binding.
   */
  protected FragmentPaymentsDashboardTabletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarView,
      ConstraintLayout clPaymentDashboardRoot, ConstraintLayout clPaymentDashboardRootLayout,
      ConstraintLayout clRootLayout,
      LayoutPaymentDashboardTabletBinding incPaymentDashboardTabletBalanceDue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.clPaymentDashboardRoot = clPaymentDashboardRoot;
    this.clPaymentDashboardRootLayout = clPaymentDashboardRootLayout;
    this.clRootLayout = clRootLayout;
    this.incPaymentDashboardTabletBalanceDue = incPaymentDashboardTabletBalanceDue;
  }

  /**
   * The subclass stores the fragment and also schedules a rebind so the nested binding receives
   * it.
   */
  public abstract void setPaymentsDashboardTabletBinders(
       @Nullable PaymentsDashboardTabletFragment PaymentsDashboardTabletBinders);

  /**
   * Returns the last value set, or null.
   */
  @Nullable
  public PaymentsDashboardTabletFragment getPaymentsDashboardTabletBinders() {
    return mPaymentsDashboardTabletBinders;
  }

  /**
   * root supplies layout parameters, and the inflated tree joins it only if attachToRoot is true.
   */
  @NonNull
  public static FragmentPaymentsDashboardTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is passed through unchanged with this layout's resource id.
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentsDashboardTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentsDashboardTabletBinding>inflateInternal(inflater, R.layout.fragment_payments_dashboard_tablet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentPaymentsDashboardTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentsDashboardTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentsDashboardTabletBinding>inflateInternal(inflater, R.layout.fragment_payments_dashboard_tablet, null, false, component);
  }

  /**
   * Binds to a view tree that was already inflated, without inflating again.
   */
  public static FragmentPaymentsDashboardTabletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of this layout.
   */
  @Deprecated
  public static FragmentPaymentsDashboardTabletBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPaymentsDashboardTabletBinding)bind(component, view, R.layout.fragment_payments_dashboard_tablet);
  }
}
