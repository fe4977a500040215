/*
 * Declares the typed view references and the bindable fragment variable for the
 * fragment_add_edit_emergency_contact_tablets layout, along with static factories that inflate
 * that layout or bind it to an existing view. The subclass constructor passes in each view already
 * cast, and the final fields keep those references for the life of the binding. setMBinder is left
 * to the subclass, which marks the binding dirty and schedules a rebind, while getMBinder reads
 * the stored fragment directly. The factories without a component argument supply the default
 * binding component and forward to the deprecated overloads that take one explicitly.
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
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.CheckBoxWithTextview;
import com.zaldevex.residentportal.common.components.CommonEditText;
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon;
import com.zaldevex.residentportal.modules.emergencycontacts.view.AddEditEmergencyContactsFragment;

public abstract class FragmentAddEditEmergencyContactTabletsBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  /**
   * The only view the subclass binds at runtime: it gets the click listener that calls the
   * fragment's onClickSaveContactBtn.
   */
  @NonNull
  public final BaseButtonView btnSaveVehicle;

  @NonNull
  public final CheckBoxWithTextview checkContactHasAccess;

  @NonNull
  public final ConstraintLayout clEmergencyContactContainer;

  /**
   * Root of the inflated layout; the subclass takes it from bindings slot 0.
   */
  @NonNull
  public final ConstraintLayout clRootContainer;

  @NonNull
  public final TextFieldWithRightIcon customContactRelationship;

  @NonNull
  public final TextFieldWithRightIcon customContactState;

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

  @NonNull
  public final CommonEditText edtContactPhone;

  @NonNull
  public final CommonEditText edtContactZipCode;

  @NonNull
  public final FrameLayout flLoaderContainer;

  @NonNull
  public final Guideline gdlCenter;

  @NonNull
  public final Guideline gdlCenterRight;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final AppCompatTextView txtNewEmergencyContactDetails;

  @Bindable
  protected AddEditEmergencyContactsFragment mMBinder;

  protected FragmentAddEditEmergencyContactTabletsBinding(Object _bindingComponent, View _root,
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
    // _localFieldCount sets how many observable fields are tracked, and the subclass passes 0. The
    // views must arrive in declaration order because many share a type (nine CommonEditText, four
    // Guideline, two TextFieldWithRightIcon, two ConstraintLayout). A swap would still compile but
    // would wire the wrong view.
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
   * The subclass implements this by storing the value, setting the binder dirty bit, notifying
   * observers and requesting a rebind.
   */
  public abstract void setMBinder(@Nullable AddEditEmergencyContactsFragment mBinder);

  @Nullable
  public AddEditEmergencyContactsFragment getMBinder() {
    // Returns the stored fragment unchanged, which is null before setMBinder is called.
    return mMBinder;
  }

  @NonNull
  public static FragmentAddEditEmergencyContactTabletsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters. With attachToRoot true, the inflated view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditEmergencyContactTabletsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout with the given component and returns the binding as this type.
    return ViewDataBinding.<FragmentAddEditEmergencyContactTabletsBinding>inflateInternal(inflater, R.layout.fragment_add_edit_emergency_contact_tablets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddEditEmergencyContactTabletsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached and gets no parent layout parameters.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditEmergencyContactTabletsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddEditEmergencyContactTabletsBinding>inflateInternal(inflater, R.layout.fragment_add_edit_emergency_contact_tablets, null, false, component);
  }

  @NonNull
  public static FragmentAddEditEmergencyContactTabletsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one; the view should come
    // from this layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditEmergencyContactTabletsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding to create; the result is cast to this type.
    return (FragmentAddEditEmergencyContactTabletsBinding)bind(component, view, R.layout.fragment_add_edit_emergency_contact_tablets);
  }
}
