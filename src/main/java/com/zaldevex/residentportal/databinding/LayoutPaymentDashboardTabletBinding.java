/*
 * Declares the typed view fields and the PaymentsDashboardTabletFragment variable for the tablet
 * payments dashboard layout: a balance banner, a loading indicator, and a tab strip over a custom
 * view pager for the ledger. A concrete subclass passes the views to the constructor in its fixed
 * order and implements the variable setter. Each inflate overload routes to inflateInternal with
 * R.layout.layout_payment_dashboard_tablet, and each bind overload casts the binding obtained for
 * an already inflated view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.progressbar.ToolDotProgress;
import com.zaldevex.residentportal.common.components.viewpager.CustomViewPager;
import com.zaldevex.residentportal.modules.payments.ledger.tablet.view.PaymentsDashboardTabletFragment;

/**
 * Callers use these final view references instead of looking views up. The fragment variable is
 * kept here for the subclass's bindings.
 */
public abstract class LayoutPaymentDashboardTabletBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPaymentDashboardBanner;

  @NonNull
  public final ConstraintLayout clPaymentDashboardTabletRoot;

  @NonNull
  public final Guideline gdlPaymentDashboardBalanceDue;

  @NonNull
  public final ToolDotProgress pbarPaymentDashboardBalanceLoading;

  @NonNull
  public final TabLayout tlPaymentsDashboardLedger;

  @NonNull
  public final TextView txtPaymentDashboardBalance;

  @NonNull
  public final TextView txtPaymentDashboardBalanceDue;

  @NonNull
  public final TextView txtPaymentDashboardMakePayment;

  @NonNull
  public final TextView txtPaymentDashboardRepaymentBalance;

  @NonNull
  public final TextView txtPaymentDashboardViewDetails;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewPaymentDashboardRoundedCorner;

  @NonNull
  public final View viewPaymentsDashboardTablet;

  @NonNull
  public final CustomViewPager vpPaymentsDashboardLedger;

  @Bindable
  protected PaymentsDashboardTabletFragment mPaymentsDashboardTabletBinders;

  /**
   * The subclass must pass the views in exactly this order. Several parameters share the type
   * TextView or View, so a swap would compile and bind the wrong view. _localFieldCount sizes the
   * superclass table of observed fields.
   */
  protected LayoutPaymentDashboardTabletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPaymentDashboardBanner,
      ConstraintLayout clPaymentDashboardTabletRoot, Guideline gdlPaymentDashboardBalanceDue,
      ToolDotProgress pbarPaymentDashboardBalanceLoading, TabLayout tlPaymentsDashboardLedger,
      TextView txtPaymentDashboardBalance, TextView txtPaymentDashboardBalanceDue,
      TextView txtPaymentDashboardMakePayment, TextView txtPaymentDashboardRepaymentBalance,
      TextView txtPaymentDashboardViewDetails, View view2, View viewPaymentDashboardRoundedCorner,
      View viewPaymentsDashboardTablet, CustomViewPager vpPaymentsDashboardLedger) {
    // The superclass is set up first, as Java requires, and only then are the view fields
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPaymentDashboardBanner = clPaymentDashboardBanner;
    this.clPaymentDashboardTabletRoot = clPaymentDashboardTabletRoot;
    this.gdlPaymentDashboardBalanceDue = gdlPaymentDashboardBalanceDue;
    this.pbarPaymentDashboardBalanceLoading = pbarPaymentDashboardBalanceLoading;
    this.tlPaymentsDashboardLedger = tlPaymentsDashboardLedger;
    this.txtPaymentDashboardBalance = txtPaymentDashboardBalance;
    this.txtPaymentDashboardBalanceDue = txtPaymentDashboardBalanceDue;
    this.txtPaymentDashboardMakePayment = txtPaymentDashboardMakePayment;
    this.txtPaymentDashboardRepaymentBalance = txtPaymentDashboardRepaymentBalance;
    this.txtPaymentDashboardViewDetails = txtPaymentDashboardViewDetails;
    this.view2 = view2;
    this.viewPaymentDashboardRoundedCorner = viewPaymentDashboardRoundedCorner;
    this.viewPaymentsDashboardTablet = viewPaymentsDashboardTablet;
    this.vpPaymentsDashboardLedger = vpPaymentsDashboardLedger;
  }

  /**
   * Implemented by the concrete binding, which stores the fragment for later binding passes.
   */
  public abstract void setPaymentsDashboardTabletBinders(
      @Nullable PaymentsDashboardTabletFragment paymentsDashboardTabletBinders);

  @Nullable
  public PaymentsDashboardTabletFragment getPaymentsDashboardTabletBinders() {
    // Returns the last fragment set, or null if none was set.
    return mPaymentsDashboardTabletBinders;
  }

  @NonNull
  public static LayoutPaymentDashboardTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new view is added to root or
    // only takes root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaymentDashboardTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must be layout_payment_dashboard_tablet for the returned type to match this
    // class.
    return ViewDataBinding.<LayoutPaymentDashboardTabletBinding>inflateInternal(inflater, R.layout.layout_payment_dashboard_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPaymentDashboardTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaymentDashboardTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null root and false attach create a detached view, the same as the three-argument form
    // without a parent.
    return ViewDataBinding.<LayoutPaymentDashboardTabletBinding>inflateInternal(inflater, R.layout.layout_payment_dashboard_tablet, null, false, component);
  }

  public static LayoutPaymentDashboardTabletBinding bind(@NonNull View view) {
    // Binds an existing view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPaymentDashboardTabletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from layout_payment_dashboard_tablet.
    return (LayoutPaymentDashboardTabletBinding)bind(component, view, R.layout.layout_payment_dashboard_tablet);
  }
}
