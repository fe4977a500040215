/*
 * Holds typed references to every view in the layout_transfermate_student_info_form layout and
 * provides static factories that either inflate that layout or attach to an already inflated copy.
 * The short inflate and bind overloads pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take an Object component. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout resource id. A concrete
 * subclass passes each view to the protected constructor, which stores it in a final field, so the
 * references cannot change after construction. The class declares no bindable variables, so
 * callers use it only to reach views.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.PayerIdentificationEditText;
import com.zaldevex.residentportal.common.components.PhoneNumberWithCountryCodeComponent;
import com.zaldevex.residentportal.common.components.RPCommonEditText;
import com.zaldevex.residentportal.common.components.RPDateComponentEditText;
import com.zaldevex.residentportal.common.components.TransferMateIndiaTaxExempt;
import com.zaldevex.residentportal.common.components.TransferMatePayerInfoForm;
import com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

/**
 * Abstract because a subclass must locate the views in the inflated tree and pass them to the
 * constructor.
 */
public abstract class LayoutTransfermateStudentInfoFormBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLimitDisclosure;

  @NonNull
  public final ConstraintLayout clTransfermateStudentInfoForm;

  @NonNull
  public final RPCommonEditText edtChineseName;

  @NonNull
  public final RPCommonEditText edtEducationalInstituteName;

  @NonNull
  public final RPCommonEditText edtFeeDescription;

  @NonNull
  public final RPCommonEditText edtStudentAddress;

  @NonNull
  public final RPDateComponentEditText edtStudentBirthDate;

  @NonNull
  public final RPCommonEditText edtStudentCity;

  @NonNull
  public final PayerIdentificationEditText edtStudentIdentificationNumber;

  @NonNull
  public final RPSelectOptionsView edtStudentNationality;

  @NonNull
  public final RPCommonEditText edtStudentNumber;

  @NonNull
  public final PhoneNumberWithCountryCodeComponent edtStudentPhoneNumber;

  @NonNull
  public final RPCommonEditText edtStudentPostalCode;

  @NonNull
  public final RadioGroup radioGroupLimitDisclosure;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final TransferMateIndiaTaxExempt transferMateIndiaTaxExempt;

  @NonNull
  public final TransferMatePayerInfoForm transfermatePayerInfoForm;

  @NonNull
  public final ReSkinGenericTextView txtCardIssuerDetails;

  @NonNull
  public final ReSkinGenericTextView txtLimitDisclosure;

  @NonNull
  public final ReSkinGenericTextView txtLimitDisclosureError;

  @NonNull
  public final RPSelectOptionsView txtRelationshipToStudent;

  @NonNull
  public final RPSelectOptionsView txtSelectCountry;

  @NonNull
  public final RPSelectOptionsView txtSelectState;

  @NonNull
  public final ReSkinGenericTextView txtStudentInformation;

  @NonNull
  public final RPSelectOptionsView txtWhoIsMakingThePayment;

  /**
   * The subclass passes views to this constructor by position. Reordering or retyping a parameter
   * without changing the matching cast in the subclass would store the wrong view or throw
   * ClassCastException. _localFieldCount is the number of observable fields the base class tracks.
   */
  protected LayoutTransfermateStudentInfoFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLimitDisclosure,
      ConstraintLayout clTransfermateStudentInfoForm, RPCommonEditText edtChineseName,
      RPCommonEditText edtEducationalInstituteName, RPCommonEditText edtFeeDescription,
      RPCommonEditText edtStudentAddress, RPDateComponentEditText edtStudentBirthDate,
      RPCommonEditText edtStudentCity,
      PayerIdentificationEditText edtStudentIdentificationNumber,
      RPSelectOptionsView edtStudentNationality, RPCommonEditText edtStudentNumber,
      PhoneNumberWithCountryCodeComponent edtStudentPhoneNumber,
      RPCommonEditText edtStudentPostalCode, RadioGroup radioGroupLimitDisclosure,
      RadioButton radioNo, RadioButton radioYes,
      TransferMateIndiaTaxExempt transferMateIndiaTaxExempt,
      TransferMatePayerInfoForm transfermatePayerInfoForm,
      ReSkinGenericTextView txtCardIssuerDetails, ReSkinGenericTextView txtLimitDisclosure,
      ReSkinGenericTextView txtLimitDisclosureError,
      RPSelectOptionsView txtRelationshipToStudent, RPSelectOptionsView txtSelectCountry,
      RPSelectOptionsView txtSelectState, ReSkinGenericTextView txtStudentInformation,
      RPSelectOptionsView txtWhoIsMakingThePayment) {
    // Must run first: the base class records the binding component and root view and sizes its
    // observed-field tracking from _localFieldCount before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLimitDisclosure = clLimitDisclosure;
    this.clTransfermateStudentInfoForm = clTransfermateStudentInfoForm;
    this.edtChineseName = edtChineseName;
    this.edtEducationalInstituteName = edtEducationalInstituteName;
    this.edtFeeDescription = edtFeeDescription;
    this.edtStudentAddress = edtStudentAddress;
    this.edtStudentBirthDate = edtStudentBirthDate;
    this.edtStudentCity = edtStudentCity;
    this.edtStudentIdentificationNumber = edtStudentIdentificationNumber;
    this.edtStudentNationality = edtStudentNationality;
    this.edtStudentNumber = edtStudentNumber;
    this.edtStudentPhoneNumber = edtStudentPhoneNumber;
    this.edtStudentPostalCode = edtStudentPostalCode;
    this.radioGroupLimitDisclosure = radioGroupLimitDisclosure;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.transferMateIndiaTaxExempt = transferMateIndiaTaxExempt;
    this.transfermatePayerInfoForm = transfermatePayerInfoForm;
    this.txtCardIssuerDetails = txtCardIssuerDetails;
    this.txtLimitDisclosure = txtLimitDisclosure;
    this.txtLimitDisclosureError = txtLimitDisclosureError;
    this.txtRelationshipToStudent = txtRelationshipToStudent;
    this.txtSelectCountry = txtSelectCountry;
    this.txtSelectState = txtSelectState;
    this.txtStudentInformation = txtStudentInformation;
    this.txtWhoIsMakingThePayment = txtWhoIsMakingThePayment;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters and the caller must add the view itself.
   */
  @NonNull
  public static LayoutTransfermateStudentInfoFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutTransfermateStudentInfoFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id fixes which XML is inflated. The type argument sets the declared type
    // of the binding that is returned.
    return ViewDataBinding.<LayoutTransfermateStudentInfoFormBinding>inflateInternal(inflater, R.layout.layout_transfermate_student_info_form, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against a
   * container. The caller must attach the returned root view.
   */
  @NonNull
  public static LayoutTransfermateStudentInfoFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutTransfermateStudentInfoFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives the same result as the parentless overload above,
    // for a specific component.
    return ViewDataBinding.<LayoutTransfermateStudentInfoFormBinding>inflateInternal(inflater, R.layout.layout_transfermate_student_info_form, null, false, component);
  }

  /**
   * The view must be the root of an already inflated copy of this layout. No new views are
   * created.
   */
  public static LayoutTransfermateStudentInfoFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutTransfermateStudentInfoFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns the general binding type, so the cast narrows it to this layout's
    // binding.
    return (LayoutTransfermateStudentInfoFormBinding)bind(component, view, R.layout.layout_transfermate_student_info_form);
  }
}
