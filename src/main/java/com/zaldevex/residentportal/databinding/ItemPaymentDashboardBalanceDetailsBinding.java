/*
 * Gives typed access to the views of the item_payment_dashboard_balance_details layout: a balance
 * type and amount, tax name and amount, a total tax label and amount, a guideline and a
 * LinearLayout container. The inflate methods create a fresh tree from the layout and the bind
 * methods wrap one that already exists. Overloads without a component forward to the ones that
 * take one, supplying DataBindingUtil's default component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary;

/**
 * Both text view types from the common textview package are used here. Their classes must match
 * the views in the layout, because the subclass casts each found view to the field's type.
 */
public abstract class ItemPaymentDashboardBalanceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline gdlPaymentsDashboardBalanceDetails;

  @NonNull
  public final LinearLayout llTaxInformationContainer;

  @NonNull
  public final TextViewBlackPrimary txtPaymentDashboardBalanceDetailsAmount;

  @NonNull
  public final TextViewBlackPrimary txtPaymentDashboardBalanceDetailsType;

  @NonNull
  public final TextViewBlackSecondary txtTaxAmount;

  @NonNull
  public final TextViewBlackSecondary txtTaxName;

  @NonNull
  public final TextViewBlackSecondary txtTotalTaxAmount;

  @NonNull
  public final TextViewBlackSecondary txtTotalTaxLabel;

  /**
   * The eight view references are stored once and never reassigned, so a binding stays tied to the
   * one tree it was built from.
   */
  protected ItemPaymentDashboardBalanceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline gdlPaymentsDashboardBalanceDetails,
      LinearLayout llTaxInformationContainer,
      TextViewBlackPrimary txtPaymentDashboardBalanceDetailsAmount,
      TextViewBlackPrimary txtPaymentDashboardBalanceDetailsType,
      TextViewBlackSecondary txtTaxAmount, TextViewBlackSecondary txtTaxName,
      TextViewBlackSecondary txtTotalTaxAmount, TextViewBlackSecondary txtTotalTaxLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gdlPaymentsDashboardBalanceDetails = gdlPaymentsDashboardBalanceDetails;
    this.llTaxInformationContainer = llTaxInformationContainer;
    this.txtPaymentDashboardBalanceDetailsAmount = txtPaymentDashboardBalanceDetailsAmount;
    this.txtPaymentDashboardBalanceDetailsType = txtPaymentDashboardBalanceDetailsType;
    this.txtTaxAmount = txtTaxAmount;
    this.txtTaxName = txtTaxName;
    this.txtTotalTaxAmount = txtTotalTaxAmount;
    this.txtTotalTaxLabel = txtTotalTaxLabel;
  }

  /**
   * Adds the new view to root only when attachToRoot is true. Passing a parent without attaching
   * still lets its layout params apply to the inflated root.
   */
  @NonNull
  public static ItemPaymentDashboardBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentDashboardBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in this call, with the layout resource fixed for this class.
    return ViewDataBinding.<ItemPaymentDashboardBalanceDetailsBinding>inflateInternal(inflater, R.layout.item_payment_dashboard_balance_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentDashboardBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentDashboardBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here root is null and attachToRoot is false, so the view comes back detached and the caller
    // must add it to a parent.
    return ViewDataBinding.<ItemPaymentDashboardBalanceDetailsBinding>inflateInternal(inflater, R.layout.item_payment_dashboard_balance_details, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout; the view is wrapped rather than
   * inflated again.
   */
  public static ItemPaymentDashboardBalanceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentDashboardBalanceDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view's tree coming from item_payment_dashboard_balance_details, the
    // resource passed here.
    return (ItemPaymentDashboardBalanceDetailsBinding)bind(component, view, R.layout.item_payment_dashboard_balance_details);
  }
}
