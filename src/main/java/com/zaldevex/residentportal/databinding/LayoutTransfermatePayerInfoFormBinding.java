/*
 * Holds typed handles to the payer information form layout: an outer ConstraintLayout, six
 * RPCommonEditText inputs, an identification number input, a nationality selector, a phone number
 * with country code component and a heading text view. Instances come only from the static inflate
 * or bind factories. These name R.layout.layout_transfermate_payer_info_form and let the data
 * binding runtime build the concrete subclass. Each field is final and set once, so a binding
 * keeps pointing at the views of the inflation that created it.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.PayerIdentificationEditText;
import com.zaldevex.residentportal.common.components.PhoneNumberWithCountryCodeComponent;
import com.zaldevex.residentportal.common.components.RPCommonEditText;
import com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

/**
 * Abstract so the runtime can supply the concrete subclass that locates these views.
 */
public abstract class LayoutTransfermatePayerInfoFormBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTransfermateStudentInfoForm;

  @NonNull
  public final RPCommonEditText edtPayerAddress;

  @NonNull
  public final RPCommonEditText edtPayerChineseName;

  @NonNull
  public final RPCommonEditText edtPayerCity;

  @NonNull
  public final RPCommonEditText edtPayerEmail;

  @NonNull
  public final PayerIdentificationEditText edtPayerIdentificationNumber;

  @NonNull
  public final RPCommonEditText edtPayerName;

  @NonNull
  public final RPSelectOptionsView edtPayerNationality;

  @NonNull
  public final PhoneNumberWithCountryCodeComponent edtPayerPhoneNumber;

  @NonNull
  public final RPCommonEditText edtPayerPostalCode;

  @NonNull
  public final ReSkinGenericTextView txtPayerInformation;

  /**
   * Stores each view passed in under its same-named field. _localFieldCount goes straight to
   * ViewDataBinding as the number of observable fields tracked.
   */
  protected LayoutTransfermatePayerInfoFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTransfermateStudentInfoForm,
      RPCommonEditText edtPayerAddress, RPCommonEditText edtPayerChineseName,
      RPCommonEditText edtPayerCity, RPCommonEditText edtPayerEmail,
      PayerIdentificationEditText edtPayerIdentificationNumber, RPCommonEditText edtPayerName,
      RPSelectOptionsView edtPayerNationality,
      PhoneNumberWithCountryCodeComponent edtPayerPhoneNumber,
      RPCommonEditText edtPayerPostalCode, ReSkinGenericTextView txtPayerInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTransfermateStudentInfoForm = clTransfermateStudentInfoForm;
    this.edtPayerAddress = edtPayerAddress;
    this.edtPayerChineseName = edtPayerChineseName;
    this.edtPayerCity = edtPayerCity;
    this.edtPayerEmail = edtPayerEmail;
    this.edtPayerIdentificationNumber = edtPayerIdentificationNumber;
    this.edtPayerName = edtPayerName;
    this.edtPayerNationality = edtPayerNationality;
    this.edtPayerPhoneNumber = edtPayerPhoneNumber;
    this.edtPayerPostalCode = edtPayerPostalCode;
    this.txtPayerInformation = txtPayerInformation;
  }

  @NonNull
  public static LayoutTransfermatePayerInfoFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTransfermatePayerInfoFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the payer info layout against root. With attachToRoot false, the view takes root's
    // layout params but is not added to it.
    return ViewDataBinding.<LayoutTransfermatePayerInfoFormBinding>inflateInternal(inflater, R.layout.layout_transfermate_payer_info_form, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTransfermatePayerInfoFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTransfermatePayerInfoFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned view is detached and has no parent layout
    // params until the caller adds it.
    return ViewDataBinding.<LayoutTransfermatePayerInfoFormBinding>inflateInternal(inflater, R.layout.layout_transfermate_payer_info_form, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views.
   */
  public static LayoutTransfermatePayerInfoFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTransfermatePayerInfoFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime mapping this layout id to a subclass of this type.
    return (LayoutTransfermatePayerInfoFormBinding)bind(component, view, R.layout.layout_transfermate_payer_info_form);
  }
}
