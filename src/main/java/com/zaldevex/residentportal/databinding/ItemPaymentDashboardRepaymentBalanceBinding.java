/*
 * Holds typed references to every view of the item_payment_dashboard_repayment_balance layout,
 * plus one nullable PaymentDashboardFragment variable. The layout has four panels: ledger, wallet,
 * auto payment and repayment. Each panel is a ConstraintLayout with its own guideline, title,
 * icon, description and plain View. All static factories end in ViewDataBinding.inflateInternal or
 * bind with this one layout id, using DataBindingUtil's default component when none is given. A
 * concrete subclass supplies every view through the protected constructor and implements the
 * setter for the fragment variable.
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

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.payments.ledger.phone.view.PaymentDashboardFragment;

public abstract class ItemPaymentDashboardRepaymentBalanceBinding extends ViewDataBinding {
  /**
   * One of the four panel layouts that the concrete binding makes clickable; the five
   * ConstraintLayout fields are the only views whose tags the concrete constructor clears.
   */
  @NonNull
  public final ConstraintLayout clPaymentDashboardAutoPayment;

  @NonNull
  public final ConstraintLayout clPaymentDashboardLedger;

  /**
   * Root of the layout, the view this binding is attached to; bind(View) expects this view, not a
   * child.
   */
  @NonNull
  public final ConstraintLayout clPaymentDashboardParent;

  @NonNull
  public final ConstraintLayout clPaymentDashboardRepayment;

  @NonNull
  public final ConstraintLayout clPaymentDashboardWallet;

  @NonNull
  public final Guideline gdlPaymentDashboardAutoPayment;

  @NonNull
  public final Guideline gdlPaymentDashboardLedger;

  @NonNull
  public final Guideline gdlPaymentDashboardRepayment;

  @NonNull
  public final Guideline gdlPaymentDashboardWallet;

  @NonNull
  public final BaseImageView imgPaymentDashboardAutoPaymentIcon;

  @NonNull
  public final BaseImageView imgPaymentDashboardLedgerIcon;

  @NonNull
  public final BaseImageView imgPaymentDashboardRepaymentIcon;

  @NonNull
  public final BaseImageView imgPaymentDashboardWalletIcon;

  /**
   * Besides txtDivider, the only text view outside the four panels, and the only one typed
   * TextViewBlackPrimary that belongs to no panel.
   */
  @NonNull
  public final TextViewBlackPrimary txtCustomText;

  /**
   * Typed as a plain TextView, unlike the other text fields, so TextViewBlackPrimary methods are
   * not available on it.
   */
  @NonNull
  public final TextView txtDivider;

  @NonNull
  public final TextViewBlackPrimary txtPaymentDashboardAutoPaymentDescription;

  @NonNull
  public final TextViewBlackPrimary txtPaymentDashboardAutoPaymentTitle;

  @NonNull
  public final TextViewBlackPrimary txtPaymentDashboardLedgerDescription;

  @NonNull
  public final TextViewBlackPrimary txtPaymentDashboardLedgerTitle;

  @NonNull
  public final TextViewBlackPrimary txtPaymentDashboardRepaymentDescription;

  @NonNull
  public final TextViewBlackPrimary txtPaymentDashboardRepaymentTitle;

  @NonNull
  public final TextViewBlackPrimary txtPaymentDashboardWalletDescription;

  @NonNull
  public final TextViewBlackPrimary txtPaymentDashboardWalletTitle;

  @NonNull
  public final View viewPaymentDashboardAutoPayment;

  @NonNull
  public final View viewPaymentDashboardLedger;

  /**
   * Separate from viewPaymentDashboardRepayments two fields below; the names differ only by the
   * trailing s, so check which view a change targets.
   */
  @NonNull
  public final View viewPaymentDashboardRepayment;

  @NonNull
  public final View viewPaymentDashboardRepayments;

  @NonNull
  public final View viewPaymentDashboardWallet;

  /**
   * Fragment that receives panel taps; it stays null until the setter runs, and click handlers
   * read it at tap time, so replacing it redirects later taps.
   */
  @Bindable
  protected PaymentDashboardFragment mPaymentDashBoardViewBinder;

  /**
   * Every view field is final and set only here, so a binding never points at a different view;
   * _localFieldCount tells the base class how many observable fields to track, and the concrete
   * subclass passes zero.
   */
  protected ItemPaymentDashboardRepaymentBalanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPaymentDashboardAutoPayment,
      ConstraintLayout clPaymentDashboardLedger, ConstraintLayout clPaymentDashboardParent,
      ConstraintLayout clPaymentDashboardRepayment, ConstraintLayout clPaymentDashboardWallet,
      Guideline gdlPaymentDashboardAutoPayment, Guideline gdlPaymentDashboardLedger,
      Guideline gdlPaymentDashboardRepayment, Guideline gdlPaymentDashboardWallet,
      BaseImageView imgPaymentDashboardAutoPaymentIcon, BaseImageView imgPaymentDashboardLedgerIcon,
      BaseImageView imgPaymentDashboardRepaymentIcon, BaseImageView imgPaymentDashboardWalletIcon,
      TextViewBlackPrimary txtCustomText, TextView txtDivider,
      TextViewBlackPrimary txtPaymentDashboardAutoPaymentDescription,
      TextViewBlackPrimary txtPaymentDashboardAutoPaymentTitle,
      TextViewBlackPrimary txtPaymentDashboardLedgerDescription,
      TextViewBlackPrimary txtPaymentDashboardLedgerTitle,
      TextViewBlackPrimary txtPaymentDashboardRepaymentDescription,
      TextViewBlackPrimary txtPaymentDashboardRepaymentTitle,
      TextViewBlackPrimary txtPaymentDashboardWalletDescription,
      TextViewBlackPrimary txtPaymentDashboardWalletTitle, View viewPaymentDashboardAutoPayment,
      View viewPaymentDashboardLedger, View viewPaymentDashboardRepayment,
      View viewPaymentDashboardRepayments, View viewPaymentDashboardWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPaymentDashboardAutoPayment = clPaymentDashboardAutoPayment;
    this.clPaymentDashboardLedger = clPaymentDashboardLedger;
    this.clPaymentDashboardParent = clPaymentDashboardParent;
    this.clPaymentDashboardRepayment = clPaymentDashboardRepayment;
    this.clPaymentDashboardWallet = clPaymentDashboardWallet;
    this.gdlPaymentDashboardAutoPayment = gdlPaymentDashboardAutoPayment;
    this.gdlPaymentDashboardLedger = gdlPaymentDashboardLedger;
    this.gdlPaymentDashboardRepayment = gdlPaymentDashboardRepayment;
    this.gdlPaymentDashboardWallet = gdlPaymentDashboardWallet;
    this.imgPaymentDashboardAutoPaymentIcon = imgPaymentDashboardAutoPaymentIcon;
    this.imgPaymentDashboardLedgerIcon = imgPaymentDashboardLedgerIcon;
    this.imgPaymentDashboardRepaymentIcon = imgPaymentDashboardRepaymentIcon;
    this.imgPaymentDashboardWalletIcon = imgPaymentDashboardWalletIcon;
    this.txtCustomText = txtCustomText;
    this.txtDivider = txtDivider;
    this.txtPaymentDashboardAutoPaymentDescription = txtPaymentDashboardAutoPaymentDescription;
    this.txtPaymentDashboardAutoPaymentTitle = txtPaymentDashboardAutoPaymentTitle;
    this.txtPaymentDashboardLedgerDescription = txtPaymentDashboardLedgerDescription;
    this.txtPaymentDashboardLedgerTitle = txtPaymentDashboardLedgerTitle;
    this.txtPaymentDashboardRepaymentDescription = txtPaymentDashboardRepaymentDescription;
    this.txtPaymentDashboardRepaymentTitle = txtPaymentDashboardRepaymentTitle;
    this.txtPaymentDashboardWalletDescription = txtPaymentDashboardWalletDescription;
    this.txtPaymentDashboardWalletTitle = txtPaymentDashboardWalletTitle;
    this.viewPaymentDashboardAutoPayment = viewPaymentDashboardAutoPayment;
    this.viewPaymentDashboardLedger = viewPaymentDashboardLedger;
    this.viewPaymentDashboardRepayment = viewPaymentDashboardRepayment;
    this.viewPaymentDashboardRepayments = viewPaymentDashboardRepayments;
    this.viewPaymentDashboardWallet = viewPaymentDashboardWallet;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; null is accepted and
   * makes panel taps do nothing.
   */
  public abstract void setPaymentDashBoardViewBinder(
      @Nullable PaymentDashboardFragment paymentDashBoardViewBinder);

  /**
   * Returns the last value passed to the setter, or null if none was set.
   */
  @Nullable
  public PaymentDashboardFragment getPaymentDashBoardViewBinder() {
    return mPaymentDashBoardViewBinder;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; root may be null, in which
   * case the layout gets no parent layout params.
   */
  @NonNull
  public static ItemPaymentDashboardRepaymentBalanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with an explicit binding component instead of the default
   * one.
   */
  @NonNull
  @Deprecated
  public static ItemPaymentDashboardRepaymentBalanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentDashboardRepaymentBalanceBinding>inflateInternal(inflater, R.layout.item_payment_dashboard_repayment_balance, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a
   * container.
   */
  @NonNull
  public static ItemPaymentDashboardRepaymentBalanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentDashboardRepaymentBalanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentDashboardRepaymentBalanceBinding>inflateInternal(inflater, R.layout.item_payment_dashboard_repayment_balance, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_payment_dashboard_repayment_balance layout.
   */
  public static ItemPaymentDashboardRepaymentBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentDashboardRepaymentBalanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, so the result is cast to this class,
    // which holds for views of this layout id.
    return (ItemPaymentDashboardRepaymentBalanceBinding)bind(component, view, R.layout.item_payment_dashboard_repayment_balance);
  }
}
