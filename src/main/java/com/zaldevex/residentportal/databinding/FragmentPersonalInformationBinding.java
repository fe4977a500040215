/*
 * Gives typed access to the personal information layout's views, including the binding of an
 * included photo header layout, and carries one bindable variable that holds a
 * PersonalInformationFragment. The inflate and bind overloads route through ViewDataBinding with
 * this layout's id and, when no component is given, DataBindingUtil's default one. The variable's
 * setter is abstract, so the concrete subclass decides how a new value is stored and applied; the
 * getter only reads the protected field.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.PersonalInfoView;
import com.zaldevex.residentportal.modules.myaccount.phone.view.PersonalInformationFragment;

public abstract class FragmentPersonalInformationBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarProfileInfo;

  @NonNull
  public final ConstraintLayout clPersonalInfo;

  @NonNull
  public final ConstraintLayout clPersonalInfoContainer;

  /**
   * This is the binding object of an included layout rather than a view, so the header's views are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutPersonalInfoPhotoHeaderBinding incAddProfilePhoto;

  @NonNull
  public final PersonalInfoView viewPersonalInfo;

  @Bindable
  protected PersonalInformationFragment mPersonalInfoBinder;

  /**
   * Assigns the views and the included binding. The variable field is not set here and stays null
   * until the setter runs.
   */
  protected FragmentPersonalInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarProfileInfo, ConstraintLayout clPersonalInfo,
      ConstraintLayout clPersonalInfoContainer,
      LayoutPersonalInfoPhotoHeaderBinding incAddProfilePhoto, PersonalInfoView viewPersonalInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarProfileInfo = actionBarProfileInfo;
    this.clPersonalInfo = clPersonalInfo;
    this.clPersonalInfoContainer = clPersonalInfoContainer;
    this.incAddProfilePhoto = incAddProfilePhoto;
    this.viewPersonalInfo = viewPersonalInfo;
  }

  /**
   * Declared abstract, so the concrete binding decides how a value is stored and applied. The
   * annotation allows null.
   */
  public abstract void setPersonalInfoBinder(@Nullable PersonalInformationFragment personalInfoBinder);

  @Nullable
  public PersonalInformationFragment getPersonalInfoBinder() {
    // Returns the value last stored in the field, or null if none has been set.
    return mPersonalInfoBinder;
  }

  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_personal_information under the optional parent and returns the binding the
    // runtime creates for it.
    return ViewDataBinding.<FragmentPersonalInformationBinding>inflateInternal(inflater, R.layout.fragment_personal_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, which leaves the root detached for the caller to
    // place.
    return ViewDataBinding.<FragmentPersonalInformationBinding>inflateInternal(inflater, R.layout.fragment_personal_information, null, false, component);
  }

  public static FragmentPersonalInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root, or the cast does not hold.
    return (FragmentPersonalInformationBinding)bind(component, view, R.layout.fragment_personal_information);
  }
}
