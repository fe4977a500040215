/*
 * Binding for the SEPA add-payment layout. It holds one final reference to each view in that
 * layout and offers static factories that either inflate the layout or bind a view that is already
 * inflated. Each inflate and bind overload without a component argument forwards to its deprecated
 * twin, passing DataBindingUtil.getDefaultComponent(). Those twins call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_add_new_sepa_payment_method. The class is abstract: a concrete subclass passes
 * the views to the protected constructor, which stores each of them once. It declares no bindable
 * variables, so callers use it only to reach views.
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
import com.zaldevex.residentportal.common.components.CommonEditText;
import com.zaldevex.residentportal.common.components.EmailEditText;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.SignatureEditText;
import com.zaldevex.residentportal.common.components.SubtitleTextview;
import com.zaldevex.residentportal.common.components.TermsAndConditionPayments;
import com.zaldevex.residentportal.common.components.TextWithLabelHorizontality;
import com.zaldevex.residentportal.common.components.addressview.AddressInputView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentAddNewSepaPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final AddressInputView addressInputView;

  @NonNull
  public final BackButtonWithText btnBackFromThis;

  @NonNull
  public final BaseButtonView btnCancelSepa;

  @NonNull
  public final BaseButtonView btnSaveAccount;

  @NonNull
  public final ConstraintLayout clChildrenContainer;

  /**
   * Typed as a NestedScrollView, unlike clChildrenContainer and clRootContainer, so
   * ConstraintLayout-specific calls do not apply to it.
   */
  @NonNull
  public final NestedScrollView clParentContainer;

  /**
   * This is the root view of the layout; the Impl subclass takes it from slot 0 of its bindings
   * array.
   */
  @NonNull
  public final ConstraintLayout clRootContainer;

  @NonNull
  public final TermsAndConditionPayments customViewSepaTermsConditions;

  @NonNull
  public final CommonEditText edtAccountHolderName;

  @NonNull
  public final CommonEditText edtBIC;

  @NonNull
  public final CommonEditText edtBankAccountNickName;

  @NonNull
  public final EmailEditText edtEmail;

  @NonNull
  public final CommonEditText edtIban;

  @NonNull
  public final SignatureEditText edtSignature;

  @NonNull
  public final FrameLayout flLoaderContainerAddNewSepaPaymentMethod;

  /**
   * The four Guidelines are ConstraintLayout helpers that take no space on screen; other views can
   * be constrained to them.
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
   * Typed as a view rather than as a nested binding class, so it is used directly.
   */
  @NonNull
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final SubtitleTextview txtBankAccountInfo;

  @NonNull
  public final SubtitleTextview txtBillingAddress;

  @NonNull
  public final SubtitleTextview txtCreditorInfo;

  @NonNull
  public final TextViewBlackPrimary txtCustomText;

  @NonNull
  public final SubtitleTextview txtDebtorInfo;

  @NonNull
  public final SubtitleTextview txtDigitalSignature;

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

  /**
   * Views arrive sorted by field name, not in layout order, so callers must pass them in exactly
   * this sequence. Four parameters are CommonEditText and five are SubtitleTextview, so swapping
   * two neighbours of the same type compiles and runs, but wires the wrong view to each field.
   */
  protected FragmentAddNewSepaPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarView, AddressInputView addressInputView,
      BackButtonWithText btnBackFromThis, BaseButtonView btnCancelSepa, BaseButtonView btnSaveAccount,
      ConstraintLayout clChildrenContainer, NestedScrollView clParentContainer,
      ConstraintLayout clRootContainer, TermsAndConditionPayments customViewSepaTermsConditions,
      CommonEditText edtAccountHolderName, CommonEditText edtBIC, CommonEditText edtBankAccountNickName,
      EmailEditText edtEmail, CommonEditText edtIban, SignatureEditText edtSignature,
      FrameLayout flLoaderContainerAddNewSepaPaymentMethod, Guideline gdlBottom, Guideline gdlEnd,
      Guideline gdlStart, Guideline gdlTop, ErrorBannerView incErrorBanner,
      SubtitleTextview txtBankAccountInfo, SubtitleTextview txtBillingAddress,
      SubtitleTextview txtCreditorInfo, TextViewBlackPrimary txtCustomText,
      SubtitleTextview txtDebtorInfo, SubtitleTextview txtDigitalSignature,
      TextWithLabelHorizontality txtEndAlignedLabelCompanyAddress,
      TextWithLabelHorizontality txtEndAlignedLabelCompanyName,
      TextWithLabelHorizontality txtEndAlignedLabelCreditorId,
      TextViewBlackPrimary txtPaymentFrequency, TextViewBlackPrimary txtPaymentsTermsAndConditionNote) {
    // Java requires this call first. The base class keeps the component, the root and the local
    // field count, which is the number of observable fields it listens to; the shown subclass
    // passes 0.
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

  @NonNull
  public static FragmentAddNewSepaPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. Passing a parent with attachToRoot false lets
    // LayoutInflater build layout params from that parent without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddNewSepaPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding that data binding creates for
    // it, cast to this type. With attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<FragmentAddNewSepaPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_add_new_sepa_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddNewSepaPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component. Because no parent is given, the root's layout
    // attributes produce no layout params until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddNewSepaPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentAddNewSepaPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_add_new_sepa_payment_method, null, false, component);
  }

  public static FragmentAddNewSepaPaymentMethodBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddNewSepaPaymentMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells data binding which binding class to build, and the cast relies on the
    // view having come from this layout.
    return (FragmentAddNewSepaPaymentMethodBinding)bind(component, view, R.layout.fragment_add_new_sepa_payment_method);
  }
}
