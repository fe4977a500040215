/*
 * Holds final typed references to the views of layout_payment_component and provides static
 * factories that inflate that layout or bind to a view already inflated from it. Each factory ends
 * in a ViewDataBinding call keyed by R.layout.layout_payment_component. That call returns a
 * concrete subclass whose constructor fills the fields once. Overloads without a component
 * parameter add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Nothing
 * here sets text, images or visibility, so callers fill the amounts and labels through these
 * references.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public abstract class LayoutPaymentComponentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageViewAutoPayStatus;

  /**
   * The button's click handling is not set here.
   */
  @NonNull
  public final MidSmallMiniButtonView buttonPayNow;

  @NonNull
  public final AppCompatImageView imageInfoAmountDue;

  /**
   * All text fields share the ReSkinGenericTextView type, so code written against that type works
   * with any of them.
   */
  @NonNull
  public final ReSkinGenericTextView textAmountDue;

  @NonNull
  public final ReSkinGenericTextView textAmountDueLabel;

  @NonNull
  public final ReSkinGenericTextView textAutoPayLabel;

  @NonNull
  public final ReSkinGenericTextView textManageWallet;

  @NonNull
  public final ReSkinGenericTextView textRepaymentAmount;

  @NonNull
  public final ReSkinGenericTextView textRepaymentDueLabel;

  @NonNull
  public final ReSkinGenericTextView textViewAutoPay;

  @NonNull
  public final ReSkinGenericTextView textViewRepaymentDetails;

  @NonNull
  public final ReSkinGenericTextView txtViewAutoPaymentDetail;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  protected LayoutPaymentComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageViewAutoPayStatus,
      MidSmallMiniButtonView buttonPayNow, AppCompatImageView imageInfoAmountDue,
      ReSkinGenericTextView textAmountDue, ReSkinGenericTextView textAmountDueLabel,
      ReSkinGenericTextView textAutoPayLabel, ReSkinGenericTextView textManageWallet,
      ReSkinGenericTextView textRepaymentAmount, ReSkinGenericTextView textRepaymentDueLabel,
      ReSkinGenericTextView textViewAutoPay, ReSkinGenericTextView textViewRepaymentDetails,
      ReSkinGenericTextView txtViewAutoPaymentDetail, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageViewAutoPayStatus = appCompatImageViewAutoPayStatus;
    this.buttonPayNow = buttonPayNow;
    this.imageInfoAmountDue = imageInfoAmountDue;
    this.textAmountDue = textAmountDue;
    this.textAmountDueLabel = textAmountDueLabel;
    this.textAutoPayLabel = textAutoPayLabel;
    this.textManageWallet = textManageWallet;
    this.textRepaymentAmount = textRepaymentAmount;
    this.textRepaymentDueLabel = textRepaymentDueLabel;
    this.textViewAutoPay = textViewAutoPay;
    this.textViewRepaymentDetails = textViewRepaymentDetails;
    this.txtViewAutoPaymentDetail = txtViewAutoPaymentDetail;
    this.viewLine = viewLine;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static LayoutPaymentComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null and is passed straight to inflateInternal with this layout's id.
   */
  @Deprecated
  @NonNull
  public static LayoutPaymentComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPaymentComponentBinding>inflateInternal(inflater, R.layout.layout_payment_component, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with no parent and no attaching, so a parent's layout params
   * are not resolved for the outer view.
   */
  @NonNull
  public static LayoutPaymentComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPaymentComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPaymentComponentBinding>inflateInternal(inflater, R.layout.layout_payment_component, null, false, component);
  }

  /**
   * Wraps an existing view rather than inflating a new one.
   */
  @NonNull
  public static LayoutPaymentComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPaymentComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.layout_payment_component, the id
    // handed to ViewDataBinding.bind to choose the binding class.
    return (LayoutPaymentComponentBinding)bind(component, view, R.layout.layout_payment_component);
  }
}
