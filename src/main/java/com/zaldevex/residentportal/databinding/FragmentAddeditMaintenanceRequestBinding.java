/*
 * Gives typed, final access to the views of the fragment_addedit_maintenance_request layout plus
 * one bindable variable holding an AddEditMaintenanceRequestFragment, and offers static factories
 * that make an instance by inflating that layout or binding an existing tree built from it. The
 * constructor sets every view field once in parameter order; the variable is kept apart and stays
 * null until a subclass's setMBinder stores a value, after which getMBinder returns it. Factory
 * overloads without a component use DataBindingUtil's default component and forward to the
 * overloads that take one, which pass the layout id to ViewDataBinding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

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
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.CheckBoxWithTextview;
import com.zaldevex.residentportal.common.components.CommonEditText;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.ExpandableEditText;
import com.zaldevex.residentportal.common.components.InfoBannerView;
import com.zaldevex.residentportal.common.components.SegmentWithTwoOption;
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.maintenance.phone.view.AddEditMaintenanceRequestFragment;

/**
 * A concrete subclass must implement setMBinder; because the constructor is protected, callers get
 * instances through inflate or bind.
 */
public abstract class FragmentAddeditMaintenanceRequestBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarSubmitMaintenance;

  @NonNull
  public final BackButtonWithText btnBackWithTextTitle;

  @NonNull
  public final BaseButtonView btnNextMaintenanceRequest;

  @NonNull
  public final BaseButtonView btnSubmit;

  @NonNull
  public final BaseButtonView btnSubmitAndAddAnother;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final FrameLayout flLoader;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final RelativeLayout rlMaintenance;

  @NonNull
  public final NestedScrollView svRequestMaintenance;

  @NonNull
  public final TextViewBlackPrimary txtCustomText;

  @NonNull
  public final TextViewBlackPrimary txtDoYouAgree;

  @NonNull
  public final TextViewBlackPrimary txtDoYouHaveAnimal;

  @NonNull
  public final TextViewBlackPrimary txtHeader2;

  @NonNull
  public final TextViewBlackPrimary txtMaintenanceCustomText;

  @NonNull
  public final TextFieldWithRightIcon viewAddImages;

  @NonNull
  public final CommonEditText viewAlarmCode;

  @NonNull
  public final TextFieldWithRightIcon viewCategory;

  @NonNull
  public final TextFieldWithRightIcon viewContactName;

  @NonNull
  public final TextFieldWithRightIcon viewContactPreference;

  @NonNull
  public final ExpandableEditText viewDescription;

  @NonNull
  public final InfoBannerView viewDisclaimerInfoBanner;

  @NonNull
  public final CommonEditText viewEmailAddress;

  @NonNull
  public final ExpandableEditText viewEntryNote;

  @NonNull
  public final ErrorBannerView viewErrorBanner;

  @NonNull
  public final CheckBoxWithTextview viewIAgree;

  @NonNull
  public final TextFieldWithRightIcon viewIssueLocation;

  @NonNull
  public final TextFieldWithRightIcon viewIssueLocationType;

  @NonNull
  public final InfoBannerView viewPermissionToEnterInfoBanner;

  @NonNull
  public final SegmentWithTwoOption viewPetSegment;

  @NonNull
  public final CommonEditText viewPhoneNumber;

  @NonNull
  public final TextFieldWithRightIcon viewPriority;

  @NonNull
  public final TextFieldWithRightIcon viewPropblem;

  @NonNull
  public final TextFieldWithRightIcon viewRequestDay;

  @NonNull
  public final TextFieldWithRightIcon viewRequestTime;

  @NonNull
  public final CommonEditText viewUnitNumber;

  @NonNull
  public final SegmentWithTwoOption viewYesNoSegment;

  @Bindable
  protected AddEditMaintenanceRequestFragment mMBinder;

  /**
   * Takes the views already located in the inflated tree in a fixed order, and _localFieldCount
   * tells ViewDataBinding how many observable fields the subclass watches.
   */
  protected FragmentAddeditMaintenanceRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarSubmitMaintenance,
      BackButtonWithText btnBackWithTextTitle, BaseButtonView btnNextMaintenanceRequest,
      BaseButtonView btnSubmit, BaseButtonView btnSubmitAndAddAnother, ConstraintLayout clContainer,
      ConstraintLayout clRootLayout, FrameLayout flFragmentContainer, FrameLayout flLoader,
      Guideline gdlLeft, Guideline gdlRight, RelativeLayout rlMaintenance,
      NestedScrollView svRequestMaintenance, TextViewBlackPrimary txtCustomText,
      TextViewBlackPrimary txtDoYouAgree, TextViewBlackPrimary txtDoYouHaveAnimal,
      TextViewBlackPrimary txtHeader2, TextViewBlackPrimary txtMaintenanceCustomText,
      TextFieldWithRightIcon viewAddImages, CommonEditText viewAlarmCode,
      TextFieldWithRightIcon viewCategory, TextFieldWithRightIcon viewContactName,
      TextFieldWithRightIcon viewContactPreference, ExpandableEditText viewDescription,
      InfoBannerView viewDisclaimerInfoBanner, CommonEditText viewEmailAddress,
      ExpandableEditText viewEntryNote, ErrorBannerView viewErrorBanner,
      CheckBoxWithTextview viewIAgree, TextFieldWithRightIcon viewIssueLocation,
      TextFieldWithRightIcon viewIssueLocationType, InfoBannerView viewPermissionToEnterInfoBanner,
      SegmentWithTwoOption viewPetSegment, CommonEditText viewPhoneNumber,
      TextFieldWithRightIcon viewPriority, TextFieldWithRightIcon viewPropblem,
      TextFieldWithRightIcon viewRequestDay, TextFieldWithRightIcon viewRequestTime,
      CommonEditText viewUnitNumber, SegmentWithTwoOption viewYesNoSegment) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment follows parameter order, and several neighbours share a type, such as btnSubmit
    // and btnSubmitAndAddAnother or viewRequestDay and viewRequestTime, so passing them in the
    // wrong order would still compile but connect the wrong view.
    this.actionBarSubmitMaintenance = actionBarSubmitMaintenance;
    this.btnBackWithTextTitle = btnBackWithTextTitle;
    this.btnNextMaintenanceRequest = btnNextMaintenanceRequest;
    this.btnSubmit = btnSubmit;
    this.btnSubmitAndAddAnother = btnSubmitAndAddAnother;
    this.clContainer = clContainer;
    this.clRootLayout = clRootLayout;
    this.flFragmentContainer = flFragmentContainer;
    this.flLoader = flLoader;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.rlMaintenance = rlMaintenance;
    this.svRequestMaintenance = svRequestMaintenance;
    this.txtCustomText = txtCustomText;
    this.txtDoYouAgree = txtDoYouAgree;
    this.txtDoYouHaveAnimal = txtDoYouHaveAnimal;
    this.txtHeader2 = txtHeader2;
    this.txtMaintenanceCustomText = txtMaintenanceCustomText;
    this.viewAddImages = viewAddImages;
    this.viewAlarmCode = viewAlarmCode;
    this.viewCategory = viewCategory;
    this.viewContactName = viewContactName;
    this.viewContactPreference = viewContactPreference;
    this.viewDescription = viewDescription;
    this.viewDisclaimerInfoBanner = viewDisclaimerInfoBanner;
    this.viewEmailAddress = viewEmailAddress;
    this.viewEntryNote = viewEntryNote;
    this.viewErrorBanner = viewErrorBanner;
    this.viewIAgree = viewIAgree;
    this.viewIssueLocation = viewIssueLocation;
    this.viewIssueLocationType = viewIssueLocationType;
    this.viewPermissionToEnterInfoBanner = viewPermissionToEnterInfoBanner;
    this.viewPetSegment = viewPetSegment;
    this.viewPhoneNumber = viewPhoneNumber;
    this.viewPriority = viewPriority;
    this.viewPropblem = viewPropblem;
    this.viewRequestDay = viewRequestDay;
    this.viewRequestTime = viewRequestTime;
    this.viewUnitNumber = viewUnitNumber;
    this.viewYesNoSegment = viewYesNoSegment;
  }

  public abstract void setMBinder(@Nullable AddEditMaintenanceRequestFragment mBinder);

  /**
   * Returns whatever the last setMBinder call stored, or null if none has run; it does not look
   * the fragment up from the view tree.
   */
  @Nullable
  public AddEditMaintenanceRequestFragment getMBinder() {
    return mMBinder;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container;
   * use the parent-taking overload when the container is known.
   */
  @NonNull
  public static FragmentAddeditMaintenanceRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddeditMaintenanceRequestBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Passing null and false means inflateInternal gets no parent and never attaches the root.
    return ViewDataBinding.<FragmentAddeditMaintenanceRequestBinding>inflateInternal(inflater, R.layout.fragment_addedit_maintenance_request, null, false, component);
  }

  /**
   * With attachToParent true the inflated root is added to parent; with false, parent only
   * provides layout parameters for the root.
   */
  @NonNull
  public static FragmentAddeditMaintenanceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component travels as a plain Object to inflateInternal together with the layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentAddeditMaintenanceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<FragmentAddeditMaintenanceRequestBinding>inflateInternal(inflater, R.layout.fragment_addedit_maintenance_request, parent, attachToParent, component);
  }

  /**
   * Expects the root of a tree already inflated from fragment_addedit_maintenance_request; the
   * default component is supplied and the overload below does the work.
   */
  public static FragmentAddeditMaintenanceRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddeditMaintenanceRequestBinding bind(@NonNull View view, Object component) {
    // The cast narrows the ViewDataBinding that the base helper returns; the layout id tells the
    // library which binding class to build for this view.
    return (FragmentAddeditMaintenanceRequestBinding)bind(component, view, R.layout.fragment_addedit_maintenance_request);
  }
}
