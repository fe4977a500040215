/*
 * Holds typed references to the views of the layout_rp_pad_account layout and the static factories
 * that create or attach them. The layout holds edit fields for nickname, name, bank, transit and
 * account numbers, two text views named for checking and saving accounts with an error text, a
 * screening form view, an agreement checkbox, a terms link, a save button, and the binding of an
 * included compliance layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking form. That form asks
 * ViewDataBinding to inflate or bind this layout and returns the result as this type. Every field
 * is final and set once in the constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.LinkTextView;
import com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview;
import com.zaldevex.residentportal.common.components.RPCommonEditText;
import com.zaldevex.residentportal.common.components.RPOfacScreeningFormView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

/**
 * Subclasses fill the fields. The Impl in this package takes each one from a slot of the array
 * that mapBindings builds.
 */
public abstract class LayoutRpPadAccountBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnSavePaymentMethod;

  @NonNull
  public final RPCheckBoxWithTextview chkIAgreeToFees;

  @NonNull
  public final RPCommonEditText edtAccountNumber;

  @NonNull
  public final RPCommonEditText edtBankNumber;

  @NonNull
  public final RPCommonEditText edtBankTransitNumber;

  @NonNull
  public final RPCommonEditText edtNameOnAccount;

  @NonNull
  public final RPCommonEditText edtNickName;

  /**
   * A nested binding object rather than a View. Reach its views through its own fields; it is
   * invalidated, checked and executed together with this binding.
   */
  @NonNull
  public final LayoutCanadaComplianceViewBinding layoutCanadaComplianceSetDefaultPad;

  /**
   * The layout's root view: the Impl takes it from slot 0, which holds the root.
   */
  @NonNull
  public final LinearLayout llInnerContainer;

  @NonNull
  public final LinearLayout llPadCheckingOrSaving;

  @NonNull
  public final RPOfacScreeningFormView ofacScreeningFormViewForPad;

  @NonNull
  public final TextViewBlackPrimary txtBankInstructionLabel;

  @NonNull
  public final MaterialTextView txtErrorTextForCheckingAndSavingOptionSelectionPad;

  @NonNull
  public final TextView txtPadCheckingAcct;

  @NonNull
  public final TextView txtPadSavingAcct;

  @NonNull
  public final LinkTextView txtTermsAndCondition;

  /**
   * _localFieldCount tells the base class how many observed objects to track; the Impl passes 1,
   * for the included binding. Arguments are positional, so each cast in the Impl must line up with
   * the parameter it feeds.
   */
  protected LayoutRpPadAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButtonView btnSavePaymentMethod, RPCheckBoxWithTextview chkIAgreeToFees,
      RPCommonEditText edtAccountNumber, RPCommonEditText edtBankNumber,
      RPCommonEditText edtBankTransitNumber, RPCommonEditText edtNameOnAccount,
      RPCommonEditText edtNickName,
      LayoutCanadaComplianceViewBinding layoutCanadaComplianceSetDefaultPad,
      LinearLayout llInnerContainer, LinearLayout llPadCheckingOrSaving,
      RPOfacScreeningFormView ofacScreeningFormViewForPad, TextViewBlackPrimary txtBankInstructionLabel,
      MaterialTextView txtErrorTextForCheckingAndSavingOptionSelectionPad, TextView txtPadCheckingAcct,
      TextView txtPadSavingAcct, LinkTextView txtTermsAndCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSavePaymentMethod = btnSavePaymentMethod;
    this.chkIAgreeToFees = chkIAgreeToFees;
    this.edtAccountNumber = edtAccountNumber;
    this.edtBankNumber = edtBankNumber;
    this.edtBankTransitNumber = edtBankTransitNumber;
    this.edtNameOnAccount = edtNameOnAccount;
    this.edtNickName = edtNickName;
    this.layoutCanadaComplianceSetDefaultPad = layoutCanadaComplianceSetDefaultPad;
    this.llInnerContainer = llInnerContainer;
    this.llPadCheckingOrSaving = llPadCheckingOrSaving;
    this.ofacScreeningFormViewForPad = ofacScreeningFormViewForPad;
    this.txtBankInstructionLabel = txtBankInstructionLabel;
    this.txtErrorTextForCheckingAndSavingOptionSelectionPad = txtErrorTextForCheckingAndSavingOptionSelectionPad;
    this.txtPadCheckingAcct = txtPadCheckingAcct;
    this.txtPadSavingAcct = txtPadSavingAcct;
    this.txtTermsAndCondition = txtTermsAndCondition;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not turned
   * into layout params until a caller adds it to a parent.
   */
  @NonNull
  public static LayoutRpPadAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRpPadAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id fixes which layout is inflated; the component is passed through unchanged and
    // may be null.
    return ViewDataBinding.<LayoutRpPadAccountBinding>inflateInternal(inflater, R.layout.layout_rp_pad_account, null, false, component);
  }

  /**
   * Here the parent supplies layout params for the root; with attachToRoot true the root is also
   * added to it.
   */
  @NonNull
  public static LayoutRpPadAccountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRpPadAccountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRpPadAccountBinding>inflateInternal(inflater, R.layout.layout_rp_pad_account, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one; the view is expected to be the
   * root of this layout.
   */
  @NonNull
  public static LayoutRpPadAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRpPadAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is narrowed to this type by the cast.
    return (LayoutRpPadAccountBinding)bind(component, view, R.layout.layout_rp_pad_account);
  }
}
