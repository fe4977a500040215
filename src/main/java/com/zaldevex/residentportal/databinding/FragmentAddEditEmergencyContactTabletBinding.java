/*
 * Holds typed references to the views of the tablet variant of the add/edit emergency contact
 * layout, and the same bindable AddEditEmergencyContactsFragment type as the phone binding, so one
 * fragment type can drive either layout. Unlike the phone variant, the address is split into
 * separate text fields, relationship and state use TextFieldWithRightIcon, and phone entry is a
 * plain CommonEditText. The static inflate and bind overloads work like the phone binding's but
 * use R.layout.fragment_add_edit_emergency_contact_tablet. A concrete subclass passes resolved
 * views to the protected constructor and implements setMBinder.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.CheckBoxWithTextview;
import com.zaldevex.residentportal.common.components.CommonEditText;
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon;
import com.zaldevex.residentportal.modules.emergencycontacts.view.AddEditEmergencyContactsFragment;

public abstract class FragmentAddEditEmergencyContactTabletBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  /**
   * Save action of this layout, the counterpart of the phone binding's btnSaveEmergencyContact;
   * code shared between layouts must reference each field by its own name.
   */
  @NonNull
  public final BaseButtonView btnSaveVehicle;

  @NonNull
  public final CheckBoxWithTextview checkContactHasAccess;

  @NonNull
  public final ConstraintLayout clEmergencyContactContainer;

  @NonNull
  public final ConstraintLayout clRootContainer;

  /**
   * A TextFieldWithRightIcon where the phone layout uses a CommonEditText named
   * contactRelationship.
   */
  @NonNull
  public final TextFieldWithRightIcon customContactRelationship;

  /**
   * State sits in a TextFieldWithRightIcon field, while the phone layout keeps all address parts
   * inside AddressInputView.
   */
  @NonNull
  public final TextFieldWithRightIcon customContactState;

  /**
   * The address spans edtContactAddressLine1, edtContactAddressLine2, edtContactCity,
   * customContactState and edtContactZipCode, so reading or filling it means touching each field.
   */
  @NonNull
  public final CommonEditText edtContactAddressLine1;

  @NonNull
  public final CommonEditText edtContactAddressLine2;

  @NonNull
  public final CommonEditText edtContactAge;

  @NonNull
  public final CommonEditText edtContactCity;

  @NonNull
  public final CommonEditText edtContactEmail;

  @NonNull
  public final CommonEditText edtContactFirstName;

  @NonNull
  public final CommonEditText edtContactLastName;

  /**
   * Plain CommonEditText, not the PhoneNumberComponent used on phone.
   */
  @NonNull
  public final CommonEditText edtContactPhone;

  @NonNull
  public final CommonEditText edtContactZipCode;

  @NonNull
  public final FrameLayout flLoaderContainer;

  @NonNull
  public final Guideline gdlCenter;

  /**
   * Extra guideline with no phone counterpart; the phone binding has only gdlLeft, gdlCenter and
   * gdlRight.
   */
  @NonNull
  public final Guideline gdlCenterRight;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  /**
   * AppCompatTextView here, whereas the phone layout uses TextViewBlackPrimary, so code shared
   * between layouts can only use behavior common to both types.
   */
  @NonNull
  public final AppCompatTextView txtNewEmergencyContactDetails;

  /**
   * Null until setMBinder is called.
   */
  @Bindable
  protected AddEditEmergencyContactsFragment mMBinder;

  /**
   * Stores each view passed in field order; _localFieldCount is forwarded to the base class
   * unchanged.
   */
  protected FragmentAddEditEmergencyContactTabletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarView, BaseButtonView btnSaveVehicle,
      CheckBoxWithTextview checkContactHasAccess, ConstraintLayout clEmergencyContactContainer,
      ConstraintLayout clRootContainer, TextFieldWithRightIcon customContactRelationship,
      TextFieldWithRightIcon customContactState, CommonEditText edtContactAddressLine1,
      CommonEditText edtContactAddressLine2, CommonEditText edtContactAge,
      CommonEditText edtContactCity, CommonEditText edtContactEmail,
      CommonEditText edtContactFirstName, CommonEditText edtContactLastName,
      CommonEditText edtContactPhone, CommonEditText edtContactZipCode,
      FrameLayout flLoaderContainer, Guideline gdlCenter, Guideline gdlCenterRight,
      Guideline gdlLeft, Guideline gdlRight, AppCompatTextView txtNewEmergencyContactDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.btnSaveVehicle = btnSaveVehicle;
    this.checkContactHasAccess = checkContactHasAccess;
    this.clEmergencyContactContainer = clEmergencyContactContainer;
    this.clRootContainer = clRootContainer;
    this.customContactRelationship = customContactRelationship;
    this.customContactState = customContactState;
    this.edtContactAddressLine1 = edtContactAddressLine1;
    this.edtContactAddressLine2 = edtContactAddressLine2;
    this.edtContactAge = edtContactAge;
    this.edtContactCity = edtContactCity;
    this.edtContactEmail = edtContactEmail;
    this.edtContactFirstName = edtContactFirstName;
    this.edtContactLastName = edtContactLastName;
    this.edtContactPhone = edtContactPhone;
    this.edtContactZipCode = edtContactZipCode;
    this.flLoaderContainer = flLoaderContainer;
    this.gdlCenter = gdlCenter;
    this.gdlCenterRight = gdlCenterRight;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.txtNewEmergencyContactDetails = txtNewEmergencyContactDetails;
  }

  /**
   * Left to the subclass, which decides how setting the fragment schedules a rebind.
   */
  public abstract void setMBinder(@Nullable AddEditEmergencyContactsFragment MBinder);

  @Nullable
  public AddEditEmergencyContactsFragment getMBinder() {
    // Returns the last value passed to setMBinder, or null if none was set.
    return mMBinder;
  }

  @NonNull
  public static FragmentAddEditEmergencyContactTabletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditEmergencyContactTabletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Same inflation path as the phone binding's, but with the tablet layout id.
    return ViewDataBinding.<FragmentAddEditEmergencyContactTabletBinding>inflateInternal(inflater, R.layout.fragment_add_edit_emergency_contact_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddEditEmergencyContactTabletBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditEmergencyContactTabletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root, so the returned hierarchy is detached.
    return ViewDataBinding.<FragmentAddEditEmergencyContactTabletBinding>inflateInternal(inflater, R.layout.fragment_add_edit_emergency_contact_tablet, null, false, component);
  }

  public static FragmentAddEditEmergencyContactTabletBinding bind(@NonNull View view) {
    // For a view inflated elsewhere, attaches a binding using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddEditEmergencyContactTabletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the tablet layout id, so the base class selects the matching binding class before the
    // cast.
    return (FragmentAddEditEmergencyContactTabletBinding)bind(component, view, R.layout.fragment_add_edit_emergency_contact_tablet);
  }
}
