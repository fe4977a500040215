/*
 * Exposes the views of the maintenance request general-info layout as typed fields, together with
 * one bindable tablet-fragment variable. Callers get an instance from inflate or bind. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the overload that takes one, so the layout resource is named in only three places. The
 * constructor only stores the views it is given; the variable is written through the abstract
 * setter and read back through the getter.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseDropDown;
import com.zaldevex.residentportal.common.components.CheckBoxWithTextview;
import com.zaldevex.residentportal.common.components.CommonEditText;
import com.zaldevex.residentportal.common.components.SegmentComponent;
import com.zaldevex.residentportal.common.components.SegmentWithTwoOption;
import com.zaldevex.residentportal.modules.maintenance.tablet.view.AddEditMaintenanceRequestTabletFragment;

public abstract class LayoutMaintenanceRequestGeneralInfoBinding extends ViewDataBinding {
  @NonNull
  public final Guideline gdlCentert;

  @NonNull
  public final AppCompatTextView txtDoYouAgree;

  @NonNull
  public final AppCompatTextView txtGeneralInfoLabel;

  @NonNull
  public final BaseDropDown viewContactPreference;

  @NonNull
  public final CommonEditText viewEntryNote;

  @NonNull
  public final CheckBoxWithTextview viewIAgree;

  @NonNull
  public final SegmentComponent viewPetSegment;

  @NonNull
  public final SegmentWithTwoOption viewYesNoSegment;

  /**
   * Holds the fragment passed to the setter and stays null until then; the getter returns this
   * field as it stands, without copying or checking it.
   */
  @Bindable
  protected AddEditMaintenanceRequestTabletFragment mBinderMaintenanceRequestTablet;

  /**
   * Takes views that have already been located in the inflated layout. Because the fields are
   * final, these references stay fixed for the life of the binding; a layout change that adds or
   * retypes a view needs a matching parameter here.
   */
  protected LayoutMaintenanceRequestGeneralInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline gdlCentert, AppCompatTextView txtDoYouAgree, AppCompatTextView txtGeneralInfoLabel,
      BaseDropDown viewContactPreference, CommonEditText viewEntryNote,
      CheckBoxWithTextview viewIAgree, SegmentComponent viewPetSegment,
      SegmentWithTwoOption viewYesNoSegment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gdlCentert = gdlCentert;
    this.txtDoYouAgree = txtDoYouAgree;
    this.txtGeneralInfoLabel = txtGeneralInfoLabel;
    this.viewContactPreference = viewContactPreference;
    this.viewEntryNote = viewEntryNote;
    this.viewIAgree = viewIAgree;
    this.viewPetSegment = viewPetSegment;
    this.viewYesNoSegment = viewYesNoSegment;
  }

  /**
   * Null is accepted, so views fed from the fragment must cope with its absence; how the value
   * reaches them is left to the implementing class.
   */
  public abstract void setBinderMaintenanceRequestTablet(@Nullable AddEditMaintenanceRequestTabletFragment binderMaintenanceRequestTablet);

  @Nullable
  public AddEditMaintenanceRequestTabletFragment getBinderMaintenanceRequestTablet() {
    return mBinderMaintenanceRequestTablet;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. When it is false, root only
   * supplies layout parameters, and the caller adds the view itself.
   */
  @NonNull
  public static LayoutMaintenanceRequestGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMaintenanceRequestGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMaintenanceRequestGeneralInfoBinding>inflateInternal(inflater, R.layout.layout_maintenance_request_general_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * added to a parent.
   */
  @NonNull
  public static LayoutMaintenanceRequestGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMaintenanceRequestGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMaintenanceRequestGeneralInfoBinding>inflateInternal(inflater, R.layout.layout_maintenance_request_general_info, null, false, component);
  }

  /**
   * Wraps a view that is already the root of this layout instead of inflating a new copy.
   */
  public static LayoutMaintenanceRequestGeneralInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMaintenanceRequestGeneralInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this view and layout id is of this type.
    return (LayoutMaintenanceRequestGeneralInfoBinding)bind(component, view, R.layout.layout_maintenance_request_general_info);
  }
}
