/*
 * Exposes typed handles to every view in the fragment_add_edit_vehicle layout, plus the static
 * calls that inflate or bind it. The overloads without a component pass the default component to
 * the deprecated ones. Those deprecated versions call ViewDataBinding with this one layout id. The
 * protected constructor stores each supplied view in a final field once, so every handle is set
 * before any caller can see the object.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract handle type for the add/edit vehicle screen. A concrete subclass provides the views.
 */
public abstract class FragmentAddEditVehicleBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.zaldevex.residentportal.common.components.ActionBarView actionBarView;

  @NonNull
  public final com.zaldevex.residentportal.common.components.BaseButtonView btnSaveVehicle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRootContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clVehicleDetailsContainer;

  /**
   * A text field with a right-hand icon, kept separate from the plain CommonEditText inputs below.
   */
  @NonNull
  public final com.zaldevex.residentportal.common.components.TextFieldWithRightIcon customPlateState;

  @NonNull
  public final com.zaldevex.residentportal.common.components.TextFieldWithRightIcon customSelectFuelType;

  @NonNull
  public final com.zaldevex.residentportal.common.components.CommonEditText edtVehicleBodyColor;

  @NonNull
  public final com.zaldevex.residentportal.common.components.CommonEditText edtVehicleMake;

  @NonNull
  public final com.zaldevex.residentportal.common.components.CommonEditText edtVehicleModel;

  @NonNull
  public final com.zaldevex.residentportal.common.components.CommonEditText edtVehiclePlateNo;

  @NonNull
  public final com.zaldevex.residentportal.common.components.CommonEditText edtVehicleYear;

  @NonNull
  public final com.zaldevex.residentportal.common.components.ErrorBannerView errorBannerAddEditVehicle;

  @NonNull
  public final android.widget.FrameLayout flAddEditVehicleFragmentContainer;

  /**
   * gdlLeft and gdlRight are ConstraintLayout guidelines. They are exposed like the other views,
   * so code can read or move them.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline gdlLeft;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline gdlRight;

  @NonNull
  public final com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtNewVehicleDetails;

  /**
   * Views are matched to fields by position, so a subclass must pass them in exactly this order.
   * _localFieldCount goes straight to the superclass.
   */
  protected FragmentAddEditVehicleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.zaldevex.residentportal.common.components.ActionBarView actionBarView,
      com.zaldevex.residentportal.common.components.BaseButtonView btnSaveVehicle,
      androidx.constraintlayout.widget.ConstraintLayout clRootContainer,
      androidx.constraintlayout.widget.ConstraintLayout clVehicleDetailsContainer,
      com.zaldevex.residentportal.common.components.TextFieldWithRightIcon customPlateState,
      com.zaldevex.residentportal.common.components.TextFieldWithRightIcon customSelectFuelType,
      com.zaldevex.residentportal.common.components.CommonEditText edtVehicleBodyColor,
      com.zaldevex.residentportal.common.components.CommonEditText edtVehicleMake,
      com.zaldevex.residentportal.common.components.CommonEditText edtVehicleModel,
      com.zaldevex.residentportal.common.components.CommonEditText edtVehiclePlateNo,
      com.zaldevex.residentportal.common.components.CommonEditText edtVehicleYear,
      com.zaldevex.residentportal.common.components.ErrorBannerView errorBannerAddEditVehicle,
      android.widget.FrameLayout flAddEditVehicleFragmentContainer,
      androidx.constraintlayout.widget.Guideline gdlLeft, androidx.constraintlayout.widget.Guideline gdlRight,
      com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtNewVehicleDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.btnSaveVehicle = btnSaveVehicle;
    this.clRootContainer = clRootContainer;
    this.clVehicleDetailsContainer = clVehicleDetailsContainer;
    this.customPlateState = customPlateState;
    this.customSelectFuelType = customSelectFuelType;
    this.edtVehicleBodyColor = edtVehicleBodyColor;
    this.edtVehicleMake = edtVehicleMake;
    this.edtVehicleModel = edtVehicleModel;
    this.edtVehiclePlateNo = edtVehiclePlateNo;
    this.edtVehicleYear = edtVehicleYear;
    this.errorBannerAddEditVehicle = errorBannerAddEditVehicle;
    this.flAddEditVehicleFragmentContainer = flAddEditVehicleFragmentContainer;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.txtNewVehicleDetails = txtNewVehicleDetails;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated tree is added to root. Otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentAddEditVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation with a parent ends here with this layout's resource id.
    return ViewDataBinding.<FragmentAddEditVehicleBinding>inflateInternal(inflater, com.zaldevex.residentportal.R.layout.fragment_add_edit_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddEditVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is built without parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentAddEditVehicleBinding>inflateInternal(inflater, com.zaldevex.residentportal.R.layout.fragment_add_edit_vehicle, null, false, component);
  }

  @NonNull
  public static FragmentAddEditVehicleBinding bind(@NonNull View view) {
    // For a view tree that already exists, this binds instead of inflating.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets bind choose the matching binding type, and the result is cast to
    // this handle class.
    return (FragmentAddEditVehicleBinding)bind(component, view, com.zaldevex.residentportal.R.layout.fragment_add_edit_vehicle);
  }
}
