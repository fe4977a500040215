/*
 * Declares the typed handle for the fragment_edit_personal_information1 layout. Public final
 * fields hold the layout's views, and two of them are nested binding objects for included layouts.
 * A @Bindable fragment variable is read through a getter, while its setter is left to subclasses.
 * The static inflate and bind methods pass the layout resource id to ViewDataBinding, which
 * creates the binding and hands the located views up through the protected constructor. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take one.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.modules.myaccount.phone.view.EditPersonalInformationFragment;

public abstract class FragmentEditPersonalInformation1Binding extends ViewDataBinding {
  /**
   * Wired as a BaseButtonView, the project's own button component, rather than a platform button.
   */
  @NonNull
  public final BaseButtonView btnSaveChanges;

  @NonNull
  public final ConstraintLayout clEditPersonalInfo;

  /**
   * Guidelines are zero-size ConstraintLayout anchors; they hold positions for constraints and
   * draw nothing.
   */
  @NonNull
  public final Guideline gdlEditPersonalInfoCenter;

  @NonNull
  public final Guideline gdlEditPersonalInfoHorizontalTop;

  @NonNull
  public final Guideline gdlEditPersonalInfoVerticalLeft;

  @NonNull
  public final Guideline gdlEditPersonalInfoVerticalRight;

  /**
   * Nested binding object for an included layout rather than a plain view, so the included
   * layout's views are reached through its own fields.
   */
  @NonNull
  public final LayoutEditPersonalInfoAddressBinding incPersonalInfoAddress;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtEditPersonalInfoLabel;

  @NonNull
  public final LayoutEditPersonalInfoBasicBinding viewPersonalInfoBasic;

  @Bindable
  protected EditPersonalInformationFragment mEditPersonalInfoBinder;

  /**
   * Views arrive already located and are stored without checks. Several parameters share a type,
   * such as the four Guideline views, so swapped arguments would compile but wire the wrong view.
   */
  protected FragmentEditPersonalInformation1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnSaveChanges, ConstraintLayout clEditPersonalInfo,
      Guideline gdlEditPersonalInfoCenter, Guideline gdlEditPersonalInfoHorizontalTop,
      Guideline gdlEditPersonalInfoVerticalLeft, Guideline gdlEditPersonalInfoVerticalRight,
      LayoutEditPersonalInfoAddressBinding incPersonalInfoAddress, AppCompatTextView txtCancel,
      AppCompatTextView txtEditPersonalInfoLabel,
      LayoutEditPersonalInfoBasicBinding viewPersonalInfoBasic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveChanges = btnSaveChanges;
    this.clEditPersonalInfo = clEditPersonalInfo;
    this.gdlEditPersonalInfoCenter = gdlEditPersonalInfoCenter;
    this.gdlEditPersonalInfoHorizontalTop = gdlEditPersonalInfoHorizontalTop;
    this.gdlEditPersonalInfoVerticalLeft = gdlEditPersonalInfoVerticalLeft;
    this.gdlEditPersonalInfoVerticalRight = gdlEditPersonalInfoVerticalRight;
    this.incPersonalInfoAddress = incPersonalInfoAddress;
    this.txtCancel = txtCancel;
    this.txtEditPersonalInfoLabel = txtEditPersonalInfoLabel;
    this.viewPersonalInfoBasic = viewPersonalInfoBasic;
  }

  /**
   * In the implementations shown, this setter only stores the value in mEditPersonalInfoBinder.
   */
  public abstract void setEditPersonalInfoBinder(
      @Nullable EditPersonalInformationFragment editPersonalInfoBinder);

  @Nullable
  public EditPersonalInformationFragment getEditPersonalInfoBinder() {
    return mEditPersonalInfoBinder;
  }

  @NonNull
  public static FragmentEditPersonalInformation1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPersonalInformation1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the new root is not
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_personal_information1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditPersonalInformation1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPersonalInformation1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no parent layout parameters and is attached nowhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_personal_information1, null, false, component);
  }

  /**
   * The view is expected to be the root of this layout, since the layout id decides which binding
   * ViewDataBinding creates for it.
   */
  public static FragmentEditPersonalInformation1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditPersonalInformation1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEditPersonalInformation1Binding)bind(component, view, R.layout.fragment_edit_personal_information1);
  }
}
