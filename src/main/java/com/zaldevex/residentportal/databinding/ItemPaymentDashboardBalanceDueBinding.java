/*
 * Gives typed access to the views of the item_payment_dashboard_balance_due banner and holds one
 * bindable variable, the payment dashboard fragment. The views include two nested
 * ConstraintLayouts, a full-width payment button, two smaller buttons, the balance and repayment
 * text views, an alert image and a dot progress indicator. Static inflate and bind methods create
 * or attach the binding for the layout, and overloads without a component forward with
 * DataBindingUtil's default. The fragment is set through the abstract setter, whose subclass
 * decides how the value reaches the layout, and is read back through the getter.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.TextWithImage;
import com.zaldevex.residentportal.common.components.progressbar.ToolDotProgress;
import com.zaldevex.residentportal.modules.payments.ledger.phone.view.PaymentDashboardFragment;

/**
 * Unlike a plain view holder, this binding carries layout state in the form of the fragment
 * variable, so a subclass must supply the setter.
 */
public abstract class ItemPaymentDashboardBalanceDueBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnFullMakePayment;

  @NonNull
  public final ConstraintLayout clInnerPaymentDashboardBanner;

  @NonNull
  public final ConstraintLayout clPaymentDashboardBanner;

  @NonNull
  public final Guideline gdlPaymentDashboardBalanceDue;

  @NonNull
  public final ImageView imgRepaymentAlert;

  /**
   * Kept as a field so callers can show or hide the loading indicator while the balance is being
   * fetched.
   */
  @NonNull
  public final ToolDotProgress pbarPaymentDashboardBalanceLoading;

  @NonNull
  public final TextView txtPaymentDashboardBalance;

  @NonNull
  public final TextWithImage txtPaymentDashboardBalanceDue;

  @NonNull
  public final MidSmallMiniButtonView txtPaymentDashboardMakePayment;

  @NonNull
  public final TextView txtPaymentDashboardRepaymentBalance;

  @NonNull
  public final MidSmallMiniButtonView txtPaymentDashboardViewDetails;

  @Bindable
  protected PaymentDashboardFragment mPaymentDashBoardViewBinder;

  /**
   * The eleven view references are assigned once in argument order. _localFieldCount, given by the
   * subclass, sets how many observable fields the base class watches.
   */
  protected ItemPaymentDashboardBalanceDueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnFullMakePayment,
      ConstraintLayout clInnerPaymentDashboardBanner, ConstraintLayout clPaymentDashboardBanner,
      Guideline gdlPaymentDashboardBalanceDue, ImageView imgRepaymentAlert,
      ToolDotProgress pbarPaymentDashboardBalanceLoading, TextView txtPaymentDashboardBalance,
      TextWithImage txtPaymentDashboardBalanceDue,
      MidSmallMiniButtonView txtPaymentDashboardMakePayment,
      TextView txtPaymentDashboardRepaymentBalance,
      MidSmallMiniButtonView txtPaymentDashboardViewDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFullMakePayment = btnFullMakePayment;
    this.clInnerPaymentDashboardBanner = clInnerPaymentDashboardBanner;
    this.clPaymentDashboardBanner = clPaymentDashboardBanner;
    this.gdlPaymentDashboardBalanceDue = gdlPaymentDashboardBalanceDue;
    this.imgRepaymentAlert = imgRepaymentAlert;
    this.pbarPaymentDashboardBalanceLoading = pbarPaymentDashboardBalanceLoading;
    this.txtPaymentDashboardBalance = txtPaymentDashboardBalance;
    this.txtPaymentDashboardBalanceDue = txtPaymentDashboardBalanceDue;
    this.txtPaymentDashboardMakePayment = txtPaymentDashboardMakePayment;
    this.txtPaymentDashboardRepaymentBalance = txtPaymentDashboardRepaymentBalance;
    this.txtPaymentDashboardViewDetails = txtPaymentDashboardViewDetails;
  }

  /**
   * Abstract so the concrete binding can both store the fragment and mark the expressions that use
   * it for rebinding. A null value is allowed.
   */
  public abstract void setPaymentDashBoardViewBinder(
      @Nullable PaymentDashboardFragment PaymentDashBoardViewBinder);

  @Nullable
  public PaymentDashboardFragment getPaymentDashBoardViewBinder() {
    return mPaymentDashBoardViewBinder;
  }

  /**
   * When attachToRoot is true, the view is added to root. When root is null, the parent's layout
   * params are not applied.
   */
  @NonNull
  public static ItemPaymentDashboardBalanceDueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentDashboardBalanceDueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, with the layout resource for the balance due banner fixed.
    return ViewDataBinding.<ItemPaymentDashboardBalanceDueBinding>inflateInternal(inflater, R.layout.item_payment_dashboard_balance_due, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentDashboardBalanceDueBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentDashboardBalanceDueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view tree that the caller must place in a parent itself.
    return ViewDataBinding.<ItemPaymentDashboardBalanceDueBinding>inflateInternal(inflater, R.layout.item_payment_dashboard_balance_due, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the existing tree is wrapped, not inflated
   * again.
   */
  public static ItemPaymentDashboardBalanceDueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentDashboardBalanceDueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's tree was inflated from
    // item_payment_dashboard_balance_due, the resource passed here.
    return (ItemPaymentDashboardBalanceDueBinding)bind(component, view, R.layout.item_payment_dashboard_balance_due);
  }
}
