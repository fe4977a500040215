/*
 * Declares the typed view fields of the fragment_rp_add_new_sepa_payment_method layout, along with
 * the static factories that inflate or bind that layout. The fields are final and assigned once in
 * the protected constructor, which a concrete subclass calls with views it has already cast from
 * its slot array. The inflate overloads route through ViewDataBinding.inflateInternal with the
 * layout id, and bind goes through ViewDataBinding.bind. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.zaldevex.residentportal.common.components.RPCommonEditText;
import com.zaldevex.residentportal.common.components.SubtitleTextview;
import com.zaldevex.residentportal.common.components.TermsAndConditionPayments;
import com.zaldevex.residentportal.common.components.TextWithLabelHorizontality;
import com.zaldevex.residentportal.common.components.addressview.RPAddressInputView;
import com.zaldevex.residentportal.common.components.reskin.digitalSignatureView.RPDigitalSignatureEditText;
import com.zaldevex.residentportal.common.components.reskin.emailView.RPEmailEditText;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentRpAddNewSepaPaymentMethodBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapping in FragmentRpAddNewSepaPaymentMethodBindingImpl; like every
   * field below, it is set once and never reassigned.
   */
  @NonNull
  public final ActionBarView actionBarView;

  /**
   * Filled from slot 19.
   */
  @NonNull
  public final RPAddressInputView addressInputView;

  /**
   * btnBackFromThis comes from slot 9, btnCancelSepa from slot 30 and btnSaveAccount from slot 29.
   */
  @NonNull
  public final BackButtonWithText btnBackFromThis;

  @NonNull
  public final BaseButtonView btnCancelSepa;

  @NonNull
  public final BaseButtonView btnSaveAccount;

  /**
   * clChildrenContainer is slot 4, clParentContainer is slot 3 and clRootContainer is slot 0, the
   * root of the layout.
   */
  @NonNull
  public final ConstraintLayout clChildrenContainer;

  /**
   * Typed as NestedScrollView despite its prefix, so code that casts or looks it up must use that
   * type.
   */
  @NonNull
  public final NestedScrollView clParentContainer;

  @NonNull
  public final ConstraintLayout clRootContainer;

  /**
   * Filled from slot 27.
   */
  @NonNull
  public final TermsAndConditionPayments customViewSepaTermsConditions;

  /**
   * The edit fields come from slots 16 (edtAccountHolderName), 22 (edtBIC), 21
   * (edtBankAccountNickName), 17 (edtEmail), 23 (edtIban) and 28 (edtSignature).
   */
  @NonNull
  public final RPCommonEditText edtAccountHolderName;

  @NonNull
  public final RPCommonEditText edtBIC;

  @NonNull
  public final RPCommonEditText edtBankAccountNickName;

  @NonNull
  public final RPEmailEditText edtEmail;

  @NonNull
  public final RPCommonEditText edtIban;

  @NonNull
  public final RPDigitalSignatureEditText edtSignature;

  /**
   * Filled from slot 31, the highest slot the mapping uses.
   */
  @NonNull
  public final FrameLayout flLoaderContainerAddNewSepaPaymentMethod;

  /**
   * Guideline slots: gdlTop 5, gdlBottom 6, gdlStart 7, gdlEnd 8.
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
   * Filled from slot 2 as a plain ErrorBannerView, not as an included binding.
   */
  @NonNull
  public final ErrorBannerView incErrorBanner;

  /**
   * The five SubtitleTextview fields take slots 20, 18, 11, 15 and 25, in declaration order.
   */
  @NonNull
  public final SubtitleTextview txtBankAccountInfo;

  @NonNull
  public final SubtitleTextview txtBillingAddress;

  @NonNull
  public final SubtitleTextview txtCreditorInfo;

  /**
   * The TextViewBlackPrimary fields txtCustomText, txtPaymentFrequency and
   * txtPaymentsTermsAndConditionNote take slots 10, 24 and 26.
   */
  @NonNull
  public final TextViewBlackPrimary txtCustomText;

  @NonNull
  public final SubtitleTextview txtDebtorInfo;

  @NonNull
  public final SubtitleTextview txtDigitalSignature;

  /**
   * The three TextWithLabelHorizontality fields take slots 14, 12 and 13, in declaration order.
   */
  @NonNull
  public final TextWithLabelHorizontality txtEndAlignedLabelCompanyAddress;

  @NonNull
  public final TextWithLabelHorizontality txtEndAlignedLabelCompanyName;

  @NonNull
  public final TextWithLabelHorizontality txtEndAlignedLabelCreditorId;

  @NonNull
  public final TextViewBlackPrimary txtPaymentFrequency;

  @NonNull
  public final TextViewBlackPrimary txtPaymentsTermsAndConditionNote;

  protected FragmentRpAddNewSepaPaymentMethodBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ActionBarView actionBarView,
      RPAddressInputView addressInputView, BackButtonWithText btnBackFromThis,
      BaseButtonView btnCancelSepa, BaseButtonView btnSaveAccount,
      ConstraintLayout clChildrenContainer, NestedScrollView clParentContainer,
      ConstraintLayout clRootContainer, TermsAndConditionPayments customViewSepaTermsConditions,
      RPCommonEditText edtAccountHolderName, RPCommonEditText edtBIC,
      RPCommonEditText edtBankAccountNickName, RPEmailEditText edtEmail, RPCommonEditText edtIban,
      RPDigitalSignatureEditText edtSignature, FrameLayout flLoaderContainerAddNewSepaPaymentMethod,
      Guideline gdlBottom, Guideline gdlEnd, Guideline gdlStart, Guideline gdlTop,
      ErrorBannerView incErrorBanner, SubtitleTextview txtBankAccountInfo,
      SubtitleTextview txtBillingAddress, SubtitleTextview txtCreditorInfo,
      TextViewBlackPrimary txtCustomText, SubtitleTextview txtDebtorInfo,
      SubtitleTextview txtDigitalSignature, TextWithLabelHorizontality txtEndAlignedLabelCompanyAddress,
      TextWithLabelHorizontality txtEndAlignedLabelCompanyName,
      TextWithLabelHorizontality txtEndAlignedLabelCreditorId,
      TextViewBlackPrimary txtPaymentFrequency, TextViewBlackPrimary txtPaymentsTermsAndConditionNote) {
    // _localFieldCount sizes the base class's table of observed fields; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.addressInputView = addressInputView;
    this.btnBackFromThis = btnBackFromThis;
    this.btnCancelSepa = btnCancelSepa;
    this.btnSaveAccount = btnSaveAccount;
    this.clChildrenContainer = clChildrenContainer;
    this.clParentContainer = clParentContainer;
    this.clRootContainer = clRootContainer;
    this.customViewSepaTermsConditions = customViewSepaTermsConditions;
    this.edtAccountHolderName = edtAccountHolderName;
    this.edtBIC = edtBIC;
    this.edtBankAccountNickName = edtBankAccountNickName;
    this.edtEmail = edtEmail;
    this.edtIban = edtIban;
    this.edtSignature = edtSignature;
    this.flLoaderContainerAddNewSepaPaymentMethod = flLoaderContainerAddNewSepaPaymentMethod;
    this.gdlBottom = gdlBottom;
    this.gdlEnd = gdlEnd;
    this.gdlStart = gdlStart;
    this.gdlTop = gdlTop;
    this.incErrorBanner = incErrorBanner;
    this.txtBankAccountInfo = txtBankAccountInfo;
    this.txtBillingAddress = txtBillingAddress;
    this.txtCreditorInfo = txtCreditorInfo;
    this.txtCustomText = txtCustomText;
    this.txtDebtorInfo = txtDebtorInfo;
    this.txtDigitalSignature = txtDigitalSignature;
    this.txtEndAlignedLabelCompanyAddress = txtEndAlignedLabelCompanyAddress;
    this.txtEndAlignedLabelCompanyName = txtEndAlignedLabelCompanyName;
    this.txtEndAlignedLabelCreditorId = txtEndAlignedLabelCreditorId;
    this.txtPaymentFrequency = txtPaymentFrequency;
    this.txtPaymentsTermsAndConditionNote = txtPaymentsTermsAndConditionNote;
  }

  /**
   * Uses the default component and forwards attachToRoot; when attachToRoot is false, root only
   * supplies layout parameters and the inflated view stays unattached.
   */
  @NonNull
  public static FragmentRpAddNewSepaPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates by layout id through inflateInternal and returns the binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentRpAddNewSepaPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRpAddNewSepaPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_rp_add_new_sepa_payment_method, root, attachToRoot, component);
  }

  /**
   * Goes through the component overload below, so there is no parent and no attachment.
   */
  @NonNull
  public static FragmentRpAddNewSepaPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument inflate with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentRpAddNewSepaPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRpAddNewSepaPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_rp_add_new_sepa_payment_method, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentRpAddNewSepaPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRpAddNewSepaPaymentMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create for the view, and the
    // result is cast to this type.
    return (FragmentRpAddNewSepaPaymentMethodBinding)bind(component, view, R.layout.fragment_rp_add_new_sepa_payment_method);
  }
}
