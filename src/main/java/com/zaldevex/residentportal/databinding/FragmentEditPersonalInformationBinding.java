/*
 * Declares the typed handle for the fragment_edit_personal_information layout, exposing each
 * identified view as a public final field. These include the action bar, preferred-name and email
 * inputs, an address input, single and multiple phone-number views, banners, guidelines and the
 * save and cancel controls. The class declares no @Bindable variable, so its members are only view
 * fields and factory methods. The static inflate and bind methods pass the layout resource id to
 * ViewDataBinding, and overloads without a component supply DataBindingUtil.getDefaultComponent()
 * before delegating to the deprecated overloads that take one.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.CommonEditText;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.PhoneNumberComponent;
import com.zaldevex.residentportal.common.components.RPGenericBannerView;
import com.zaldevex.residentportal.common.components.addressview.AddressInputView;
import com.zaldevex.residentportal.common.components.phonenumber.MultiplePhoneNumbersView;

public abstract class FragmentEditPersonalInformationBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarEditPersonalInfo;

  /**
   * Custom address input component, held as a single view here.
   */
  @NonNull
  public final AddressInputView addressInputView;

  @NonNull
  public final BaseButtonView btnSaveChanges;

  @NonNull
  public final ConstraintLayout clEditPersonalInfo;

  @NonNull
  public final CommonEditText edtEmail;

  @NonNull
  public final CommonEditText edtPreferredName;

  @NonNull
  public final FrameLayout flEditPersonalEmailAddress;

  @NonNull
  public final FrameLayout flEditPersonalInfo;

  /**
   * The four Guideline fields are zero-size ConstraintLayout anchors that hold positions for
   * constraints and draw nothing.
   */
  @NonNull
  public final Guideline gdlEditInfoAddressCenter;

  @NonNull
  public final Guideline gdlEditPersonalInfoHorizontalTop;

  @NonNull
  public final Guideline gdlEditPersonalInfoVerticalLeft;

  @NonNull
  public final Guideline gdlEditPersonalInfoVerticalRight;

  @NonNull
  public final BaseImageView imgAlternateMailingAddressInfo;

  @NonNull
  public final RPGenericBannerView incGenericBannerView;

  /**
   * Typed as a plain ConstraintLayout, not a nested binding, so its children are not exposed
   * through a separate binding object.
   */
  @NonNull
  public final ConstraintLayout incPersonalInfoAddress;

  @NonNull
  public final NestedScrollView nsvEditPersonalInfo;

  @NonNull
  public final AppCompatTextView txtAlternateMailingAddressLabel;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final ConstraintLayout viewEditPersonalInfo;

  /**
   * The project's error banner component, held beside the separate generic banner in
   * incGenericBannerView.
   */
  @NonNull
  public final ErrorBannerView viewErrorBanner;

  /**
   * Holds the multiple-phone-number component, separate from the two single PhoneNumberComponent
   * fields below.
   */
  @NonNull
  public final MultiplePhoneNumbersView viewMultiplePhoneNumbers;

  /**
   * A LinearLayout here, rather than a binding object for an included layout.
   */
  @NonNull
  public final LinearLayout viewPersonalInfoBasic;

  /**
   * viewPrimaryPhone and viewSecondaryPhone share a type, so only their names tell them apart.
   */
  @NonNull
  public final PhoneNumberComponent viewPrimaryPhone;

  @NonNull
  public final PhoneNumberComponent viewSecondaryPhone;

  /**
   * Views arrive already located and are stored in parameter order without checks. Same-typed
   * parameters, such as the two PhoneNumberComponent views, the four Guideline views or the two
   * CommonEditText inputs, would compile if swapped but wire the wrong view.
   */
  protected FragmentEditPersonalInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarEditPersonalInfo,
      AddressInputView addressInputView, BaseButtonView btnSaveChanges,
      ConstraintLayout clEditPersonalInfo, CommonEditText edtEmail,
      CommonEditText edtPreferredName, FrameLayout flEditPersonalEmailAddress,
      FrameLayout flEditPersonalInfo, Guideline gdlEditInfoAddressCenter,
      Guideline gdlEditPersonalInfoHorizontalTop, Guideline gdlEditPersonalInfoVerticalLeft,
      Guideline gdlEditPersonalInfoVerticalRight, BaseImageView imgAlternateMailingAddressInfo,
      RPGenericBannerView incGenericBannerView, ConstraintLayout incPersonalInfoAddress,
      NestedScrollView nsvEditPersonalInfo, AppCompatTextView txtAlternateMailingAddressLabel,
      AppCompatTextView txtCancel, ConstraintLayout viewEditPersonalInfo,
      ErrorBannerView viewErrorBanner, MultiplePhoneNumbersView viewMultiplePhoneNumbers,
      LinearLayout viewPersonalInfoBasic, PhoneNumberComponent viewPrimaryPhone,
      PhoneNumberComponent viewSecondaryPhone) {
    // _localFieldCount sizes the parent's table of observed local fields before any view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarEditPersonalInfo = actionBarEditPersonalInfo;
    this.addressInputView = addressInputView;
    this.btnSaveChanges = btnSaveChanges;
    this.clEditPersonalInfo = clEditPersonalInfo;
    this.edtEmail = edtEmail;
    this.edtPreferredName = edtPreferredName;
    this.flEditPersonalEmailAddress = flEditPersonalEmailAddress;
    this.flEditPersonalInfo = flEditPersonalInfo;
    this.gdlEditInfoAddressCenter = gdlEditInfoAddressCenter;
    this.gdlEditPersonalInfoHorizontalTop = gdlEditPersonalInfoHorizontalTop;
    this.gdlEditPersonalInfoVerticalLeft = gdlEditPersonalInfoVerticalLeft;
    this.gdlEditPersonalInfoVerticalRight = gdlEditPersonalInfoVerticalRight;
    this.imgAlternateMailingAddressInfo = imgAlternateMailingAddressInfo;
    this.incGenericBannerView = incGenericBannerView;
    this.incPersonalInfoAddress = incPersonalInfoAddress;
    this.nsvEditPersonalInfo = nsvEditPersonalInfo;
    this.txtAlternateMailingAddressLabel = txtAlternateMailingAddressLabel;
    this.txtCancel = txtCancel;
    this.viewEditPersonalInfo = viewEditPersonalInfo;
    this.viewErrorBanner = viewErrorBanner;
    this.viewMultiplePhoneNumbers = viewMultiplePhoneNumbers;
    this.viewPersonalInfoBasic = viewPersonalInfoBasic;
    this.viewPrimaryPhone = viewPrimaryPhone;
    this.viewSecondaryPhone = viewSecondaryPhone;
  }

  @NonNull
  public static FragmentEditPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout parameters and the inflated root is
    // not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_personal_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root is created detached and without parent layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_personal_information, null, false, component);
  }

  /**
   * The view is expected to be this layout's root, because the layout id given to ViewDataBinding
   * selects the binding created for it.
   */
  public static FragmentEditPersonalInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditPersonalInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the generic bind is cast to this layout's binding type.
    return (FragmentEditPersonalInformationBinding)bind(component, view, R.layout.fragment_edit_personal_information);
  }
}
