/*
 * Declares the views and factory methods for the issue-details layout. The inflate overloads
 * create views from the layout resource, and the bind overloads wrap a view that is already
 * inflated. Each returns the concrete binding for this layout. The constructor only stores the
 * views it is given, and subclasses pick them from the mapped tree and implement the setter that
 * fills the bindable fragment field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.CustomGridViewForFields;
import com.zaldevex.residentportal.modules.maintenance.tablet.view.AddEditMaintenanceRequestTabletFragment;

public abstract class LayoutMaintenanceRequestIssueDetailsBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnAddFromCameraRoll;

  @NonNull
  public final BaseButtonView btnSubmit;

  @NonNull
  public final BaseButtonView btnSubmitAndAddAnother;

  @NonNull
  public final BaseButtonView btnTakePhotos;

  @NonNull
  public final Guideline gdlCentert;

  @NonNull
  public final CustomGridViewForFields gridViewIssueDetails;

  @NonNull
  public final RecyclerView rvSelectedImagePreviews;

  @NonNull
  public final AppCompatTextView txtIssueDetailsLabel;

  @Bindable
  protected AddEditMaintenanceRequestTabletFragment mBinderMaintenanceRequestTablet;

  protected LayoutMaintenanceRequestIssueDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnAddFromCameraRoll, BaseButtonView btnSubmit,
      BaseButtonView btnSubmitAndAddAnother, BaseButtonView btnTakePhotos, Guideline gdlCentert,
      CustomGridViewForFields gridViewIssueDetails, RecyclerView rvSelectedImagePreviews,
      AppCompatTextView txtIssueDetailsLabel) {
    // The count of observable local fields is forwarded unchanged; the concrete binding below
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFromCameraRoll = btnAddFromCameraRoll;
    this.btnSubmit = btnSubmit;
    this.btnSubmitAndAddAnother = btnSubmitAndAddAnother;
    this.btnTakePhotos = btnTakePhotos;
    this.gdlCentert = gdlCentert;
    this.gridViewIssueDetails = gridViewIssueDetails;
    this.rvSelectedImagePreviews = rvSelectedImagePreviews;
    this.txtIssueDetailsLabel = txtIssueDetailsLabel;
  }

  /**
   * Null is accepted. In the concrete binding, a null fragment makes every later button click a
   * no-op.
   */
  public abstract void setBinderMaintenanceRequestTablet(
      @Nullable AddEditMaintenanceRequestTabletFragment binderMaintenanceRequestTablet);

  @Nullable
  public AddEditMaintenanceRequestTabletFragment getBinderMaintenanceRequestTablet() {
    return mBinderMaintenanceRequestTablet;
  }

  /**
   * Uses the default DataBindingComponent. As with LayoutInflater, attachToRoot decides whether
   * the inflated root is added to root.
   */
  @NonNull
  public static LayoutMaintenanceRequestIssueDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMaintenanceRequestIssueDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component is passed as an untyped Object. The call inflates
    // layout_maintenance_request_issue_details and returns the binding created for it.
    return ViewDataBinding.<LayoutMaintenanceRequestIssueDetailsBinding>inflateInternal(inflater, R.layout.layout_maintenance_request_issue_details, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMaintenanceRequestIssueDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMaintenanceRequestIssueDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means layout params from the root element are not applied and the view is not
    // attached.
    return ViewDataBinding.<LayoutMaintenanceRequestIssueDetailsBinding>inflateInternal(inflater, R.layout.layout_maintenance_request_issue_details, null, false, component);
  }

  @NonNull
  public static LayoutMaintenanceRequestIssueDetailsBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMaintenanceRequestIssueDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout resource, since the result is cast to
    // this binding type.
    return (LayoutMaintenanceRequestIssueDetailsBinding)bind(component, view, R.layout.layout_maintenance_request_issue_details);
  }
}
