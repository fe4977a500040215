/*
 * Exposes the views of the add_edit_scene_thermostat_item_lay layout as typed, non-null final
 * fields on a ViewDataBinding, and offers static factories that build an instance either by
 * inflating that layout or by wrapping a view already inflated from it. The overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads pass the fixed layout id to ViewDataBinding.inflateInternal or bind. A concrete
 * subclass supplies the found views to the protected constructor, so each field is set once and
 * never reassigned.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.CheckBoxWithTextview;
import com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class AddEditSceneThermostatItemLayBinding extends ViewDataBinding {
  @NonNull
  public final CheckBoxWithTextview checkBoxThermostat;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final BaseCircularComponent imgCool;

  @NonNull
  public final ImageView imgDetails;

  @NonNull
  public final BaseCircularComponent imgHeat;

  @NonNull
  public final BaseCircularComponent imgOff;

  @NonNull
  public final ImageView imgTemperatureDown;

  @NonNull
  public final ImageView imgTemperatureUp;

  @NonNull
  public final TextViewBlackPrimary txtTemperature;

  /**
   * Stores each view the subclass has already looked up, and passes _localFieldCount to
   * ViewDataBinding unchanged; the argument order must match the order in which the subclass
   * passes its cast views.
   */
  protected AddEditSceneThermostatItemLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBoxWithTextview checkBoxThermostat, ConstraintLayout clRootLayout,
      BaseCircularComponent imgCool, ImageView imgDetails, BaseCircularComponent imgHeat,
      BaseCircularComponent imgOff, ImageView imgTemperatureDown, ImageView imgTemperatureUp,
      TextViewBlackPrimary txtTemperature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxThermostat = checkBoxThermostat;
    this.clRootLayout = clRootLayout;
    this.imgCool = imgCool;
    this.imgDetails = imgDetails;
    this.imgHeat = imgHeat;
    this.imgOff = imgOff;
    this.imgTemperatureDown = imgTemperatureDown;
    this.imgTemperatureUp = imgTemperatureUp;
    this.txtTemperature = txtTemperature;
  }

  @NonNull
  public static AddEditSceneThermostatItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers who never registered one through DataBindingUtil
    // get the same result as passing it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddEditSceneThermostatItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; a null root means no parent
    // layout params are applied.
    return ViewDataBinding.<AddEditSceneThermostatItemLayBinding>inflateInternal(inflater, R.layout.add_edit_scene_thermostat_item_lay, root, attachToRoot, component);
  }

  @NonNull
  public static AddEditSceneThermostatItemLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddEditSceneThermostatItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null for root and false for attachToRoot leaves the new view detached.
    return ViewDataBinding.<AddEditSceneThermostatItemLayBinding>inflateInternal(inflater, R.layout.add_edit_scene_thermostat_item_lay, null, false, component);
  }

  public static AddEditSceneThermostatItemLayBinding bind(@NonNull View view) {
    // Wraps a view that is already the root of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddEditSceneThermostatItemLayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, so the result is
    // cast to this type.
    return (AddEditSceneThermostatItemLayBinding)bind(component, view, R.layout.add_edit_scene_thermostat_item_lay);
  }
}
