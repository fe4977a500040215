/*
 * Gives typed access to every view and included layout of the edit pre-authorized debit payment
 * method screen, and provides static factories that inflate
 * R.layout.fragment_edit_pad_payment_method or wrap a tree already inflated from it. Inflate
 * overloads call ViewDataBinding.inflateInternal and fill in DataBindingUtil.getDefaultComponent()
 * when no component is given; bind uses ViewDataBinding.bind with the same layout id. A concrete
 * subclass locates the views and passes them to the protected constructor, which stores each in a
 * final field. Some fields are nested bindings rather than views, so their own child views are
 * reached through them.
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
import com.zaldevex.residentportal.common.components.CheckBoxWithTextview;
import com.zaldevex.residentportal.common.components.CommonEditText;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.LinkTextView;
import com.zaldevex.residentportal.common.components.OfacScreeningFormView;
import com.zaldevex.residentportal.common.components.SubtitleTextview;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

/**
 * Besides plain views, this binding exposes guidelines, nested layout bindings and custom
 * components.
 */
public abstract class FragmentEditPadPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final BackButtonWithText bckBtnWIthTextId;

  @NonNull
  public final BaseButtonView btnDeleteAccount;

  @NonNull
  public final BaseButtonView btnSaveAccount;

  @NonNull
  public final CheckBoxWithTextview chkIAgreeToFees;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final CommonEditText edtBankAccountHolderName;

  @NonNull
  public final CommonEditText edtBankAccountNickName;

  @NonNull
  public final FrameLayout flLoading;

  /**
   * The four gdl fields are ConstraintLayout guidelines, kept here so code can read or move the
   * edges of the layout.
   */
  @NonNull
  public final Guideline gdlBottom;

  @NonNull
  public final Guideline gdlEnd;

  @NonNull
  public final Guideline gdlStart;

  @NonNull
  public final Guideline gdlTop;

  /**
   * The inc fields typed LayoutDotsInBetweenTextsBinding are each a separate binding of one shared
   * layout, so each holds its own copy of that layout's views.
   */
  @NonNull
  public final LayoutDotsInBetweenTextsBinding incAccountNo;

  @NonNull
  public final LayoutDotsInBetweenTextsBinding incAccountType;

  @NonNull
  public final LayoutDotsInBetweenTextsBinding incBankNumber;

  @NonNull
  public final LayoutDotsInBetweenTextsBinding incBankTransitNumber;

  /**
   * Typed as a view, unlike the inc fields above, so it is used directly and not through a nested
   * binding.
   */
  @NonNull
  public final ErrorBannerView incErrorBanner;

  /**
   * A nested binding, so its child views are reached through this field rather than declared here.
   */
  @NonNull
  public final LayoutCanadaComplianceViewBinding layoutCanadaComplianceSetDefaultPaymentPad;

  @NonNull
  public final NestedScrollView nsvEditPadPaymentMethod;

  @NonNull
  public final OfacScreeningFormView ofacScreeningEditViewForPad;

  @NonNull
  public final SubtitleTextview tvAccountInfoLabel;

  @NonNull
  public final TextViewBlackPrimary txtBankInstructionLabel;

  @NonNull
  public final LinkTextView txtTermsAndCondition;

  /**
   * The parameter order must match the subclass's call exactly; with this many parameters of
   * repeated types, such as the four Guideline and four LayoutDotsInBetweenTextsBinding arguments,
   * swapping two would still compile but bind the wrong view to a field.
   */
  protected FragmentEditPadPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarView, BackButtonWithText bckBtnWIthTextId,
      BaseButtonView btnDeleteAccount, BaseButtonView btnSaveAccount,
      CheckBoxWithTextview chkIAgreeToFees, ConstraintLayout clRootLayout,
      CommonEditText edtBankAccountHolderName, CommonEditText edtBankAccountNickName,
      FrameLayout flLoading, Guideline gdlBottom, Guideline gdlEnd, Guideline gdlStart,
      Guideline gdlTop, LayoutDotsInBetweenTextsBinding incAccountNo,
      LayoutDotsInBetweenTextsBinding incAccountType, LayoutDotsInBetweenTextsBinding incBankNumber,
      LayoutDotsInBetweenTextsBinding incBankTransitNumber, ErrorBannerView incErrorBanner,
      LayoutCanadaComplianceViewBinding layoutCanadaComplianceSetDefaultPaymentPad,
      NestedScrollView nsvEditPadPaymentMethod, OfacScreeningFormView ofacScreeningEditViewForPad,
      SubtitleTextview tvAccountInfoLabel, TextViewBlackPrimary txtBankInstructionLabel,
      LinkTextView txtTermsAndCondition) {
    // The parent records the binding component, root and observable field count before the fields
    // are set.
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
    this.layoutCanadaComplianceSetDefaultPaymentPad = layoutCanadaComplianceSetDefaultPaymentPad;
    this.nsvEditPadPaymentMethod = nsvEditPadPaymentMethod;
    this.ofacScreeningEditViewForPad = ofacScreeningEditViewForPad;
    this.tvAccountInfoLabel = tvAccountInfoLabel;
    this.txtBankInstructionLabel = txtBankInstructionLabel;
    this.txtTermsAndCondition = txtTermsAndCondition;
  }

  /**
   * With a parent, the root takes layout params from that container; attachToRoot decides whether
   * it is added immediately.
   */
  @NonNull
  public static FragmentEditPadPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; both non-deprecated inflate overloads reach
   * inflateInternal through one of these deprecated ones.
   */
  @NonNull
  @Deprecated
  public static FragmentEditPadPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditPadPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_edit_pad_payment_method, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so no container params apply.
   */
  @NonNull
  public static FragmentEditPadPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPadPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditPadPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_edit_pad_payment_method, null, false, component);
  }

  /**
   * Wraps an existing tree; the cast in the overload below assumes it came from
   * fragment_edit_pad_payment_method.
   */
  public static FragmentEditPadPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditPadPaymentMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEditPadPaymentMethodBinding)bind(component, view, R.layout.fragment_edit_pad_payment_method);
  }
}
