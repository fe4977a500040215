/*
 * Declares the shared base for the monthly auto-payment layout. It holds nine public final view
 * references, which are filled once through the protected constructor, plus static inflate and
 * bind factories. Every inflate overload ends in inflateInternal with layout_monthly_auto_payment,
 * and the default-component versions just forward DataBindingUtil.getDefaultComponent(). The Impl,
 * Sw600dpImpl and Sw720dpImpl classes subclass it and supply the views from their own slot arrays,
 * so callers can hold this type whichever one is built.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;

public abstract class LayoutMonthlyAutoPaymentBinding extends ViewDataBinding {
  @NonNull
  public final BaseImageView baseImageViewPaymentMethodIcon;

  @NonNull
  public final BaseImageView imgDelete;

  @NonNull
  public final BaseImageView imgEdit;

  @NonNull
  public final AppCompatTextView txtDayOfEachMonth;

  @NonNull
  public final AppCompatTextView txtMonthlyAutoPaymentHold;

  @NonNull
  public final AppCompatTextView txtPaymentAccountNeedsRelinkStandard;

  @NonNull
  public final AppCompatTextView txtRewardsCreditCard;

  @NonNull
  public final AppCompatTextView txtTotalBalance;

  @NonNull
  public final View viewGrayedOutMontly;

  /**
   * _localFieldCount sizes the set of observable fields the subclass watches; each subclass shown
   * passes 0.
   */
  protected LayoutMonthlyAutoPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseImageView baseImageViewPaymentMethodIcon, BaseImageView imgDelete, BaseImageView imgEdit,
      AppCompatTextView txtDayOfEachMonth, AppCompatTextView txtMonthlyAutoPaymentHold,
      AppCompatTextView txtPaymentAccountNeedsRelinkStandard, AppCompatTextView txtRewardsCreditCard,
      AppCompatTextView txtTotalBalance, View viewGrayedOutMontly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseImageViewPaymentMethodIcon = baseImageViewPaymentMethodIcon;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.txtDayOfEachMonth = txtDayOfEachMonth;
    this.txtMonthlyAutoPaymentHold = txtMonthlyAutoPaymentHold;
    this.txtPaymentAccountNeedsRelinkStandard = txtPaymentAccountNeedsRelinkStandard;
    this.txtRewardsCreditCard = txtRewardsCreditCard;
    this.txtTotalBalance = txtTotalBalance;
    this.viewGrayedOutMontly = viewGrayedOutMontly;
  }

  @NonNull
  public static LayoutMonthlyAutoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; with false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMonthlyAutoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed through the generic argument, so the layout id passed here must stay the
    // one this class is tied to.
    return ViewDataBinding.<LayoutMonthlyAutoPaymentBinding>inflateInternal(inflater, R.layout.layout_monthly_auto_payment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMonthlyAutoPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMonthlyAutoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<LayoutMonthlyAutoPaymentBinding>inflateInternal(inflater, R.layout.layout_monthly_auto_payment, null, false, component);
  }

  public static LayoutMonthlyAutoPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMonthlyAutoPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from layout_monthly_auto_payment and narrows
    // it to this type.
    return (LayoutMonthlyAutoPaymentBinding)bind(component, view, R.layout.layout_monthly_auto_payment);
  }
}
