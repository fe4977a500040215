/*
 * Declares the views of the auto-payment estimated-charges layout as final public fields, together
 * with the static entry points that produce a binding for it. The inflate overloads inflate
 * R.layout.layout_auto_payment_estimated_charges through ViewDataBinding.inflateInternal. bind
 * attaches to a view already inflated from that layout, and the library picks the concrete
 * subclass whose constructor fills every field once. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;

public abstract class LayoutAutoPaymentEstimatedChargesBinding extends ViewDataBinding {
  /**
   * Every field is final and set once in the constructor from the slot array a subclass built, so
   * a field cannot be pointed at another view after construction.
   */
  @NonNull
  public final com.zaldevex.residentportal.common.components.imageview.ImageViewWhite btnShowDetails;

  @NonNull
  public final ConstraintLayout clEstimatedChargesMonthly;

  @NonNull
  public final ConstraintLayout clEstimatedChargesSplit;

  @NonNull
  public final ConstraintLayout clEstimatedChargesSplitDuplicate;

  @NonNull
  public final com.zaldevex.residentportal.common.components.progressbar.ToolDotProgress pbarEstimatedPaymentAmountDotProgress;

  @NonNull
  public final ProgressBar pbarEstimatedPaymentAmountDotProgressSplit;

  @NonNull
  public final AppCompatTextView txtAutoPaymentsMonthlyEstimatedAmount;

  @NonNull
  public final AppCompatTextView txtAutoPaymentsMonthlyEstimatedPayments;

  @NonNull
  public final AppCompatTextView txtEstimatedConvenienceFee;

  @NonNull
  public final AppCompatTextView txtEstimatedPaymentAmountConvFee;

  @NonNull
  public final AppCompatTextView txtFirstEstimatedAmount;

  @NonNull
  public final AppCompatTextView txtSecondEstimatedAmount;

  @NonNull
  public final AppCompatTextView txtSplitEstimatedAmount;

  @NonNull
  public final AppCompatTextView txtYourEstimatedChargesAmount;

  @NonNull
  public final AppCompatTextView txtYourEstimatedConvenienceFee;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track for change
   * listeners; the subclasses pass 0. The view arguments must arrive in exactly this order,
   * matching slots 1 to 15 of the subclass's binding array.
   */
  protected LayoutAutoPaymentEstimatedChargesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zaldevex.residentportal.common.components.imageview.ImageViewWhite btnShowDetails, ConstraintLayout clEstimatedChargesMonthly,
      ConstraintLayout clEstimatedChargesSplit, ConstraintLayout clEstimatedChargesSplitDuplicate,
      com.zaldevex.residentportal.common.components.progressbar.ToolDotProgress pbarEstimatedPaymentAmountDotProgress,
      ProgressBar pbarEstimatedPaymentAmountDotProgressSplit,
      AppCompatTextView txtAutoPaymentsMonthlyEstimatedAmount,
      AppCompatTextView txtAutoPaymentsMonthlyEstimatedPayments,
      AppCompatTextView txtEstimatedConvenienceFee,
      AppCompatTextView txtEstimatedPaymentAmountConvFee, AppCompatTextView txtFirstEstimatedAmount,
      AppCompatTextView txtSecondEstimatedAmount, AppCompatTextView txtSplitEstimatedAmount,
      AppCompatTextView txtYourEstimatedChargesAmount,
      AppCompatTextView txtYourEstimatedConvenienceFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowDetails = btnShowDetails;
    this.clEstimatedChargesMonthly = clEstimatedChargesMonthly;
    this.clEstimatedChargesSplit = clEstimatedChargesSplit;
    this.clEstimatedChargesSplitDuplicate = clEstimatedChargesSplitDuplicate;
    this.pbarEstimatedPaymentAmountDotProgress = pbarEstimatedPaymentAmountDotProgress;
    this.pbarEstimatedPaymentAmountDotProgressSplit = pbarEstimatedPaymentAmountDotProgressSplit;
    this.txtAutoPaymentsMonthlyEstimatedAmount = txtAutoPaymentsMonthlyEstimatedAmount;
    this.txtAutoPaymentsMonthlyEstimatedPayments = txtAutoPaymentsMonthlyEstimatedPayments;
    this.txtEstimatedConvenienceFee = txtEstimatedConvenienceFee;
    this.txtEstimatedPaymentAmountConvFee = txtEstimatedPaymentAmountConvFee;
    this.txtFirstEstimatedAmount = txtFirstEstimatedAmount;
    this.txtSecondEstimatedAmount = txtSecondEstimatedAmount;
    this.txtSplitEstimatedAmount = txtSplitEstimatedAmount;
    this.txtYourEstimatedChargesAmount = txtYourEstimatedChargesAmount;
    this.txtYourEstimatedConvenienceFee = txtYourEstimatedConvenienceFee;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true, the inflated layout is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static LayoutAutoPaymentEstimatedChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the supplied component through inflateInternal, which inflates the layout and builds
   * the binding in one step.
   */
  @Deprecated
  @NonNull
  public static LayoutAutoPaymentEstimatedChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAutoPaymentEstimatedChargesBinding>inflateInternal(inflater, R.layout.layout_auto_payment_estimated_charges, root, attachToRoot, component);
  }

  /**
   * For views with no parent yet, this delegates with the default component, and the result is not
   * attached to any parent.
   */
  @NonNull
  public static LayoutAutoPaymentEstimatedChargesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAutoPaymentEstimatedChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root gets no layout parameters from a parent
    // and the caller must attach it.
    return ViewDataBinding.<LayoutAutoPaymentEstimatedChargesBinding>inflateInternal(inflater, R.layout.layout_auto_payment_estimated_charges, null, false, component);
  }

  /**
   * Use this when the view was already inflated from this layout; the default component is used.
   */
  public static LayoutAutoPaymentEstimatedChargesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAutoPaymentEstimatedChargesBinding bind(@NonNull View view, @Nullable Object component) {
    // The resource id passed here selects this layout's binding, and the result is cast to
    // LayoutAutoPaymentEstimatedChargesBinding.
    return (LayoutAutoPaymentEstimatedChargesBinding)bind(component, view, R.layout.layout_auto_payment_estimated_charges);
  }
}
