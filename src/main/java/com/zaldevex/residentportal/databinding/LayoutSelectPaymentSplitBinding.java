/*
 * Typed handle for the payment-split selection layout. It exposes eleven view references, from the
 * save button and the two RecyclerViews to the guideline and text views, plus the
 * SelectPaymentSplitFragment variable the layout binds against. The static inflate and bind
 * methods route through the data binding library with this layout's resource id and return the
 * concrete subclass it creates. The overloads without a component pass DataBindingUtil's default
 * one. Subclasses must supply setSplitAutoPaymentBinder, which decides how a new fragment
 * reference reaches the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.SegmentWithTwoOption;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.SelectPaymentSplitFragment;

public abstract class LayoutSelectPaymentSplitBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnSavePayment;

  /**
   * Root of the layout; the implementation fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final BackButtonWithText rlSelectPayment;

  @NonNull
  public final RecyclerView rvPercentage;

  @NonNull
  public final RecyclerView rvSpecificAmount;

  @NonNull
  public final SegmentWithTwoOption segmentWithTwoOption;

  @NonNull
  public final TextViewBlackPrimary txtChargesAmount;

  @NonNull
  public final TextView txtDisclaimerForPercentageType;

  @NonNull
  public final TextViewBlackPrimary txtMonthlyCharges;

  @Bindable
  protected SelectPaymentSplitFragment mSplitAutoPaymentBinder;

  /**
   * Parameters come in alphabetical field order, not layout order, so the subclass must pass each
   * slot of its bindings array to the matching parameter.
   */
  protected LayoutSelectPaymentSplitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnSavePayment, ConstraintLayout clRootLayout,
      Guideline gdlLeft, Guideline gdlRight, BackButtonWithText rlSelectPayment,
      RecyclerView rvPercentage, RecyclerView rvSpecificAmount,
      SegmentWithTwoOption segmentWithTwoOption, TextViewBlackPrimary txtChargesAmount,
      TextView txtDisclaimerForPercentageType, TextViewBlackPrimary txtMonthlyCharges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSavePayment = btnSavePayment;
    this.clRootLayout = clRootLayout;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.rlSelectPayment = rlSelectPayment;
    this.rvPercentage = rvPercentage;
    this.rvSpecificAmount = rvSpecificAmount;
    this.segmentWithTwoOption = segmentWithTwoOption;
    this.txtChargesAmount = txtChargesAmount;
    this.txtDisclaimerForPercentageType = txtDisclaimerForPercentageType;
    this.txtMonthlyCharges = txtMonthlyCharges;
  }

  /**
   * LayoutSelectPaymentSplitBindingImpl stores the fragment, marks it dirty and requests a rebind;
   * getSplitAutoPaymentBinder returns whatever was last stored, or null.
   */
  public abstract void setSplitAutoPaymentBinder(
      @Nullable SelectPaymentSplitFragment splitAutoPaymentBinder);

  @Nullable
  public SelectPaymentSplitFragment getSplitAutoPaymentBinder() {
    return mSplitAutoPaymentBinder;
  }

  /**
   * Inflates under root with the default component; when attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutSelectPaymentSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectPaymentSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSelectPaymentSplitBinding>inflateInternal(inflater, R.layout.layout_select_payment_split, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectPaymentSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, so the caller must add the root view to its hierarchy.
   */
  @NonNull
  @Deprecated
  public static LayoutSelectPaymentSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSelectPaymentSplitBinding>inflateInternal(inflater, R.layout.layout_select_payment_split, null, false, component);
  }

  @NonNull
  public static LayoutSelectPaymentSplitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view inflated from layout_select_payment_split; the library looks up the
   * binding class by this layout id, hence the cast.
   */
  @NonNull
  @Deprecated
  public static LayoutSelectPaymentSplitBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSelectPaymentSplitBinding)bind(component, view, R.layout.layout_select_payment_split);
  }
}
