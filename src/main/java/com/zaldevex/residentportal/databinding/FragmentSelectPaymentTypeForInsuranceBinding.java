/*
 * Holds typed references to the fourteen views of the fragment_select_payment_type_for_insurance
 * layout and provides static inflate and bind factories that return this binding type. Each
 * factory that takes no component argument passes DataBindingUtil's default component to its
 * overload that takes an Object component. That overload calls ViewDataBinding.inflateInternal, or
 * bind, with this layout's resource id and casts the result. The view fields are final and are set
 * once in the constructor, so a subclass must pass the views in parameter order. The type declares
 * no bindable variables.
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
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentSelectPaymentTypeForInsuranceBinding extends ViewDataBinding {
  /**
   * Action bar at the top of the screen; the implementation takes it from slot 1.
   */
  @NonNull
  public final ActionBarView abSelectPaymentType;

  @NonNull
  public final BackButtonWithText backButtonSelectPaymentType;

  @NonNull
  public final ConstraintLayout clChildSelectPaymentType;

  @NonNull
  public final FrameLayout flSelectPaymentTypes;

  @NonNull
  public final Guideline gldLeft;

  @NonNull
  public final Guideline gldRight;

  /**
   * Error banner view; the implementation takes it from slot 7.
   */
  @NonNull
  public final ErrorBannerView incErroBannerSelectPaymentTypes;

  /**
   * Root view of the layout; the implementation takes it from slot 0 instead of looking it up by
   * id.
   */
  @NonNull
  public final ConstraintLayout llRootSelectPaymentType;

  /**
   * Scroll container; the implementation takes it from slot 2.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The two lists come from slots 9 and 11. This class only holds them and sets no adapter on
   * either.
   */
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
   * _localFieldCount tells the superclass how many observable fields to track. Each remaining
   * argument is stored unchanged in the field with the same name.
   */
  protected FragmentSelectPaymentTypeForInsuranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView abSelectPaymentType,
      BackButtonWithText backButtonSelectPaymentType, ConstraintLayout clChildSelectPaymentType,
      FrameLayout flSelectPaymentTypes, Guideline gldLeft, Guideline gldRight,
      ErrorBannerView incErroBannerSelectPaymentTypes, ConstraintLayout llRootSelectPaymentType,
      NestedScrollView nestedScrollView, RecyclerView rvAcceptedCardTypes,
      RecyclerView rvSelectPaymentTypes, TextViewBlackPrimary txtAcceptedCardTypes,
      TextViewBlackPrimary txtConFeeVerbiage, TextView txtDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abSelectPaymentType = abSelectPaymentType;
    this.backButtonSelectPaymentType = backButtonSelectPaymentType;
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

  @NonNull
  public static FragmentSelectPaymentTypeForInsuranceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Following LayoutInflater, the new view is added to root only
    // when attachToRoot is true and root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectPaymentTypeForInsuranceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast is needed because inflateInternal returns a general ViewDataBinding; the layout id
    // decides which concrete binding is built.
    return (FragmentSelectPaymentTypeForInsuranceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_payment_type_for_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectPaymentTypeForInsuranceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This variant has no parent, so layout parameters from a container are not applied to the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectPaymentTypeForInsuranceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the inflated view stays detached until the caller adds it
    // somewhere.
    return (FragmentSelectPaymentTypeForInsuranceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_payment_type_for_insurance, null, false, component);
  }

  /**
   * For a view tree that was already inflated from this layout, this builds the binding over the
   * existing views without inflating again.
   */
  public static FragmentSelectPaymentTypeForInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSelectPaymentTypeForInsuranceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the binding machinery can match the view to this layout's binding
    // class.
    return (FragmentSelectPaymentTypeForInsuranceBinding)bind(component, view, R.layout.fragment_select_payment_type_for_insurance);
  }
}
