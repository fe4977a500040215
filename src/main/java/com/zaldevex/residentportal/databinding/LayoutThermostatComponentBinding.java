/*
 * Abstract binding for the thermostat layout: it holds final references to its two
 * ConstraintLayouts, the three BaseCircularComponent views imgCool, imgHeat and imgOff, the
 * details icon, the temperature up and down ImageViews and four TextViews. It has no bindable
 * variable, so whatever these views show is set by callers through the fields. Static factories
 * inflate R.layout.layout_thermostat_component or bind an existing view, and the overloads without
 * a component delegate to the deprecated ones with DataBindingUtil's default component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent;

public abstract class LayoutThermostatComponentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final ConstraintLayout clSubLayout;

  /**
   * imgCool, imgHeat and imgOff share a type, so only the constructor's argument order tells them
   * apart.
   */
  @NonNull
  public final BaseCircularComponent imgCool;

  @NonNull
  public final BaseImageView imgDetails;

  @NonNull
  public final BaseCircularComponent imgHeat;

  @NonNull
  public final BaseCircularComponent imgOff;

  @NonNull
  public final ImageView imgTemperatureDown;

  @NonNull
  public final ImageView imgTemperatureUp;

  @NonNull
  public final TextView txtDegree;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTemperature;

  @NonNull
  public final TextView txtThermostatName;

  /**
   * Twelve views are stored in parameter order; the concrete class must pass the right slot for
   * each, since the four TextViews or the three circular components could be swapped without a
   * type error.
   */
  protected LayoutThermostatComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRootLayout, ConstraintLayout clSubLayout,
      BaseCircularComponent imgCool, BaseImageView imgDetails, BaseCircularComponent imgHeat,
      BaseCircularComponent imgOff, ImageView imgTemperatureDown, ImageView imgTemperatureUp,
      TextView txtDegree, TextView txtStatus, TextView txtTemperature, TextView txtThermostatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootLayout = clRootLayout;
    this.clSubLayout = clSubLayout;
    this.imgCool = imgCool;
    this.imgDetails = imgDetails;
    this.imgHeat = imgHeat;
    this.imgOff = imgOff;
    this.imgTemperatureDown = imgTemperatureDown;
    this.imgTemperatureUp = imgTemperatureUp;
    this.txtDegree = txtDegree;
    this.txtStatus = txtStatus;
    this.txtTemperature = txtTemperature;
    this.txtThermostatName = txtThermostatName;
  }

  @NonNull
  public static LayoutThermostatComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutThermostatComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the view out of root while root still supplies layout params.
    return ViewDataBinding.<LayoutThermostatComponentBinding>inflateInternal(inflater, R.layout.layout_thermostat_component, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutThermostatComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutThermostatComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view has no parent layout params.
    return ViewDataBinding.<LayoutThermostatComponentBinding>inflateInternal(inflater, R.layout.layout_thermostat_component, null, false, component);
  }

  public static LayoutThermostatComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutThermostatComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of layout_thermostat_component; the result is cast to this type.
    return (LayoutThermostatComponentBinding)bind(component, view, R.layout.layout_thermostat_component);
  }
}
