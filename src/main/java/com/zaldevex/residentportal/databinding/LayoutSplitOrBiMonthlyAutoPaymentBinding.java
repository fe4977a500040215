/*
 * Holds references to 19 views of layout_split_or_bi_monthly_auto_payment: two BaseButtonViews,
 * three ConstraintLayouts, two BaseImageViews, eight TextViewBlackPrimary and three
 * AppCompatTextView text views, and a FrameLayout. As in LayoutSpaceInBetweenTextsBinding, each
 * inflate and bind overload ends in ViewDataBinding, and the shorter ones supply DataBindingUtil's
 * default component. LayoutSplitOrBiMonthlyAutoPaymentBindingImpl and
 * LayoutSplitOrBiMonthlyAutoPaymentBindingSw600dpImpl both fill these fields. They differ in which
 * of two inner ConstraintLayout fields they leave null and in the device label string they set as
 * the root's tag.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class LayoutSplitOrBiMonthlyAutoPaymentBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnAcceptTerms;

  @NonNull
  public final BaseButtonView btnEditProcessedTerms;

  /**
   * Both implementations pass bindings[0] here, the slot mapBindings reserves for the root, so
   * this is also the view that receives the device label tag.
   */
  @NonNull
  public final ConstraintLayout clParentSplitOrBimonthlyAutoPayment;

  /**
   * Null when the binding is a LayoutSplitOrBiMonthlyAutoPaymentBindingSw600dpImpl, which passes
   * null here; the other implementation fills it from slot 1, so code using this field must handle
   * both cases.
   */
  @NonNull
  public final ConstraintLayout clSplitOrBiMonthlyAutoPaymentParent;

  /**
   * The mirror case: null from LayoutSplitOrBiMonthlyAutoPaymentBindingImpl and filled from slot 1
   * by the Sw600dp implementation; neither implementation sets both this field and
   * clSplitOrBiMonthlyAutoPaymentParent.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final BaseImageView imgDelete;

  @NonNull
  public final BaseImageView imgEdit;

  @NonNull
  public final TextViewBlackPrimary txtAmount;

  @NonNull
  public final TextViewBlackPrimary txtAmountLabel;

  @NonNull
  public final TextViewBlackPrimary txtMonth;

  /**
   * This field, txtPending and txtSplitOrBiMonthlyAutoPaymentHold are typed as AppCompatTextView
   * rather than TextViewBlackPrimary, so only AppCompatTextView members are available on them
   * without a cast.
   */
  @NonNull
  public final AppCompatTextView txtPaymentAccountNeedsRelinkOther;

  @NonNull
  public final TextViewBlackPrimary txtPaymentDayLabel;

  @NonNull
  public final TextViewBlackPrimary txtPaymentEnd;

  @NonNull
  public final TextViewBlackPrimary txtPaymentEndLabel;

  @NonNull
  public final TextViewBlackPrimary txtPaymentType;

  @NonNull
  public final AppCompatTextView txtPending;

  @NonNull
  public final TextViewBlackPrimary txtRewardCreditCardCopy;

  @NonNull
  public final AppCompatTextView txtSplitOrBiMonthlyAutoPaymentHold;

  @NonNull
  public final FrameLayout viewGrayedOutSplitBimonthly;

  /**
   * Parameters follow field order, not the slot order of the implementations' id tables, and each
   * implementation does its own reordering. Adding a view therefore needs a field, a parameter
   * here and a matching argument in both implementations.
   */
  protected LayoutSplitOrBiMonthlyAutoPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnAcceptTerms, BaseButtonView btnEditProcessedTerms,
      ConstraintLayout clParentSplitOrBimonthlyAutoPayment,
      ConstraintLayout clSplitOrBiMonthlyAutoPaymentParent, ConstraintLayout constraintLayout2,
      BaseImageView imgDelete, BaseImageView imgEdit, TextViewBlackPrimary txtAmount,
      TextViewBlackPrimary txtAmountLabel, TextViewBlackPrimary txtMonth,
      AppCompatTextView txtPaymentAccountNeedsRelinkOther, TextViewBlackPrimary txtPaymentDayLabel,
      TextViewBlackPrimary txtPaymentEnd, TextViewBlackPrimary txtPaymentEndLabel,
      TextViewBlackPrimary txtPaymentType, AppCompatTextView txtPending,
      TextViewBlackPrimary txtRewardCreditCardCopy, AppCompatTextView txtSplitOrBiMonthlyAutoPaymentHold,
      FrameLayout viewGrayedOutSplitBimonthly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcceptTerms = btnAcceptTerms;
    this.btnEditProcessedTerms = btnEditProcessedTerms;
    this.clParentSplitOrBimonthlyAutoPayment = clParentSplitOrBimonthlyAutoPayment;
    this.clSplitOrBiMonthlyAutoPaymentParent = clSplitOrBiMonthlyAutoPaymentParent;
    this.constraintLayout2 = constraintLayout2;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.txtAmount = txtAmount;
    this.txtAmountLabel = txtAmountLabel;
    this.txtMonth = txtMonth;
    this.txtPaymentAccountNeedsRelinkOther = txtPaymentAccountNeedsRelinkOther;
    this.txtPaymentDayLabel = txtPaymentDayLabel;
    this.txtPaymentEnd = txtPaymentEnd;
    this.txtPaymentEndLabel = txtPaymentEndLabel;
    this.txtPaymentType = txtPaymentType;
    this.txtPending = txtPending;
    this.txtRewardCreditCardCopy = txtRewardCreditCardCopy;
    this.txtSplitOrBiMonthlyAutoPaymentHold = txtSplitOrBiMonthlyAutoPaymentHold;
    this.viewGrayedOutSplitBimonthly = viewGrayedOutSplitBimonthly;
  }

  @NonNull
  public static LayoutSplitOrBiMonthlyAutoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSplitOrBiMonthlyAutoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete subclass that comes back decides which of clSplitOrBiMonthlyAutoPaymentParent
    // and constraintLayout2 is null.
    return ViewDataBinding.<LayoutSplitOrBiMonthlyAutoPaymentBinding>inflateInternal(inflater, R.layout.layout_split_or_bi_monthly_auto_payment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSplitOrBiMonthlyAutoPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSplitOrBiMonthlyAutoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false: the root comes back detached, with no parent layout
    // parameters until it is added.
    return ViewDataBinding.<LayoutSplitOrBiMonthlyAutoPaymentBinding>inflateInternal(inflater, R.layout.layout_split_or_bi_monthly_auto_payment, null, false, component);
  }

  public static LayoutSplitOrBiMonthlyAutoPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSplitOrBiMonthlyAutoPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a layout_split_or_bi_monthly_auto_payment tree; the
    // fields then point into that existing view rather than a new inflation.
    return (LayoutSplitOrBiMonthlyAutoPaymentBinding)bind(component, view, R.layout.layout_split_or_bi_monthly_auto_payment);
  }
}
