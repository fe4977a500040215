/*
 * Gives typed, final references to the thirty-one views of the
 * updated_themostat_auto_component_lay layout. These are one ConstraintLayout, seven ImageViews,
 * four LinearLayouts, seven RelativeLayouts, a CircularSeekbarComponent, a
 * ThermostatSeekbarComponent, a TextFieldWithLeftIcon, seven TextViews and two
 * TextViewBlackPrimary views. Instances come only from the static inflate and bind methods.
 * Overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to those
 * that take one, which hand this layout to ViewDataBinding. No method here reads or changes a
 * view, so callers use these fields and wire them up themselves.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.entratamation.CircularSeekbarComponent;
import com.zaldevex.residentportal.common.components.entratamation.TextFieldWithLeftIcon;
import com.zaldevex.residentportal.common.components.entratamation.ThermostatSeekbarComponent;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

/**
 * The class is abstract, so the concrete instance comes from ViewDataBinding through the static
 * methods below. Any subclass must pass all thirty-one views to the protected constructor.
 */
public abstract class UpdatedThemostatAutoComponentLayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSeekArcs;

  @NonNull
  public final ImageView imgAuto;

  @NonNull
  public final ImageView imgCool;

  @NonNull
  public final ImageView imgFan;

  @NonNull
  public final ImageView imgHeat;

  @NonNull
  public final ImageView imgMode;

  @NonNull
  public final ImageView imgTemperatureDown;

  @NonNull
  public final ImageView imgTemperatureUp;

  @NonNull
  public final LinearLayout linearThermoStatus;

  @NonNull
  public final LinearLayout llCurrentTempValues;

  @NonNull
  public final RelativeLayout relDiveder;

  @NonNull
  public final RelativeLayout relTempDown;

  @NonNull
  public final RelativeLayout relTempUp;

  @NonNull
  public final RelativeLayout rlAutoBtn;

  @NonNull
  public final RelativeLayout rlCoolBtn;

  @NonNull
  public final RelativeLayout rlHeatBtn;

  @NonNull
  public final RelativeLayout rlOffBtn;

  @NonNull
  public final LinearLayout roomControl;

  /**
   * seekArc and tSeekArc are two separate seek components of different types, and no method here
   * keeps them in step.
   */
  @NonNull
  public final CircularSeekbarComponent seekArc;

  @NonNull
  public final ThermostatSeekbarComponent tSeekArc;

  @NonNull
  public final TextFieldWithLeftIcon textFieldFanMode;

  @NonNull
  public final LinearLayout tmpContol;

  @NonNull
  public final TextView txtAuto;

  @NonNull
  public final TextView txtCool;

  @NonNull
  public final TextView txtHeat;

  /**
   * txtIndoorHumidity and txtOutdoorTemp are the only TextViewBlackPrimary fields; the other seven
   * text views are plain TextView.
   */
  @NonNull
  public final TextViewBlackPrimary txtIndoorHumidity;

  @NonNull
  public final TextView txtOff;

  @NonNull
  public final TextView txtOffMode;

  @NonNull
  public final TextViewBlackPrimary txtOutdoorTemp;

  @NonNull
  public final TextView txtSeekbarTemperature;

  @NonNull
  public final TextView txtThemostatCurrentTemp;

  /**
   * Takes the thirty-one views in name order, matching the fields. Seven share ImageView, seven
   * RelativeLayout, four LinearLayout and seven TextView, so swapping two arguments of the same
   * type still compiles but binds the wrong view.
   */
  protected UpdatedThemostatAutoComponentLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSeekArcs, ImageView imgAuto, ImageView imgCool,
      ImageView imgFan, ImageView imgHeat, ImageView imgMode, ImageView imgTemperatureDown,
      ImageView imgTemperatureUp, LinearLayout linearThermoStatus, LinearLayout llCurrentTempValues,
      RelativeLayout relDiveder, RelativeLayout relTempDown, RelativeLayout relTempUp,
      RelativeLayout rlAutoBtn, RelativeLayout rlCoolBtn, RelativeLayout rlHeatBtn,
      RelativeLayout rlOffBtn, LinearLayout roomControl, CircularSeekbarComponent seekArc,
      ThermostatSeekbarComponent tSeekArc, TextFieldWithLeftIcon textFieldFanMode,
      LinearLayout tmpContol, TextView txtAuto, TextView txtCool, TextView txtHeat,
      TextViewBlackPrimary txtIndoorHumidity, TextView txtOff, TextView txtOffMode,
      TextViewBlackPrimary txtOutdoorTemp, TextView txtSeekbarTemperature,
      TextView txtThemostatCurrentTemp) {
    // The base constructor runs first with the component, root and local field count. The
    // assignments after it are the only writes to these final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSeekArcs = clSeekArcs;
    this.imgAuto = imgAuto;
    this.imgCool = imgCool;
    this.imgFan = imgFan;
    this.imgHeat = imgHeat;
    this.imgMode = imgMode;
    this.imgTemperatureDown = imgTemperatureDown;
    this.imgTemperatureUp = imgTemperatureUp;
    this.linearThermoStatus = linearThermoStatus;
    this.llCurrentTempValues = llCurrentTempValues;
    this.relDiveder = relDiveder;
    this.relTempDown = relTempDown;
    this.relTempUp = relTempUp;
    this.rlAutoBtn = rlAutoBtn;
    this.rlCoolBtn = rlCoolBtn;
    this.rlHeatBtn = rlHeatBtn;
    this.rlOffBtn = rlOffBtn;
    this.roomControl = roomControl;
    this.seekArc = seekArc;
    this.tSeekArc = tSeekArc;
    this.textFieldFanMode = textFieldFanMode;
    this.tmpContol = tmpContol;
    this.txtAuto = txtAuto;
    this.txtCool = txtCool;
    this.txtHeat = txtHeat;
    this.txtIndoorHumidity = txtIndoorHumidity;
    this.txtOff = txtOff;
    this.txtOffMode = txtOffMode;
    this.txtOutdoorTemp = txtOutdoorTemp;
    this.txtSeekbarTemperature = txtSeekbarTemperature;
    this.txtThemostatCurrentTemp = txtThemostatCurrentTemp;
  }

  @NonNull
  public static UpdatedThemostatAutoComponentLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and passes the parent and attach flag through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.updated_themostat_auto_component_lay, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UpdatedThemostatAutoComponentLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, as LayoutInflater does. With
    // false, root only provides layout parameters.
    return ViewDataBinding.<UpdatedThemostatAutoComponentLayBinding>inflateInternal(inflater, R.layout.updated_themostat_auto_component_lay, root, attachToRoot, component);
  }

  @NonNull
  public static UpdatedThemostatAutoComponentLayBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent: supplies the default component and forwards.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.updated_themostat_auto_component_lay, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UpdatedThemostatAutoComponentLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root view stays detached until the caller adds
    // it.
    return ViewDataBinding.<UpdatedThemostatAutoComponentLayBinding>inflateInternal(inflater, R.layout.updated_themostat_auto_component_lay, null, false, component);
  }

  public static UpdatedThemostatAutoComponentLayBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than building a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UpdatedThemostatAutoComponentLayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks ViewDataBinding for a binding of the view under this layout and casts the result to
    // this type.
    return (UpdatedThemostatAutoComponentLayBinding)bind(component, view, R.layout.updated_themostat_auto_component_lay);
  }
}
