/*
 * Declares the typed view holder for the sign-up layout that the generated implementation fills.
 * Each id-bearing view, plus the nested banner binding, is kept as a final field set once in the
 * constructor. The fragment is held as the bindable variable. Static inflate and bind methods
 * create or attach a binding through ViewDataBinding and DataBindingUtil. The overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated overloads that
 * take it as Object.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.BaseCheckBox;
import com.zaldevex.residentportal.common.components.CheckBoxWithTextview;
import com.zaldevex.residentportal.common.components.CommonEditText;
import com.zaldevex.residentportal.common.components.DateComponentEditText;
import com.zaldevex.residentportal.common.components.EmailEditText;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.LinkTextView;
import com.zaldevex.residentportal.common.components.PasswordEditText;
import com.zaldevex.residentportal.common.components.PhoneNumberComponent;
import com.zaldevex.residentportal.common.components.SSNNumberPatternedEditText;
import com.zaldevex.residentportal.common.components.textview.TextViewRed;
import com.zaldevex.residentportal.modules.signup.view.SignUpFragment;

/**
 * Abstract because change tracking, listener wiring and setSignUpBinder live in the generated
 * subclass; this type only fixes the field set and the factory methods.
 */
public abstract class FragmentSignUpBinding extends ViewDataBinding {
  @NonNull
  public final BackButtonWithText btnBackWithTextTitle;

  @NonNull
  public final BaseButtonView btnCreateAccount;

  @NonNull
  public final BaseCheckBox chkAcceptsTermsAndCondition;

  @NonNull
  public final CheckBoxWithTextview chkMarketingCommunicationId;

  @NonNull
  public final BaseCheckBox chkTouchId;

  @NonNull
  public final RelativeLayout clOptionAnyOne;

  @NonNull
  public final ConstraintLayout clSignUp;

  @NonNull
  public final NestedScrollView clSignUpScrollView;

  @NonNull
  public final CommonEditText edtAccountNumber;

  @NonNull
  public final DateComponentEditText edtBirthDate;

  @NonNull
  public final CommonEditText edtCompanyName;

  @NonNull
  public final EmailEditText edtEmail;

  @NonNull
  public final CommonEditText edtFirstName;

  @NonNull
  public final CommonEditText edtLastName;

  @NonNull
  public final CommonEditText edtMaternalLastName;

  @NonNull
  public final PasswordEditText edtPassword;

  @NonNull
  public final PhoneNumberComponent edtPhoneNumber;

  @NonNull
  public final SSNNumberPatternedEditText edtSSN;

  @NonNull
  public final CommonEditText edtUnitNumber;

  @NonNull
  public final FrameLayout flForLoader;

  /**
   * Nullable, and the implementation in this package passes null for it, so any caller must check
   * before use.
   */
  @Nullable
  public final Guideline gdlBannerView;

  @NonNull
  public final Guideline gdlVerticalLeft;

  @NonNull
  public final Guideline gdlVerticalRight;

  /**
   * Nullable like gdlBannerView, though the implementation fills it from mapped slot 6.
   */
  @Nullable
  public final Guideline guideline;

  /**
   * Nullable; the implementation fills it from slot 25.
   */
  @Nullable
  public final HorizontalScrollView hvEnableTouchLabel;

  /**
   * A child binding for an included layout, not a view; the implementation forwards invalidation,
   * pending checks, rebinds and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutGlobalBannerBinding incBannerView;

  @NonNull
  public final ErrorBannerView incSignUpErrorBanner;

  @NonNull
  public final AppCompatTextView txtAcceptTermsAndConditionLabel;

  /**
   * Typed as plain View, so code that needs text methods must cast it first.
   */
  @NonNull
  public final View txtEnableTouchLabel;

  @NonNull
  public final LinkTextView txtPrivacyPolicy;

  @NonNull
  public final TextViewRed txtTermsAndConditionError;

  @NonNull
  public final LinkTextView txtTermsConditions;

  @NonNull
  public final View viewWithWhiteColor;

  /**
   * Bindable so notifyPropertyChanged can report changes to it under its generated id; it stays
   * null until a setter or setVariable stores a fragment.
   */
  @Bindable
  protected SignUpFragment mSignUpBinder;

  /**
   * Argument order must match the casts in the implementation's constructor exactly, since every
   * parameter after the first three is a positional view; _localFieldCount is the number of
   * observable slots the base class tracks.
   */
  protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButtonWithText btnBackWithTextTitle, BaseButtonView btnCreateAccount,
      BaseCheckBox chkAcceptsTermsAndCondition, CheckBoxWithTextview chkMarketingCommunicationId,
      BaseCheckBox chkTouchId, RelativeLayout clOptionAnyOne, ConstraintLayout clSignUp,
      NestedScrollView clSignUpScrollView, CommonEditText edtAccountNumber,
      DateComponentEditText edtBirthDate, CommonEditText edtCompanyName, EmailEditText edtEmail,
      CommonEditText edtFirstName, CommonEditText edtLastName, CommonEditText edtMaternalLastName,
      PasswordEditText edtPassword, PhoneNumberComponent edtPhoneNumber,
      SSNNumberPatternedEditText edtSSN, CommonEditText edtUnitNumber, FrameLayout flForLoader,
      Guideline gdlBannerView, Guideline gdlVerticalLeft, Guideline gdlVerticalRight,
      Guideline guideline, HorizontalScrollView hvEnableTouchLabel,
      LayoutGlobalBannerBinding incBannerView, ErrorBannerView incSignUpErrorBanner,
      AppCompatTextView txtAcceptTermsAndConditionLabel, View txtEnableTouchLabel,
      LinkTextView txtPrivacyPolicy, TextViewRed txtTermsAndConditionError,
      LinkTextView txtTermsConditions, View viewWithWhiteColor) {
    // The base class must be set up with the root and field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackWithTextTitle = btnBackWithTextTitle;
    this.btnCreateAccount = btnCreateAccount;
    this.chkAcceptsTermsAndCondition = chkAcceptsTermsAndCondition;
    this.chkMarketingCommunicationId = chkMarketingCommunicationId;
    this.chkTouchId = chkTouchId;
    this.clOptionAnyOne = clOptionAnyOne;
    this.clSignUp = clSignUp;
    this.clSignUpScrollView = clSignUpScrollView;
    this.edtAccountNumber = edtAccountNumber;
    this.edtBirthDate = edtBirthDate;
    this.edtCompanyName = edtCompanyName;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtMaternalLastName = edtMaternalLastName;
    this.edtPassword = edtPassword;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtSSN = edtSSN;
    this.edtUnitNumber = edtUnitNumber;
    this.flForLoader = flForLoader;
    this.gdlBannerView = gdlBannerView;
    this.gdlVerticalLeft = gdlVerticalLeft;
    this.gdlVerticalRight = gdlVerticalRight;
    this.guideline = guideline;
    this.hvEnableTouchLabel = hvEnableTouchLabel;
    this.incBannerView = incBannerView;
    this.incSignUpErrorBanner = incSignUpErrorBanner;
    this.txtAcceptTermsAndConditionLabel = txtAcceptTermsAndConditionLabel;
    this.txtEnableTouchLabel = txtEnableTouchLabel;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtTermsAndConditionError = txtTermsAndConditionError;
    this.txtTermsConditions = txtTermsConditions;
    this.viewWithWhiteColor = viewWithWhiteColor;
  }

  /**
   * Left abstract so the implementation can also set its dirty bit, notify listeners and request a
   * rebind when the fragment changes.
   */
  public abstract void setSignUpBinder(@Nullable SignUpFragment signUpBinder);

  @Nullable
  public SignUpFragment getSignUpBinder() {
    // Returns whatever was last stored, which may be null when no fragment has been set.
    return mSignUpBinder;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with DataBindingUtil's default component; when
    // attachToRoot is false the caller must add the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.fragment_sign_up under the given parent and returns the
    // binding built for that layout.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root without parent layout params.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object.
   */
  @Deprecated
  public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view is expected to come from R.layout.fragment_sign_up, since the layout id is passed
    // along with it.
    return (FragmentSignUpBinding)bind(bindingComponent, view, R.layout.fragment_sign_up);
  }
}
