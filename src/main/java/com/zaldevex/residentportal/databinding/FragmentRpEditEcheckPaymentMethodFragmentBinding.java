/*
 * Declares the typed handle for the screen that edits an e-check payment method. It holds one
 * public final field per view with an id in that layout, and four of those fields are nested
 * bindings for included row layouts rather than views. A protected constructor assigns every field
 * once and is called by a concrete subclass after it has located the views. Callers get an
 * instance through inflate or bind, which go through the data binding library with this layout
 * resource and, unless one is supplied, the default binding component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ConfirmationAndRelinkAccountBanner;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview;
import com.zaldevex.residentportal.common.components.RPCommonEditText;
import com.zaldevex.residentportal.common.components.RPOfacScreeningFormView;
import com.zaldevex.residentportal.common.components.SegmentWithTwoOption;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

/**
 * The class is abstract: view lookup and the rebind cycle live in a subclass, and this type
 * carries only the view references and the entry points.
 */
public abstract class FragmentRpEditEcheckPaymentMethodFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final BackButtonWithText bckBtnWIthTextId;

  @NonNull
  public final BaseButtonView btnDeleteAccount;

  @NonNull
  public final BaseButtonView btnSaveAccount;

  @NonNull
  public final RPCheckBoxWithTextview chkIAgreeToFees;

  @NonNull
  public final ConstraintLayout clContentParent;

  /**
   * This is the root of the inflated layout, so it is the view a fragment would return as its
   * content.
   */
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final RPCommonEditText edtAccountHolderName;

  @NonNull
  public final RPCommonEditText edtBankAccountNickName;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final Guideline gdlBottom;

  @NonNull
  public final Guideline gdlEnd;

  @NonNull
  public final Guideline gdlStart;

  @NonNull
  public final Guideline gdlTop;

  /**
   * Included layouts arrive as their own binding objects rather than views, so the row's inner
   * views are reached through this binding.
   */
  @NonNull
  public final LayoutDotsInBetweenTextsBinding incAccountNo;

  @NonNull
  public final LayoutDotsInBetweenTextsBinding incAccountType;

  @NonNull
  public final LayoutDotsInBetweenTextsBinding incBankName;

  /**
   * Unlike the other inc fields, this is a plain custom view reference, not a nested binding.
   */
  @NonNull
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final LayoutDotsInBetweenTextsBinding incRoutingNo;

  @NonNull
  public final NestedScrollView nsvEditEcheckPaymentMethod;

  @NonNull
  public final RPOfacScreeningFormView ofacScreeningEditFormView;

  @NonNull
  public final ConfirmationAndRelinkAccountBanner relinkBanner;

  @NonNull
  public final TextViewBlackPrimary tvAccountInfoLabel;

  @NonNull
  public final TextViewBlackPrimary tvAccountTypeLabel;

  @NonNull
  public final TextViewBlackPrimary txtBankInstructionLabel;

  @NonNull
  public final ReSkinGenericTextView txtTermsAndCondition;

  @NonNull
  public final SegmentWithTwoOption viewAccountTypeSegment;

  /**
   * _localFieldCount is how many observables the subclass tracks, and it is passed straight to
   * ViewDataBinding. Every other argument is stored as given, with no null or type checks beyond
   * the declared parameter types.
   */
  protected FragmentRpEditEcheckPaymentMethodFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarView, BackButtonWithText bckBtnWIthTextId,
      BaseButtonView btnDeleteAccount, BaseButtonView btnSaveAccount,
      RPCheckBoxWithTextview chkIAgreeToFees, ConstraintLayout clContentParent,
      ConstraintLayout clRootLayout, RPCommonEditText edtAccountHolderName,
      RPCommonEditText edtBankAccountNickName, FrameLayout flLoading, Guideline gdlBottom,
      Guideline gdlEnd, Guideline gdlStart, Guideline gdlTop,
      LayoutDotsInBetweenTextsBinding incAccountNo,
      LayoutDotsInBetweenTextsBinding incAccountType,
      LayoutDotsInBetweenTextsBinding incBankName, ErrorBannerView incErrorBanner,
      LayoutDotsInBetweenTextsBinding incRoutingNo, NestedScrollView nsvEditEcheckPaymentMethod,
      RPOfacScreeningFormView ofacScreeningEditFormView,
      ConfirmationAndRelinkAccountBanner relinkBanner, TextViewBlackPrimary tvAccountInfoLabel,
      TextViewBlackPrimary tvAccountTypeLabel, TextViewBlackPrimary txtBankInstructionLabel,
      ReSkinGenericTextView txtTermsAndCondition, SegmentWithTwoOption viewAccountTypeSegment) {
    // The superclass constructor must run first, so the fields below are assigned only after the
    // base binding knows its root and component.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.bckBtnWIthTextId = bckBtnWIthTextId;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnSaveAccount = btnSaveAccount;
    this.chkIAgreeToFees = chkIAgreeToFees;
    this.clContentParent = clContentParent;
    this.clRootLayout = clRootLayout;
    this.edtAccountHolderName = edtAccountHolderName;
    this.edtBankAccountNickName = edtBankAccountNickName;
    this.flLoading = flLoading;
    this.gdlBottom = gdlBottom;
    this.gdlEnd = gdlEnd;
    this.gdlStart = gdlStart;
    this.gdlTop = gdlTop;
    this.incAccountNo = incAccountNo;
    this.incAccountType = incAccountType;
    this.incBankName = incBankName;
    this.incErrorBanner = incErrorBanner;
    this.incRoutingNo = incRoutingNo;
    this.nsvEditEcheckPaymentMethod = nsvEditEcheckPaymentMethod;
    this.ofacScreeningEditFormView = ofacScreeningEditFormView;
    this.relinkBanner = relinkBanner;
    this.tvAccountInfoLabel = tvAccountInfoLabel;
    this.tvAccountTypeLabel = tvAccountTypeLabel;
    this.txtBankInstructionLabel = txtBankInstructionLabel;
    this.txtTermsAndCondition = txtTermsAndCondition;
    this.viewAccountTypeSegment = viewAccountTypeSegment;
  }

  @NonNull
  public static FragmentRpEditEcheckPaymentMethodFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. When attachToRoot is false and root is
    // non-null, the standard inflater still uses root to build the new view's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRpEditEcheckPaymentMethodFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it. When
    // attachToRoot is true, the new view is also added to root.
    return ViewDataBinding.<FragmentRpEditEcheckPaymentMethodFragmentBinding>inflateInternal(inflater, R.layout.fragment_rp_edit_echeck_payment_method_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRpEditEcheckPaymentMethodFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the result is the same as the two-argument overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRpEditEcheckPaymentMethodFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a root view with no parent and no layout params
    // from a container, so the caller must attach it.
    return ViewDataBinding.<FragmentRpEditEcheckPaymentMethodFragmentBinding>inflateInternal(inflater, R.layout.fragment_rp_edit_echeck_payment_method_fragment, null, false, component);
  }

  @NonNull
  public static FragmentRpEditEcheckPaymentMethodFragmentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRpEditEcheckPaymentMethodFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout resource.
    return (FragmentRpEditEcheckPaymentMethodFragmentBinding)bind(component, view, R.layout.fragment_rp_edit_echeck_payment_method_fragment);
  }
}
