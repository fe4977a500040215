/*
 * Declares typed handles for the views of the new auto-payment dashboard layout, one bindable
 * dashboard fragment variable, and static entry points that inflate or bind
 * R.layout.fragment_rp_new_auto_payments_dashboard. Each inflate or bind overload without a
 * component argument forwards to the overload that takes DataBindingUtil's default component, and
 * that overload calls the data-binding library directly. The concrete subclass maps the views out
 * of the inflated tree and passes them to the constructor, which stores each one once in a final
 * field. The subclass also holds the dirty tracking and the setter.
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
import com.zaldevex.residentportal.common.components.AutoPaymentEstimatedCharges;
import com.zaldevex.residentportal.common.components.InstallmentPaymentView;
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.RPNewAutoPaymentDashboardFragment;

public abstract class FragmentRpNewAutoPaymentsDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final ConstraintLayout clRootLayout;

  /**
   * The included tab layout is held as its own binding rather than as a view, so this parent can
   * pass it variables and check it for pending work.
   */
  @NonNull
  public final IncludeRpNewAutoPaymentTablayoutBinding incNewAutoPaymentDashboardViews;

  @NonNull
  public final AutoPaymentEstimatedCharges viewEstimatedCharges;

  @NonNull
  public final InstallmentPaymentView viewInatallmentCharges;

  /**
   * Nullable until the subclass setter writes it. The getter returns it unchanged.
   */
  @Bindable
  protected RPNewAutoPaymentDashboardFragment mNewAutoPaymentsDashboardTabletBinders;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 1, for the included binding. Each view argument is stored as given.
   */
  protected FragmentRpNewAutoPaymentsDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarView, ConstraintLayout clRootLayout,
      IncludeRpNewAutoPaymentTablayoutBinding incNewAutoPaymentDashboardViews,
      AutoPaymentEstimatedCharges viewEstimatedCharges,
      InstallmentPaymentView viewInatallmentCharges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.clRootLayout = clRootLayout;
    this.incNewAutoPaymentDashboardViews = incNewAutoPaymentDashboardViews;
    this.viewEstimatedCharges = viewEstimatedCharges;
    this.viewInatallmentCharges = viewInatallmentCharges;
  }

  /**
   * Implementations must store the fragment and schedule a rebind so that the value reaches the
   * included layout.
   */
  public abstract void setNewAutoPaymentsDashboardTabletBinders(
      @Nullable RPNewAutoPaymentDashboardFragment NewAutoPaymentsDashboardTabletBinders);

  @Nullable
  public RPNewAutoPaymentDashboardFragment getNewAutoPaymentsDashboardTabletBinders() {
    return mNewAutoPaymentsDashboardTabletBinders;
  }

  @NonNull
  public static FragmentRpNewAutoPaymentsDashboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRpNewAutoPaymentsDashboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a container.
    return ViewDataBinding.<FragmentRpNewAutoPaymentsDashboardBinding>inflateInternal(inflater, R.layout.fragment_rp_new_auto_payments_dashboard, null, false, component);
  }

  @NonNull
  public static FragmentRpNewAutoPaymentsDashboardBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRpNewAutoPaymentsDashboardBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout params; when attachToRoot is true, the inflated view is also added to
    // root.
    return ViewDataBinding.<FragmentRpNewAutoPaymentsDashboardBinding>inflateInternal(inflater, R.layout.fragment_rp_new_auto_payments_dashboard, root, attachToRoot, component);
  }

  public static FragmentRpNewAutoPaymentsDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRpNewAutoPaymentsDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast holds only for a view built from this
    // layout.
    return (FragmentRpNewAutoPaymentsDashboardBinding)bind(component, view, R.layout.fragment_rp_new_auto_payments_dashboard);
  }
}
