/*
 * Holds a typed, final reference to each view of the fragment_autopayment_hold layout: buttons,
 * guidelines, scroll and frame containers, paired label and value text views, two LinearLayout
 * dividers, an error banner and an estimated-charges view. The static inflate methods create that
 * tree through ViewDataBinding.inflateInternal. The bind methods wrap a tree that already exists.
 * Each overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * forwards to the component-taking version. The protected constructor stores each located view
 * once, in the order of the field list.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.AutoPaymentEstimatedCharges;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.TermsAndConditionPayments;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

/**
 * Abstract, so inflate and bind always return a concrete subclass that has already found the views
 * and handed them to the constructor.
 */
public abstract class FragmentAutopaymentHoldBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final BaseButtonView btnCancel;

  @NonNull
  public final BaseButtonView btnSaveAutoPayment;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Top view of the layout: the subclass fills it from slot 0, while clContainer, the other
   * ConstraintLayout, comes from slot 4.
   */
  @NonNull
  public final ConstraintLayout clRooLayout;

  /**
   * Kept apart from the scroll view's content, in slot 27, the last one.
   */
  @NonNull
  public final FrameLayout flLoaderContainerPauseAutoPayment;

  /**
   * The three guidelines are separate fields; their order here (left, middle, right) differs from
   * their slot order (6, 8, 5), so the constructor maps them by position, not by slot.
   */
  @NonNull
  public final Guideline gdlAutoPaymentVerticalLeft;

  @NonNull
  public final Guideline gdlAutoPaymentVerticalMiddle;

  @NonNull
  public final Guideline gdlAutoPaymentVerticalRight;

  @NonNull
  public final ScrollView svPauseAutoPayment;

  @NonNull
  public final TermsAndConditionPayments termsAndCondition;

  /**
   * The text views come in label and value pairs, each pair stored as two fields of the same type,
   * so a swap between them would not be caught by the compiler.
   */
  @NonNull
  public final TextViewBlackPrimary txtAccountHolder;

  @NonNull
  public final TextViewBlackPrimary txtAccountHolderLabel;

  @NonNull
  public final TextViewBlackPrimary txtAccountType;

  @NonNull
  public final TextViewBlackPrimary txtAccountTypeLabel;

  @NonNull
  public final TextViewBlackPrimary txtAutoPaymentHoldInformation;

  @NonNull
  public final TextViewBlackPrimary txtAutoPaymentHoldLabel;

  @NonNull
  public final TextViewBlackPrimary txtBankName;

  @NonNull
  public final TextViewBlackPrimary txtBankNameLabel;

  @NonNull
  public final TextViewBlackPrimary txtBillingInformation;

  @NonNull
  public final TextViewBlackPrimary txtNewConvFees;

  @NonNull
  public final TextViewBlackPrimary txtNewConvFeesLabel;

  @NonNull
  public final TextViewBlackPrimary txtPaymentMethod;

  @NonNull
  public final TextViewBlackPrimary txtPaymentMethodLabel;

  /**
   * Both dividers are LinearLayout references, from slots 12 and 23.
   */
  @NonNull
  public final LinearLayout viewDivider1;

  @NonNull
  public final LinearLayout viewDivider2;

  @NonNull
  public final ErrorBannerView viewErrorBanner;

  @NonNull
  public final AutoPaymentEstimatedCharges viewEstimatedCharges;

  /**
   * Twenty-eight views follow the binding component, root and field count; their order must stay
   * in step with the subclass call that passes them, because fields of the same type would take
   * wrong values without a compile error. _localFieldCount goes to ViewDataBinding as is.
   */
  protected FragmentAutopaymentHoldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarView, BaseButtonView btnCancel,
      BaseButtonView btnSaveAutoPayment, ConstraintLayout clContainer, ConstraintLayout clRooLayout,
      FrameLayout flLoaderContainerPauseAutoPayment, Guideline gdlAutoPaymentVerticalLeft,
      Guideline gdlAutoPaymentVerticalMiddle, Guideline gdlAutoPaymentVerticalRight,
      ScrollView svPauseAutoPayment, TermsAndConditionPayments termsAndCondition,
      TextViewBlackPrimary txtAccountHolder, TextViewBlackPrimary txtAccountHolderLabel,
      TextViewBlackPrimary txtAccountType, TextViewBlackPrimary txtAccountTypeLabel,
      TextViewBlackPrimary txtAutoPaymentHoldInformation,
      TextViewBlackPrimary txtAutoPaymentHoldLabel, TextViewBlackPrimary txtBankName,
      TextViewBlackPrimary txtBankNameLabel, TextViewBlackPrimary txtBillingInformation,
      TextViewBlackPrimary txtNewConvFees, TextViewBlackPrimary txtNewConvFeesLabel,
      TextViewBlackPrimary txtPaymentMethod, TextViewBlackPrimary txtPaymentMethodLabel,
      LinearLayout viewDivider1, LinearLayout viewDivider2, ErrorBannerView viewErrorBanner,
      AutoPaymentEstimatedCharges viewEstimatedCharges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.btnCancel = btnCancel;
    this.btnSaveAutoPayment = btnSaveAutoPayment;
    this.clContainer = clContainer;
    this.clRooLayout = clRooLayout;
    this.flLoaderContainerPauseAutoPayment = flLoaderContainerPauseAutoPayment;
    this.gdlAutoPaymentVerticalLeft = gdlAutoPaymentVerticalLeft;
    this.gdlAutoPaymentVerticalMiddle = gdlAutoPaymentVerticalMiddle;
    this.gdlAutoPaymentVerticalRight = gdlAutoPaymentVerticalRight;
    this.svPauseAutoPayment = svPauseAutoPayment;
    this.termsAndCondition = termsAndCondition;
    this.txtAccountHolder = txtAccountHolder;
    this.txtAccountHolderLabel = txtAccountHolderLabel;
    this.txtAccountType = txtAccountType;
    this.txtAccountTypeLabel = txtAccountTypeLabel;
    this.txtAutoPaymentHoldInformation = txtAutoPaymentHoldInformation;
    this.txtAutoPaymentHoldLabel = txtAutoPaymentHoldLabel;
    this.txtBankName = txtBankName;
    this.txtBankNameLabel = txtBankNameLabel;
    this.txtBillingInformation = txtBillingInformation;
    this.txtNewConvFees = txtNewConvFees;
    this.txtNewConvFeesLabel = txtNewConvFeesLabel;
    this.txtPaymentMethod = txtPaymentMethod;
    this.txtPaymentMethodLabel = txtPaymentMethodLabel;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewErrorBanner = viewErrorBanner;
    this.viewEstimatedCharges = viewEstimatedCharges;
  }

  /**
   * When attachToRoot is true the new tree is added to root; when it is false, root, which may be
   * null, only lends layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentAutopaymentHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null and goes to inflateInternal with this layout's id; the
   * three-argument form above is the one to call.
   */
  @NonNull
  @Deprecated
  public static FragmentAutopaymentHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAutopaymentHoldBinding>inflateInternal(inflater, R.layout.fragment_autopayment_hold, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the path below passes null and false, so the tree is detached and
   * gets no layout parameters from a parent.
   */
  @NonNull
  public static FragmentAutopaymentHoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutopaymentHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAutopaymentHoldBinding>inflateInternal(inflater, R.layout.fragment_autopayment_hold, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated from this layout, using the default component.
   */
  public static FragmentAutopaymentHoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAutopaymentHoldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast; the layout id selects which
    // binding to build.
    return (FragmentAutopaymentHoldBinding)bind(component, view, R.layout.fragment_autopayment_hold);
  }
}
