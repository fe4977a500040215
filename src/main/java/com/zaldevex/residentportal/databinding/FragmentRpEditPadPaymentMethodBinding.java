/*
 * Declares the typed view holder for the layout fragment_rp_edit_pad_payment_method, with one
 * final public field for each view or included layout that has an id. The constructor fills each
 * of these fields once. Callers get an instance from an inflate overload, which builds a new view
 * tree from that layout, or from bind, which wraps a tree already inflated from it. The overloads
 * without a component forward to their deprecated twins with DataBindingUtil's default component,
 * so every path ends in the library's inflateInternal or bind with the same layout id. No binding
 * variables are declared, so the only state kept is the view references.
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
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview;
import com.zaldevex.residentportal.common.components.RPCommonEditText;
import com.zaldevex.residentportal.common.components.RPOfacScreeningFormView;
import com.zaldevex.residentportal.common.components.SubtitleTextview;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentRpEditPadPaymentMethodBinding extends ViewDataBinding {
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
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final RPCommonEditText edtBankAccountHolderName;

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
   * The four inc* fields of this type are child bindings of one included row layout, not plain
   * views; reach their inner views through each child binding's own fields.
   */
  @NonNull
  public final LayoutDotsInBetweenTextsBinding incAccountNo;

  @NonNull
  public final LayoutDotsInBetweenTextsBinding incAccountType;

  @NonNull
  public final LayoutDotsInBetweenTextsBinding incBankNumber;

  @NonNull
  public final LayoutDotsInBetweenTextsBinding incBankTransitNumber;

  @NonNull
  public final ErrorBannerView incErrorBanner;

  /**
   * A child binding for an included layout, like the inc* fields, so its pending work runs through
   * this binding rather than from a view.
   */
  @NonNull
  public final LayoutCanadaComplianceViewBinding layoutCanadaComplianceSetDefaultEditPad;

  @NonNull
  public final NestedScrollView nsvEditPadPaymentMethod;

  @NonNull
  public final RPOfacScreeningFormView ofacScreeningEditViewForPad;

  @NonNull
  public final SubtitleTextview tvAccountInfoLabel;

  @NonNull
  public final TextViewBlackPrimary txtBankInstructionLabel;

  @NonNull
  public final ReSkinGenericTextView txtTermsAndCondition;

  /**
   * Only subclasses call this. Each argument is stored as is in its matching field, and
   * _localFieldCount tells the superclass how many observed slots to allocate for change tracking.
   */
  protected FragmentRpEditPadPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarView, BackButtonWithText bckBtnWIthTextId,
      BaseButtonView btnDeleteAccount, BaseButtonView btnSaveAccount,
      RPCheckBoxWithTextview chkIAgreeToFees, ConstraintLayout clRootLayout,
      RPCommonEditText edtBankAccountHolderName, RPCommonEditText edtBankAccountNickName,
      FrameLayout flLoading, Guideline gdlBottom, Guideline gdlEnd, Guideline gdlStart,
      Guideline gdlTop, LayoutDotsInBetweenTextsBinding incAccountNo,
      LayoutDotsInBetweenTextsBinding incAccountType, LayoutDotsInBetweenTextsBinding incBankNumber,
      LayoutDotsInBetweenTextsBinding incBankTransitNumber, ErrorBannerView incErrorBanner,
      LayoutCanadaComplianceViewBinding layoutCanadaComplianceSetDefaultEditPad,
      NestedScrollView nsvEditPadPaymentMethod, RPOfacScreeningFormView ofacScreeningEditViewForPad,
      SubtitleTextview tvAccountInfoLabel, TextViewBlackPrimary txtBankInstructionLabel,
      ReSkinGenericTextView txtTermsAndCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.bckBtnWIthTextId = bckBtnWIthTextId;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnSaveAccount = btnSaveAccount;
    this.chkIAgreeToFees = chkIAgreeToFees;
    this.clRootLayout = clRootLayout;
    this.edtBankAccountHolderName = edtBankAccountHolderName;
    this.edtBankAccountNickName = edtBankAccountNickName;
    this.flLoading = flLoading;
    this.gdlBottom = gdlBottom;
    this.gdlEnd = gdlEnd;
    this.gdlStart = gdlStart;
    this.gdlTop = gdlTop;
    this.incAccountNo = incAccountNo;
    this.incAccountType = incAccountType;
    this.incBankNumber = incBankNumber;
    this.incBankTransitNumber = incBankTransitNumber;
    this.incErrorBanner = incErrorBanner;
    this.layoutCanadaComplianceSetDefaultEditPad = layoutCanadaComplianceSetDefaultEditPad;
    this.nsvEditPadPaymentMethod = nsvEditPadPaymentMethod;
    this.ofacScreeningEditViewForPad = ofacScreeningEditViewForPad;
    this.tvAccountInfoLabel = tvAccountInfoLabel;
    this.txtBankInstructionLabel = txtBankInstructionLabel;
    this.txtTermsAndCondition = txtTermsAndCondition;
  }

  /**
   * Inflates a new view tree; with attachToRoot true the tree is added to root, otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentRpEditPadPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; the layout id passed here must match the one bind uses so the
   * library produces this class.
   */
  @Deprecated
  @NonNull
  public static FragmentRpEditPadPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRpEditPadPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_rp_edit_pad_payment_method, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static FragmentRpEditPadPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRpEditPadPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRpEditPadPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_rp_edit_pad_payment_method, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the view passed
   * must be the root of that layout.
   */
  public static FragmentRpEditPadPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRpEditPadPaymentMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns its base type, so the cast narrows it to this class.
    return (FragmentRpEditPadPaymentMethodBinding)bind(component, view, R.layout.fragment_rp_edit_pad_payment_method);
  }
}
