/*
 * Declares the typed view fields and the fragment variable for the balance details dialog layout,
 * plus static entry points that create or attach a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the dialog's layout resource, and each bind overload ends
 * in the library bind, so the library chooses which concrete subclass is built. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). Subclasses fill the view fields once
 * through the protected constructor and implement the variable setter.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.CustomMaxHeightRecyclerView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.payments.ledger.common.view.DashboardBalanceDetailsDialogFragment;

public abstract class FragmentPaymentDashboardBalanceDetailsDialogBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnPaymentDashboardBalanceClose;

  @NonNull
  public final ConstraintLayout clPaymentDashboardBalance;

  @NonNull
  public final ConstraintLayout clPaymentDashboardBalanceRoot;

  @NonNull
  public final LinearLayout llLoaderContainer;

  @NonNull
  public final ProgressBar pbarLoader;

  @NonNull
  public final CustomMaxHeightRecyclerView rvPaymentDashboardBalanceDetails;

  @NonNull
  public final TextViewBlackPrimary txtPaymentDashboardBalanceHeading;

  @NonNull
  public final View viewPaymentDashboardBalance;

  /**
   * Written only through the subclass setter; the getter returns whatever was last stored, which
   * is null until then.
   */
  @Bindable
  protected DashboardBalanceDetailsDialogFragment mDashboardBalanceDetailsDialogFragment;

  /**
   * Called by a subclass after it has mapped the layout; each view argument is stored as given,
   * and _localFieldCount is passed to ViewDataBinding for its tracking of observable fields.
   */
  protected FragmentPaymentDashboardBalanceDetailsDialogBinding(Object _bindingComponent,
      View _root, int _localFieldCount, BaseButtonView btnPaymentDashboardBalanceClose,
      ConstraintLayout clPaymentDashboardBalance, ConstraintLayout clPaymentDashboardBalanceRoot,
      LinearLayout llLoaderContainer, ProgressBar pbarLoader,
      CustomMaxHeightRecyclerView rvPaymentDashboardBalanceDetails,
      TextViewBlackPrimary txtPaymentDashboardBalanceHeading, View viewPaymentDashboardBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPaymentDashboardBalanceClose = btnPaymentDashboardBalanceClose;
    this.clPaymentDashboardBalance = clPaymentDashboardBalance;
    this.clPaymentDashboardBalanceRoot = clPaymentDashboardBalanceRoot;
    this.llLoaderContainer = llLoaderContainer;
    this.pbarLoader = pbarLoader;
    this.rvPaymentDashboardBalanceDetails = rvPaymentDashboardBalanceDetails;
    this.txtPaymentDashboardBalanceHeading = txtPaymentDashboardBalanceHeading;
    this.viewPaymentDashboardBalance = viewPaymentDashboardBalance;
  }

  /**
   * Abstract so each layout implementation stores the fragment in its own override.
   */
  public abstract void setDashboardBalanceDetailsDialogFragment(
      @Nullable DashboardBalanceDetailsDialogFragment dashboardBalanceDetailsDialogFragment);

  @Nullable
  public DashboardBalanceDetailsDialogFragment getDashboardBalanceDetailsDialogFragment() {
    return mDashboardBalanceDetailsDialogFragment;
  }

  @NonNull
  public static FragmentPaymentDashboardBalanceDetailsDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentDashboardBalanceDetailsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach false, the returned root is not placed in any hierarchy, so
    // the caller must add it.
    return ViewDataBinding.<FragmentPaymentDashboardBalanceDetailsDialogBinding>inflateInternal(inflater, R.layout.fragment_payment_dashboard_balance_details_dialog, null, false, component);
  }

  @NonNull
  public static FragmentPaymentDashboardBalanceDetailsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentDashboardBalanceDetailsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The root supplies the parent for inflation, and attachToRoot decides whether the inflated
    // layout is added to it.
    return ViewDataBinding.<FragmentPaymentDashboardBalanceDetailsDialogBinding>inflateInternal(inflater, R.layout.fragment_payment_dashboard_balance_details_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentDashboardBalanceDetailsDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentDashboardBalanceDetailsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding made for this layout resource, so the
    // view is expected to be that layout's root.
    return (FragmentPaymentDashboardBalanceDetailsDialogBinding)bind(component, view, R.layout.fragment_payment_dashboard_balance_details_dialog);
  }
}
