/*
 * Gives typed access to the views of the payment-type selection layout: a back button, an error
 * banner, a label and list for accepted card types, a divider, a list of payment types, a fee
 * text, a cancel button and a FrameLayout. These sit in a NestedScrollView holding a child
 * ConstraintLayout, with two guidelines, under a root ConstraintLayout. The static inflate and
 * bind methods all pass fragment_one_tap_select_payment_type to the ViewDataBinding base class.
 * The base class returns this type built by the protected constructor, whose fourteen final fields
 * then never change. The two RecyclerViews are exposed bare, so adapters and layout managers must
 * be set by the caller.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentOneTapSelectPaymentTypeBinding extends ViewDataBinding {
  @NonNull
  public final BackButtonWithText backButtonSelectPaymentType;

  @NonNull
  public final BaseButtonView btnCancelAddPaymentMethod;

  @NonNull
  public final ConstraintLayout clChildSelectPaymentType;

  @NonNull
  public final FrameLayout flSelectPaymentTypes;

  @NonNull
  public final Guideline gldLeft;

  @NonNull
  public final Guideline gldRight;

  @NonNull
  public final ErrorBannerView incErroBannerSelectPaymentTypes;

  @NonNull
  public final ConstraintLayout llRootSelectPaymentType;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvAcceptedCardTypes;

  @NonNull
  public final RecyclerView rvSelectPaymentTypes;

  @NonNull
  public final TextViewBlackPrimary txtAcceptedCardTypes;

  @NonNull
  public final TextViewBlackPrimary txtConFeeVerbiage;

  @NonNull
  public final TextView txtDivider;

  /**
   * Takes the fourteen located views and assigns each to its final field. Argument order must
   * match the field types exactly, because the subclass passes them by position. _localFieldCount
   * reaches the base class unchanged.
   */
  protected FragmentOneTapSelectPaymentTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackButtonWithText backButtonSelectPaymentType,
      BaseButtonView btnCancelAddPaymentMethod, ConstraintLayout clChildSelectPaymentType,
      FrameLayout flSelectPaymentTypes, Guideline gldLeft, Guideline gldRight,
      ErrorBannerView incErroBannerSelectPaymentTypes, ConstraintLayout llRootSelectPaymentType,
      NestedScrollView nestedScrollView, RecyclerView rvAcceptedCardTypes,
      RecyclerView rvSelectPaymentTypes, TextViewBlackPrimary txtAcceptedCardTypes,
      TextViewBlackPrimary txtConFeeVerbiage, TextView txtDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonSelectPaymentType = backButtonSelectPaymentType;
    this.btnCancelAddPaymentMethod = btnCancelAddPaymentMethod;
    this.clChildSelectPaymentType = clChildSelectPaymentType;
    this.flSelectPaymentTypes = flSelectPaymentTypes;
    this.gldLeft = gldLeft;
    this.gldRight = gldRight;
    this.incErroBannerSelectPaymentTypes = incErroBannerSelectPaymentTypes;
    this.llRootSelectPaymentType = llRootSelectPaymentType;
    this.nestedScrollView = nestedScrollView;
    this.rvAcceptedCardTypes = rvAcceptedCardTypes;
    this.rvSelectPaymentTypes = rvSelectPaymentTypes;
    this.txtAcceptedCardTypes = txtAcceptedCardTypes;
    this.txtConFeeVerbiage = txtConFeeVerbiage;
    this.txtDivider = txtDivider;
  }

  /**
   * Defaults the binding component and forwards all other arguments. Passing attachToRoot true
   * adds the inflated root to root immediately, so the caller must not add it again.
   */
  @NonNull
  public static FragmentOneTapSelectPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentOneTapSelectPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation of this layout passes through here. inflateInternal receives the layout id and
    // the optional component and returns the typed binding.
    return ViewDataBinding.<FragmentOneTapSelectPaymentTypeBinding>inflateInternal(inflater, R.layout.fragment_one_tap_select_payment_type, root, attachToRoot, component);
  }

  /**
   * For callers that have no parent to measure against, such as code that attaches the view later.
   */
  @NonNull
  public static FragmentOneTapSelectPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentOneTapSelectPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot false, so the hierarchy is created detached and without
    // container layout parameters.
    return ViewDataBinding.<FragmentOneTapSelectPaymentTypeBinding>inflateInternal(inflater, R.layout.fragment_one_tap_select_payment_type, null, false, component);
  }

  /**
   * Binds to an existing view hierarchy rather than inflating, supplying the default component as
   * the inflate methods do.
   */
  public static FragmentOneTapSelectPaymentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentOneTapSelectPaymentTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view, and the cast
    // returns it as this type.
    return (FragmentOneTapSelectPaymentTypeBinding)bind(component, view, R.layout.fragment_one_tap_select_payment_type);
  }
}
