/*
 * Declares the binding type for the insurance add-payment-method layout. Public final fields hold
 * the views and two included bindings, and a bindable field holds the fragment supplied as the
 * binding variable. The static inflate and bind methods load or attach layout
 * fragment_add_new_payment_method_insurance and return this type. The abstract setter is
 * implemented in FragmentAddNewPaymentMethodInsuranceBindingImpl, which also passes the variable
 * on to both included bindings.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class FragmentAddNewPaymentMethodInsuranceBinding extends androidx.databinding.ViewDataBinding {
  public final com.zaldevex.residentportal.common.components.ActionBarView actionBarView;
  public final androidx.constraintlayout.widget.ConstraintLayout clAnimateIn;
  public final androidx.constraintlayout.widget.ConstraintLayout clRootLayout;
  public final android.widget.FrameLayout flLoading;
  public final androidx.constraintlayout.widget.Guideline gdlLeft;
  public final androidx.constraintlayout.widget.Guideline gdlRight;
  public final com.zaldevex.residentportal.common.components.BaseImageView imgSecurePayment;
  public final com.zaldevex.residentportal.databinding.LayoutBankAccountForInsuranceBinding incBankAccountView;
  public final com.zaldevex.residentportal.databinding.LayoutCreditCardForInsuranceBinding incCreditCardView;
  public final com.zaldevex.residentportal.common.components.ErrorBannerView incErrorBanner;
  public final android.widget.LinearLayout llBankAccountView;
  public final android.widget.LinearLayout llCreditCardView;
  public final android.widget.ScrollView scrollView2;
  public final com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtHeader1;
  public final com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtHeader2;
  public final com.zaldevex.residentportal.common.components.textview.GenericTextView txtSecurePaymentsWithTlsPci;
  @Bindable
  protected com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodForInsuranceFragment mInsurancePaymentMethodBinder;

  /**
   * Stores each view reference once; the subclass supplies them from its mapped bindings array.
   * _localFieldCount tells the base class how many observed fields, here the included bindings, to
   * track.
   */
  protected FragmentAddNewPaymentMethodInsuranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.zaldevex.residentportal.common.components.ActionBarView actionBarView,
      androidx.constraintlayout.widget.ConstraintLayout clAnimateIn,
      androidx.constraintlayout.widget.ConstraintLayout clRootLayout,
      android.widget.FrameLayout flLoading, androidx.constraintlayout.widget.Guideline gdlLeft,
      androidx.constraintlayout.widget.Guideline gdlRight,
      com.zaldevex.residentportal.common.components.BaseImageView imgSecurePayment,
      com.zaldevex.residentportal.databinding.LayoutBankAccountForInsuranceBinding incBankAccountView,
      com.zaldevex.residentportal.databinding.LayoutCreditCardForInsuranceBinding incCreditCardView,
      com.zaldevex.residentportal.common.components.ErrorBannerView incErrorBanner,
      android.widget.LinearLayout llBankAccountView, android.widget.LinearLayout llCreditCardView,
      android.widget.ScrollView scrollView2,
      com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtHeader1,
      com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtHeader2,
      com.zaldevex.residentportal.common.components.textview.GenericTextView txtSecurePaymentsWithTlsPci) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.clAnimateIn = clAnimateIn;
    this.clRootLayout = clRootLayout;
    this.flLoading = flLoading;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.imgSecurePayment = imgSecurePayment;
    this.incBankAccountView = incBankAccountView;
    this.incCreditCardView = incCreditCardView;
    this.incErrorBanner = incErrorBanner;
    this.llBankAccountView = llBankAccountView;
    this.llCreditCardView = llCreditCardView;
    this.scrollView2 = scrollView2;
    this.txtHeader1 = txtHeader1;
    this.txtHeader2 = txtHeader2;
    this.txtSecurePaymentsWithTlsPci = txtSecurePaymentsWithTlsPci;
  }

  /**
   * Implementations store the fragment, flag it dirty and schedule a rebind.
   */
  public abstract void setInsurancePaymentMethodBinder(com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodForInsuranceFragment insurancePaymentMethodBinder);

  public com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodForInsuranceFragment getInsurancePaymentMethodBinder() {
    return mInsurancePaymentMethodBinder;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  public static FragmentAddNewPaymentMethodInsuranceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Form taking an explicit component; every inflate path ends in inflateInternal with this type's
   * layout id.
   */
  @Deprecated
  public static FragmentAddNewPaymentMethodInsuranceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentAddNewPaymentMethodInsuranceBinding>inflateInternal(inflater, R.layout.fragment_add_new_payment_method_insurance, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent, so the returned root is not attached anywhere.
   */
  public static FragmentAddNewPaymentMethodInsuranceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentAddNewPaymentMethodInsuranceBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentAddNewPaymentMethodInsuranceBinding>inflateInternal(inflater, R.layout.fragment_add_new_payment_method_insurance, null, false, component);
  }
  /**
   * Binds an already inflated view using the default component.
   */
  public static FragmentAddNewPaymentMethodInsuranceBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes this type's layout id to the base bind and casts the result to this type.
   */
  @Deprecated
  public static FragmentAddNewPaymentMethodInsuranceBinding bind(View view, Object component) {
    return (FragmentAddNewPaymentMethodInsuranceBinding)bind(component, view, R.layout.fragment_add_new_payment_method_insurance);
  }
}
