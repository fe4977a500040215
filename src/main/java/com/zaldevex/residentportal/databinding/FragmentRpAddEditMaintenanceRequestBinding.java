/*
 * Holds typed references to the 36 views of the fragment_rp_add_edit_maintenance_request layout,
 * plus one bindable RPAddEditMaintenanceRequestFragment, so the fragment can reach its widgets
 * without findViewById lookups. Each static inflate or bind factory ends in ViewDataBinding,
 * either in inflateInternal with this layout id or in bind on an existing view, and returns the
 * concrete subclass that fills these fields. The subclass implements setMBinder. The fragment
 * stored through it is the object whose methods run when the bound views are tapped.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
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
import com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview;
import com.zaldevex.residentportal.common.components.RPCommonEditText;
import com.zaldevex.residentportal.common.components.RPGenericBannerView;
import com.zaldevex.residentportal.common.components.reskin.RPExpandedEdittext;
import com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.maintenance.phone.view.RPAddEditMaintenanceRequestFragment;

/**
 * Abstract so the view fields and factories stay fixed while the subclass decides how the bindable
 * fragment is applied; every view field is final and set once in the constructor.
 */
public abstract class FragmentRpAddEditMaintenanceRequestBinding extends ViewDataBinding {
  public final ActionBarView actionBarSubmitMaintenance;

  public final BackButtonWithText btnBackWithTextTitle;

  /**
   * Taps on this button are routed to the bound fragment's redirectToMaintenanceSurveyForm through
   * the subclass's click wiring.
   */
  public final BaseButtonView btnNextMaintenanceRequest;

  /**
   * Taps reach callSaveOrUpdateRequestMaintenanceApi on the bound fragment, and only when a
   * fragment is set.
   */
  public final BaseButtonView btnSubmit;

  /**
   * Taps reach onAddAnotherIssueClicked on the bound fragment.
   */
  public final BaseButtonView btnSubmitAndAddAnother;

  public final ConstraintLayout clContainer;

  /**
   * Root of the inflated layout; the subclass fills it from slot 0 of its mapped view array, which
   * holds the root itself.
   */
  public final ConstraintLayout clRootLayout;

  public final FrameLayout flFragmentContainer;

  /**
   * Only a reference here; nothing in either binding class shows or hides it.
   */
  public final FrameLayout flLoader;

  /**
   * The two guidelines are held as fields but carry no binding logic in either class.
   */
  public final Guideline gdlLeft;

  public final Guideline gdlRight;

  public final ReSkinGenericTextView issueDetailsTitle;

  public final RelativeLayout rlMaintenance;

  public final NestedScrollView svRequestMaintenance;

  public final TextViewBlackPrimary txtCustomText;

  public final TextViewBlackPrimary txtDoYouAgree;

  public final TextViewBlackPrimary txtDoYouHaveAnimal;

  public final TextViewBlackPrimary txtHeader2;

  /**
   * Although named for adding images, it is a select-options view; its taps reach
   * onAddNewImageViewClicked.
   */
  public final RPSelectOptionsView viewAddImages;

  public final RPCommonEditText viewAlarmCode;

  public final RPSelectOptionsView viewCategory;

  public final RPSelectOptionsView viewContactName;

  public final RPSelectOptionsView viewContactPreference;

  public final RPExpandedEdittext viewDescription;

  public final RPExpandedEdittext viewEntryNote;

  public final RPGenericBannerView viewErrorBanner;

  public final RPCheckBoxWithTextview viewIAgree;

  public final RPSelectOptionsView viewIssueLocation;

  public final RPSelectOptionsView viewIssueLocationType;

  public final RPGenericBannerView viewPermissionToEnterInfoBanner;

  /**
   * viewPetSegment and viewYesNoSegment get no click binding, so their checked state is not routed
   * through this binding and has to be read from the switches themselves.
   */
  public final SwitchCompat viewPetSegment;

  public final RPSelectOptionsView viewPriority;

  /**
   * The field keeps its spelling as it stands; its taps reach onProblemViewClicked.
   */
  public final RPSelectOptionsView viewPropblem;

  public final RPSelectOptionsView viewRequestDay;

  public final RPSelectOptionsView viewRequestTime;

  public final SwitchCompat viewYesNoSegment;

  /**
   * Read by getMBinder and written only through the subclass's setMBinder; the click callbacks
   * read it at tap time, so while it is null the bound views ignore taps.
   */
  @Bindable
  protected RPAddEditMaintenanceRequestFragment mMBinder;

  /**
   * Each argument lands in the field of the same name. The subclass passes views in exactly this
   * order, cast from its mapped array, so reordering parameters here needs the same reorder there.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields this binding
   * tracks.
   */
  protected FragmentRpAddEditMaintenanceRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarSubmitMaintenance,
      BackButtonWithText btnBackWithTextTitle, BaseButtonView btnNextMaintenanceRequest,
      BaseButtonView btnSubmit, BaseButtonView btnSubmitAndAddAnother, ConstraintLayout clContainer,
      ConstraintLayout clRootLayout, FrameLayout flFragmentContainer, FrameLayout flLoader,
      Guideline gdlLeft, Guideline gdlRight, ReSkinGenericTextView issueDetailsTitle,
      RelativeLayout rlMaintenance, NestedScrollView svRequestMaintenance,
      TextViewBlackPrimary txtCustomText, TextViewBlackPrimary txtDoYouAgree,
      TextViewBlackPrimary txtDoYouHaveAnimal, TextViewBlackPrimary txtHeader2,
      RPSelectOptionsView viewAddImages, RPCommonEditText viewAlarmCode,
      RPSelectOptionsView viewCategory, RPSelectOptionsView viewContactName,
      RPSelectOptionsView viewContactPreference, RPExpandedEdittext viewDescription,
      RPExpandedEdittext viewEntryNote, RPGenericBannerView viewErrorBanner,
      RPCheckBoxWithTextview viewIAgree, RPSelectOptionsView viewIssueLocation,
      RPSelectOptionsView viewIssueLocationType,
      RPGenericBannerView viewPermissionToEnterInfoBanner, SwitchCompat viewPetSegment,
      RPSelectOptionsView viewPriority, RPSelectOptionsView viewPropblem,
      RPSelectOptionsView viewRequestDay, RPSelectOptionsView viewRequestTime,
      SwitchCompat viewYesNoSegment) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.issueDetailsTitle = issueDetailsTitle;
    this.rlMaintenance = rlMaintenance;
    this.svRequestMaintenance = svRequestMaintenance;
    this.txtCustomText = txtCustomText;
    this.txtDoYouAgree = txtDoYouAgree;
    this.txtDoYouHaveAnimal = txtDoYouHaveAnimal;
    this.txtHeader2 = txtHeader2;
    this.viewAddImages = viewAddImages;
    this.viewAlarmCode = viewAlarmCode;
    this.viewCategory = viewCategory;
    this.viewContactName = viewContactName;
    this.viewContactPreference = viewContactPreference;
    this.viewDescription = viewDescription;
    this.viewEntryNote = viewEntryNote;
    this.viewErrorBanner = viewErrorBanner;
    this.viewIAgree = viewIAgree;
    this.viewIssueLocation = viewIssueLocation;
    this.viewIssueLocationType = viewIssueLocationType;
    this.viewPermissionToEnterInfoBanner = viewPermissionToEnterInfoBanner;
    this.viewPetSegment = viewPetSegment;
    this.viewPriority = viewPriority;
    this.viewPropblem = viewPropblem;
    this.viewRequestDay = viewRequestDay;
    this.viewRequestTime = viewRequestTime;
    this.viewYesNoSegment = viewYesNoSegment;
  }

  /**
   * Abstract so the subclass can also raise its dirty flag, notify listeners and request a rebind
   * whenever the fragment changes.
   */
  public abstract void setMBinder(RPAddEditMaintenanceRequestFragment MBinder);

  public RPAddEditMaintenanceRequestFragment getMBinder() {
    return mMBinder;
  }

  /**
   * Uses the default binding component from DataBindingUtil; with attachToRoot true the inflated
   * view is also added to root.
   */
  public static FragmentRpAddEditMaintenanceRequestBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation, but with an explicitly supplied binding component instead of the default.
   */
  @Deprecated
  public static FragmentRpAddEditMaintenanceRequestBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentRpAddEditMaintenanceRequestBinding>inflateInternal(inflater, R.layout.fragment_rp_add_edit_maintenance_request, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root view gets no layout params from a parent
   * until it is added to one.
   */
  public static FragmentRpAddEditMaintenanceRequestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRpAddEditMaintenanceRequestBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentRpAddEditMaintenanceRequestBinding>inflateInternal(inflater, R.layout.fragment_rp_add_edit_maintenance_request, null, false, component);
  }

  /**
   * Binds an already-inflated view of this layout, using the default component.
   */
  public static FragmentRpAddEditMaintenanceRequestBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRpAddEditMaintenanceRequestBinding bind(View view, Object component) {
    // ViewDataBinding.bind returns a general binding for the layout id, hence the cast to this
    // type.
    return (FragmentRpAddEditMaintenanceRequestBinding)bind(component, view, R.layout.fragment_rp_add_edit_maintenance_request);
  }
}
