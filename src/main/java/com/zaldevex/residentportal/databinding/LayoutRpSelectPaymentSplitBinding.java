/*
 * Exposes the views of the payment split selection layout and one fragment variable,
 * mSplitAutoPaymentBinder. Among the views are a two-option segment, two recycler views, charge
 * texts, a disclaimer, a back button with text and a save button. A subclass fills the view fields
 * in the constructor and implements setSplitAutoPaymentBinder to store the fragment and schedule a
 * rebind. getSplitAutoPaymentBinder returns whatever was stored last, possibly null. Instances
 * come from the inflate overloads, which inflate this layout resource, or the bind overloads,
 * which wrap an already inflated view of it.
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
import com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.RPSelectPaymentSplitFragment;

/**
 * Abstract so that view lookup, dirty tracking and click wiring stay in a subclass; this type
 * holds the views and the fragment variable.
 */
public abstract class LayoutRpSelectPaymentSplitBinding extends ViewDataBinding {

  @NonNull
  public final BaseButtonView btnSavePayment;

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

  /**
   * Read by subclasses when bindings run or a click arrives; null until setSplitAutoPaymentBinder
   * is given a fragment.
   */
  @Bindable
  protected RPSelectPaymentSplitFragment mSplitAutoPaymentBinder;

  /**
   * Receives views already resolved from the inflated hierarchy; _localFieldCount is passed
   * straight to ViewDataBinding as the number of observable fields watched.
   */
  protected LayoutRpSelectPaymentSplitBinding(Object _bindingComponent, View _root,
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
   * Implementations must write mSplitAutoPaymentBinder and then request a rebind; null is allowed,
   * so callers may clear the fragment.
   */
  public abstract void setSplitAutoPaymentBinder(
      @Nullable RPSelectPaymentSplitFragment SplitAutoPaymentBinder);

  @Nullable
  public RPSelectPaymentSplitFragment getSplitAutoPaymentBinder() {
    return mSplitAutoPaymentBinder;
  }

  @NonNull
  public static LayoutRpSelectPaymentSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and defers to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   *
   * Use the <code>DataBindingUtil</code> class to bind to views
   * 
   * <pre>
   * <code>DataBindingUtil</code>.<code>inflate()</code>
   * or
   * <code>DataBindingUtil.getBinding(View view)</code>
   * </pre>
   */
  @Deprecated
  @NonNull
  public static LayoutRpSelectPaymentSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant, always with this layout
    // resource id.
    return ViewDataBinding.<LayoutRpSelectPaymentSplitBinding>inflateInternal(inflater, R.layout.layout_rp_select_payment_split, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRpSelectPaymentSplitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent view, so the result is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   *
   * Use the <code>DataBindingUtil</code> class to bind to views
   * 
   * <pre>
   * <code>DataBindingUtil</code>.<code>inflate()</code>
   * or
   * <code>DataBindingUtil.getBinding(View view)</code>
   * </pre>
   */
  @Deprecated
  @NonNull
  public static LayoutRpSelectPaymentSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached for the
    // caller to add.
    return ViewDataBinding.<LayoutRpSelectPaymentSplitBinding>inflateInternal(inflater, R.layout.layout_rp_select_payment_split, null, false, component);
  }

  @NonNull
  public static LayoutRpSelectPaymentSplitBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, typically its root, bound with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   *
   * Use the <code>DataBindingUtil</code> class to bind to views
   * 
   * <pre>
   * <code>DataBindingUtil</code>.<code>inflate()</code>
   * or
   * <code>DataBindingUtil.getBinding(View view)</code>
   * </pre>
   */
  @Deprecated
  @NonNull
  public static LayoutRpSelectPaymentSplitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must come from this layout resource.
    return (LayoutRpSelectPaymentSplitBinding)bind(component, view, R.layout.layout_rp_select_payment_split);
  }
}
