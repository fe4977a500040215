/*
 * Declares the typed views of the monthly auto-payment dashboard layout, including the binding
 * object of an included tab layout. It also holds a bindable fragment reference whose setter a
 * subclass implements. The static inflate and bind methods create instances for
 * fragment_new_auto_payments_dashboard. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which use the base class.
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
import com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.NewAutoPaymentDashboardFragment;

public abstract class FragmentNewAutoPaymentsDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final ConstraintLayout clRootLayout;

  /**
   * This is the binding of an included layout, not a view, so that layout's own views are reached
   * through this object.
   */
  @NonNull
  public final IncludeNewAutoPaymentTablayoutBinding incNewAutoPaymentDashboardViews;

  @NonNull
  public final AutoPaymentEstimatedCharges viewEstimatedCharges;

  @NonNull
  public final InstallmentPaymentView viewInatallmentCharges;

  /**
   * Fragment reference readable by layout expressions, set through the abstract setter below.
   */
  @Bindable
  protected NewAutoPaymentDashboardFragment mNewAutoPaymentsDashboardTabletBinders;

  /**
   * Stores each argument in its field; the included binding is kept the same way as the views.
   */
  protected FragmentNewAutoPaymentsDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarView, ConstraintLayout clRootLayout,
      IncludeNewAutoPaymentTablayoutBinding incNewAutoPaymentDashboardViews,
      AutoPaymentEstimatedCharges viewEstimatedCharges, InstallmentPaymentView viewInatallmentCharges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.clRootLayout = clRootLayout;
    this.incNewAutoPaymentDashboardViews = incNewAutoPaymentDashboardViews;
    this.viewEstimatedCharges = viewEstimatedCharges;
    this.viewInatallmentCharges = viewInatallmentCharges;
  }

  /**
   * A subclass supplies this setter and decides whether a change is recorded as pending.
   */
  public abstract void setNewAutoPaymentsDashboardTabletBinders(
      @Nullable NewAutoPaymentDashboardFragment newAutoPaymentsDashboardTabletBinders);

  @Nullable
  public NewAutoPaymentDashboardFragment getNewAutoPaymentsDashboardTabletBinders() {
    return mNewAutoPaymentsDashboardTabletBinders;
  }

  /**
   * Passes root and attachToRoot through and adds the default component.
   */
  @NonNull
  public static FragmentNewAutoPaymentsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewAutoPaymentsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for it.
    return ViewDataBinding.<FragmentNewAutoPaymentsDashboardBinding>inflateInternal(inflater, R.layout.fragment_new_auto_payments_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static FragmentNewAutoPaymentsDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewAutoPaymentsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller attaches the returned root view itself.
    return ViewDataBinding.<FragmentNewAutoPaymentsDashboardBinding>inflateInternal(inflater, R.layout.fragment_new_auto_payments_dashboard, null, false, component);
  }

  /**
   * Binds an existing view of this layout with the default component.
   */
  public static FragmentNewAutoPaymentsDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewAutoPaymentsDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result to this type.
    return (FragmentNewAutoPaymentsDashboardBinding)bind(component, view, R.layout.fragment_new_auto_payments_dashboard);
  }
}
