/*
 * Holds typed references to the views of the phone add/edit emergency contact layout, plus a
 * bindable AddEditEmergencyContactsFragment reference in mMBinder. The static inflate overloads
 * inflate R.layout.fragment_add_edit_emergency_contact, and bind wraps a view that is already
 * inflated. Both paths go through the ViewDataBinding base class and use the default binding
 * component when none is given. A concrete subclass resolves the views, passes them to the
 * protected constructor, and implements setMBinder. It also sends save-button clicks to whatever
 * fragment mMBinder holds when the click happens.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.CheckBoxWithTextview;
import com.zaldevex.residentportal.common.components.CommonEditText;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.ExpandableEditText;
import com.zaldevex.residentportal.common.components.PhoneNumberComponent;
import com.zaldevex.residentportal.common.components.addressview.AddressInputView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.emergencycontacts.view.AddEditEmergencyContactsFragment;

/**
 * Abstract so that the class holding the dirty-flag and click logic can supply view lookup and
 * setMBinder, while callers code against this type.
 */
public abstract class FragmentAddEditEmergencyContactBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final AddressInputView addressInputView;

  @NonNull
  public final BaseButtonView btnSaveEmergencyContact;

  @NonNull
  public final CheckBoxWithTextview checkContactHasAccess;

  @NonNull
  public final ConstraintLayout clEmergencyContactContainer;

  /**
   * Root of the layout hierarchy; the subclass fills it from binding slot 0 rather than from the
   * id map.
   */
  @NonNull
  public final ConstraintLayout clRootContainer;

  @NonNull
  public final CommonEditText contactRelationship;

  @NonNull
  public final CommonEditText edtCompanyName;

  @NonNull
  public final CommonEditText edtContactAge;

  @NonNull
  public final CommonEditText edtContactEmail;

  @NonNull
  public final CommonEditText edtContactFirstName;

  @NonNull
  public final CommonEditText edtContactLastName;

  @NonNull
  public final ExpandableEditText edtNotes;

  /**
   * Phone entry uses PhoneNumberComponent here, whereas the tablet layout uses a plain
   * CommonEditText.
   */
  @NonNull
  public final PhoneNumberComponent edtPhone;

  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final FrameLayout flLoaderContainer;

  @NonNull
  public final Guideline gdlCenter;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final ImageView imgNewEmergencyContactIcon;

  @NonNull
  public final NestedScrollView svEmergencyContact;

  @NonNull
  public final TextViewBlackPrimary txtNewEmergencyContactDetails;

  @NonNull
  public final ErrorBannerView viewErrorBanner;

  /**
   * Protected so the subclass setter can write it directly; it stays null until setMBinder is
   * called, and a save click with it null does nothing.
   */
  @Bindable
  protected AddEditEmergencyContactsFragment mMBinder;

  /**
   * Receives views already cast by the subclass in field order and stores each one;
   * _localFieldCount goes to the base class, and the subclass passes 0 because it observes no
   * fields.
   */
  protected FragmentAddEditEmergencyContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarView, AddressInputView addressInputView,
      BaseButtonView btnSaveEmergencyContact, CheckBoxWithTextview checkContactHasAccess,
      ConstraintLayout clEmergencyContactContainer, ConstraintLayout clRootContainer,
      CommonEditText contactRelationship, CommonEditText edtCompanyName,
      CommonEditText edtContactAge, CommonEditText edtContactEmail,
      CommonEditText edtContactFirstName, CommonEditText edtContactLastName,
      ExpandableEditText edtNotes, PhoneNumberComponent edtPhone, FrameLayout flFragmentContainer,
      FrameLayout flLoaderContainer, Guideline gdlCenter, Guideline gdlLeft, Guideline gdlRight,
      ImageView imgNewEmergencyContactIcon, NestedScrollView svEmergencyContact,
      TextViewBlackPrimary txtNewEmergencyContactDetails, ErrorBannerView viewErrorBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.addressInputView = addressInputView;
    this.btnSaveEmergencyContact = btnSaveEmergencyContact;
    this.checkContactHasAccess = checkContactHasAccess;
    this.clEmergencyContactContainer = clEmergencyContactContainer;
    this.clRootContainer = clRootContainer;
    this.contactRelationship = contactRelationship;
    this.edtCompanyName = edtCompanyName;
    this.edtContactAge = edtContactAge;
    this.edtContactEmail = edtContactEmail;
    this.edtContactFirstName = edtContactFirstName;
    this.edtContactLastName = edtContactLastName;
    this.edtNotes = edtNotes;
    this.edtPhone = edtPhone;
    this.flFragmentContainer = flFragmentContainer;
    this.flLoaderContainer = flLoaderContainer;
    this.gdlCenter = gdlCenter;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.imgNewEmergencyContactIcon = imgNewEmergencyContactIcon;
    this.svEmergencyContact = svEmergencyContact;
    this.txtNewEmergencyContactDetails = txtNewEmergencyContactDetails;
    this.viewErrorBanner = viewErrorBanner;
  }

  /**
   * The implementation stores the fragment, marks dirty bit 0x1 and requests a rebind, so callers
   * need not trigger the binding pass themselves.
   */
  public abstract void setMBinder(@Nullable AddEditEmergencyContactsFragment MBinder);

  /**
   * Returns the last value passed to setMBinder, or null if it was never set.
   */
  @Nullable
  public AddEditEmergencyContactsFragment getMBinder() {
    return mMBinder;
  }

  @NonNull
  public static FragmentAddEditEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; with attachToRoot false the root still
    // supplies layout params but the hierarchy is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base class which layout to inflate and which binding class to return
    // for it.
    return ViewDataBinding.<FragmentAddEditEmergencyContactBinding>inflateInternal(inflater, R.layout.fragment_add_edit_emergency_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddEditEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets layout params only when it is later added to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false, so the result is detached.
    return ViewDataBinding.<FragmentAddEditEmergencyContactBinding>inflateInternal(inflater, R.layout.fragment_add_edit_emergency_contact, null, false, component);
  }

  public static FragmentAddEditEmergencyContactBinding bind(@NonNull View view) {
    // For a view inflated elsewhere, such as from setContentView or a plain LayoutInflater call,
    // this attaches a binding using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddEditEmergencyContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class select the binding class that matches this layout before
    // the cast.
    return (FragmentAddEditEmergencyContactBinding)bind(component, view, R.layout.fragment_add_edit_emergency_contact);
  }
}
