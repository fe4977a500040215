/*
 * Declares a non-null, final reference to each view of the easy-enroll layout, plus static
 * factories that produce a filled-in instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind, both with
 * R.layout.fragment_add_easy_enroll. The binding created for that layout fills the fields once
 * through the protected constructor, so callers can read them right after inflation. Overloads
 * that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.CheckBoxWithTextview;
import com.zaldevex.residentportal.common.components.CommonEditText;
import com.zaldevex.residentportal.common.components.DateComponentEditText;
import com.zaldevex.residentportal.common.components.LabelBannerDisclaimer;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.MultiCurrencyFormatEditText;
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon;
import com.zaldevex.residentportal.common.components.insurance.SSNInputComponent;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

/**
 * Abstract because the rebind logic (invalidateAll, hasPendingBindings, setVariable,
 * onFieldChange, executeBindings) is left to a subclass such as FragmentAddEasyEnrollBindingImpl.
 * This class only holds the view references and the factories.
 */
public abstract class FragmentAddEasyEnrollBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView abViewEasyEnroll;

  @NonNull
  public final MidSmallMiniButtonView btnAddInsured;

  @NonNull
  public final BaseButtonView btnFinalizeEnrollment;

  @NonNull
  public final CheckBoxWithTextview chkCertifyLosses;

  @NonNull
  public final CheckBoxWithTextview chkConsentToPay;

  @NonNull
  public final CheckBoxWithTextview chkIdTheft;

  @NonNull
  public final CheckBoxWithTextview chkResidentInsureTermsAndCondition;

  /**
   * The root of the layout: FragmentAddEasyEnrollBindingImpl passes array slot 0 into this field
   * instead of keeping a separate root reference.
   */
  @NonNull
  public final ConstraintLayout clRenterInsuranceRootLayout;

  @NonNull
  public final DateComponentEditText edtCoverageStartDate;

  @NonNull
  public final MultiCurrencyFormatEditText edtCustomPaymentAmount;

  @NonNull
  public final CommonEditText edtInsuredStreetAddress;

  @NonNull
  public final LabelBannerDisclaimer errorBanner;

  @NonNull
  public final FrameLayout flLoader;

  /**
   * The left and right Guideline fields are exposed like any other view so code can read or move
   * the constraint guides.
   */
  @NonNull
  public final Guideline gdlLeftEasyEnroll;

  @NonNull
  public final Guideline gdlRightEasyEnroll;

  @NonNull
  public final AppCompatImageView imgInfoInsureds;

  @NonNull
  public final RecyclerView rvAdditionalInsured;

  @NonNull
  public final ScrollView scrollViewEasyEnroll;

  @NonNull
  public final SSNInputComponent ssnComponent;

  @NonNull
  public final TextViewBlackPrimary txtAdditionalInsureds;

  @NonNull
  public final TextViewBlackPrimary txtCityLabel;

  @NonNull
  public final TextViewBlackPrimary txtFloridaDisclaimer;

  @NonNull
  public final TextViewBlackPrimary txtHeaderEasyEnroll;

  @NonNull
  public final TextViewBlackPrimary txtInsuredPeople;

  @NonNull
  public final TextViewBlackPrimary txtMaximumInsuredsAllowed;

  @NonNull
  public final TextViewBlackPrimary txtPolicyEffectiveDate;

  @NonNull
  public final TextViewBlackPrimary txtPrimaryInsured;

  @NonNull
  public final TextViewBlackPrimary txtPrimaryInsuredName;

  @NonNull
  public final TextViewBlackPrimary txtSubHeaderVerifyYourInformation;

  @NonNull
  public final TextFieldWithRightIcon viewPaymentMethod;

  @NonNull
  public final View viewWithWhiteColorEasyEnroll;

  /**
   * Takes the views in field-declaration order, and a subclass must match that order exactly.
   * Several parameters share a type (ten are TextViewBlackPrimary and four are
   * CheckBoxWithTextview), so a swapped argument still compiles but points a field at the wrong
   * view. _localFieldCount is the number of observable fields the subclass tracks, passed through
   * to ViewDataBinding.
   */
  protected FragmentAddEasyEnrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView abViewEasyEnroll, MidSmallMiniButtonView btnAddInsured,
      BaseButtonView btnFinalizeEnrollment, CheckBoxWithTextview chkCertifyLosses,
      CheckBoxWithTextview chkConsentToPay, CheckBoxWithTextview chkIdTheft,
      CheckBoxWithTextview chkResidentInsureTermsAndCondition,
      ConstraintLayout clRenterInsuranceRootLayout, DateComponentEditText edtCoverageStartDate,
      MultiCurrencyFormatEditText edtCustomPaymentAmount, CommonEditText edtInsuredStreetAddress,
      LabelBannerDisclaimer errorBanner, FrameLayout flLoader, Guideline gdlLeftEasyEnroll,
      Guideline gdlRightEasyEnroll, AppCompatImageView imgInfoInsureds,
      RecyclerView rvAdditionalInsured, ScrollView scrollViewEasyEnroll,
      SSNInputComponent ssnComponent, TextViewBlackPrimary txtAdditionalInsureds,
      TextViewBlackPrimary txtCityLabel, TextViewBlackPrimary txtFloridaDisclaimer,
      TextViewBlackPrimary txtHeaderEasyEnroll, TextViewBlackPrimary txtInsuredPeople,
      TextViewBlackPrimary txtMaximumInsuredsAllowed, TextViewBlackPrimary txtPolicyEffectiveDate,
      TextViewBlackPrimary txtPrimaryInsured, TextViewBlackPrimary txtPrimaryInsuredName,
      TextViewBlackPrimary txtSubHeaderVerifyYourInformation,
      TextFieldWithRightIcon viewPaymentMethod, View viewWithWhiteColorEasyEnroll) {
    // The base class must be initialized with the component and root before the final fields are
    // assigned, which Java enforces by requiring super first.
    super(_bindingComponent, _root, _localFieldCount);
    this.abViewEasyEnroll = abViewEasyEnroll;
    this.btnAddInsured = btnAddInsured;
    this.btnFinalizeEnrollment = btnFinalizeEnrollment;
    this.chkCertifyLosses = chkCertifyLosses;
    this.chkConsentToPay = chkConsentToPay;
    this.chkIdTheft = chkIdTheft;
    this.chkResidentInsureTermsAndCondition = chkResidentInsureTermsAndCondition;
    this.clRenterInsuranceRootLayout = clRenterInsuranceRootLayout;
    this.edtCoverageStartDate = edtCoverageStartDate;
    this.edtCustomPaymentAmount = edtCustomPaymentAmount;
    this.edtInsuredStreetAddress = edtInsuredStreetAddress;
    this.errorBanner = errorBanner;
    this.flLoader = flLoader;
    this.gdlLeftEasyEnroll = gdlLeftEasyEnroll;
    this.gdlRightEasyEnroll = gdlRightEasyEnroll;
    this.imgInfoInsureds = imgInfoInsureds;
    this.rvAdditionalInsured = rvAdditionalInsured;
    this.scrollViewEasyEnroll = scrollViewEasyEnroll;
    this.ssnComponent = ssnComponent;
    this.txtAdditionalInsureds = txtAdditionalInsureds;
    this.txtCityLabel = txtCityLabel;
    this.txtFloridaDisclaimer = txtFloridaDisclaimer;
    this.txtHeaderEasyEnroll = txtHeaderEasyEnroll;
    this.txtInsuredPeople = txtInsuredPeople;
    this.txtMaximumInsuredsAllowed = txtMaximumInsuredsAllowed;
    this.txtPolicyEffectiveDate = txtPolicyEffectiveDate;
    this.txtPrimaryInsured = txtPrimaryInsured;
    this.txtPrimaryInsuredName = txtPrimaryInsuredName;
    this.txtSubHeaderVerifyYourInformation = txtSubHeaderVerifyYourInformation;
    this.viewPaymentMethod = viewPaymentMethod;
    this.viewWithWhiteColorEasyEnroll = viewWithWhiteColorEasyEnroll;
  }

  /**
   * Produces a binding whose root is not attached to any parent, by way of the component-taking
   * overload with the default component.
   */
  @NonNull
  public static FragmentAddEasyEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent lets inflation use that parent's layout params. attachToParent controls
   * whether the new root is also added to it.
   */
  @NonNull
  public static FragmentAddEasyEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_add_easy_enroll and returns the binding created for
   * that layout, typed by the explicit type argument.
   */
  @Deprecated
  @NonNull
  public static FragmentAddEasyEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddEasyEnrollBinding>inflateInternal(inflater, R.layout.fragment_add_easy_enroll, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddEasyEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the result matches the single-argument inflate apart from
    // the component supplied.
    return ViewDataBinding.<FragmentAddEasyEnrollBinding>inflateInternal(inflater, R.layout.fragment_add_easy_enroll, null, false, component);
  }

  /**
   * The view must be the root of an already-inflated fragment_add_easy_enroll layout, since
   * binding is resolved against that layout id.
   */
  public static FragmentAddEasyEnrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddEasyEnrollBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding created for R.layout.fragment_add_easy_enroll is a
    // FragmentAddEasyEnrollBinding.
    return (FragmentAddEasyEnrollBinding)bind(component, view, R.layout.fragment_add_easy_enroll);
  }
}
