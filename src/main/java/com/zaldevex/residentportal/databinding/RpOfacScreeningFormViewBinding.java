/*
 * Exposes the views of the rp_ofac_screening_form_view layout as final typed fields. These are
 * first, middle and last name inputs, a birth date input, an address input, two checkbox rows, an
 * information banner, a scrolling container and two constraint layouts. Static inflate and bind
 * overloads that lack a component supply DataBindingUtil.getDefaultComponent() and delegate to
 * those that hand the layout id to ViewDataBinding. A subclass resolves the twelve views and
 * passes them to the protected constructor, and the fields keep those references for the binding's
 * lifetime.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ItemInformationBanner;
import com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview;
import com.zaldevex.residentportal.common.components.RPCommonEditText;
import com.zaldevex.residentportal.common.components.RPDateComponentEditText;
import com.zaldevex.residentportal.common.components.addressview.RPAddressInputView;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

/**
 * Abstract; an instance exists only once a subclass has supplied every view.
 */
public abstract class RpOfacScreeningFormViewBinding extends ViewDataBinding {
  @NonNull
  public final RPAddressInputView addressInputOFACView;

  @NonNull
  public final RPCheckBoxWithTextview chkMiddleNameOFAC;

  @NonNull
  public final RPCheckBoxWithTextview chkSameAsProfileInfo;

  /**
   * Two ConstraintLayout fields exist, and clRootOFACScreening, not this one, is the layout root.
   */
  @NonNull
  public final ConstraintLayout clChildRootOFACScreening;

  @NonNull
  public final ConstraintLayout clRootOFACScreening;

  @NonNull
  public final RPDateComponentEditText edtBirthDateOFAC;

  @NonNull
  public final RPCommonEditText edtFirstNameOFAC;

  @NonNull
  public final RPCommonEditText edtLastNameOFAC;

  @NonNull
  public final RPCommonEditText edtMiddleNameOFAC;

  @NonNull
  public final ItemInformationBanner infoBannerOFAC;

  @NonNull
  public final NestedScrollView nssOFACScreening;

  @NonNull
  public final ReSkinGenericTextView txtCardHolderInfo;

  /**
   * The parameters arrive in alphabetical order of field name, not layout order. With three
   * RPCommonEditText views and two each of RPCheckBoxWithTextview and ConstraintLayout, a swapped
   * argument would compile and could bind, for example, edtFirstNameOFAC to the last name view.
   */
  protected RpOfacScreeningFormViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RPAddressInputView addressInputOFACView,
      RPCheckBoxWithTextview chkMiddleNameOFAC, RPCheckBoxWithTextview chkSameAsProfileInfo,
      ConstraintLayout clChildRootOFACScreening, ConstraintLayout clRootOFACScreening,
      RPDateComponentEditText edtBirthDateOFAC, RPCommonEditText edtFirstNameOFAC,
      RPCommonEditText edtLastNameOFAC, RPCommonEditText edtMiddleNameOFAC,
      ItemInformationBanner infoBannerOFAC, NestedScrollView nssOFACScreening,
      ReSkinGenericTextView txtCardHolderInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInputOFACView = addressInputOFACView;
    this.chkMiddleNameOFAC = chkMiddleNameOFAC;
    this.chkSameAsProfileInfo = chkSameAsProfileInfo;
    this.clChildRootOFACScreening = clChildRootOFACScreening;
    this.clRootOFACScreening = clRootOFACScreening;
    this.edtBirthDateOFAC = edtBirthDateOFAC;
    this.edtFirstNameOFAC = edtFirstNameOFAC;
    this.edtLastNameOFAC = edtLastNameOFAC;
    this.edtMiddleNameOFAC = edtMiddleNameOFAC;
    this.infoBannerOFAC = infoBannerOFAC;
    this.nssOFACScreening = nssOFACScreening;
    this.txtCardHolderInfo = txtCardHolderInfo;
  }

  @NonNull
  public static RpOfacScreeningFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RpOfacScreeningFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent and attach flag pass through, so a non-null parent provides layout params for the
    // root even without attaching.
    return ViewDataBinding.<RpOfacScreeningFormViewBinding>inflateInternal(inflater, R.layout.rp_ofac_screening_form_view, parent, attachToParent, component);
  }

  @NonNull
  public static RpOfacScreeningFormViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RpOfacScreeningFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent; the caller adds the root wherever the form is shown.
    return ViewDataBinding.<RpOfacScreeningFormViewBinding>inflateInternal(inflater, R.layout.rp_ofac_screening_form_view, null, false, component);
  }

  public static RpOfacScreeningFormViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RpOfacScreeningFormViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so view must be the root of an rp_ofac_screening_form_view inflation.
    return (RpOfacScreeningFormViewBinding)bind(component, view, R.layout.rp_ofac_screening_form_view);
  }
}
