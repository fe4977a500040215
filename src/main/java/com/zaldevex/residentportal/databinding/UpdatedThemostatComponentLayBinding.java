/*
 * Declares the typed view references for the updated_themostat_component_lay layout and the static
 * entry points that produce a binding for it. Each inflate overload either supplies the default
 * binding component or takes one as Object, then calls inflateInternal with this layout's resource
 * id. inflateInternal builds the view tree and returns the matching concrete binding. bind
 * attaches a binding to a view tree that already exists instead of inflating one. The protected
 * constructor only stores views a subclass has already resolved, so each field is set once and
 * never reassigned.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

/**
 * Callers reach the layout's views through these final fields after inflate or bind. A subclass is
 * responsible for resolving them.
 */
public abstract class UpdatedThemostatComponentLayBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Every field is marked non-null, so a subclass must pass a view for each constructor
     * parameter.
     */
    @NonNull
    public final android.widget.ImageView imgCool;
    @NonNull
    public final android.widget.ImageView imgHeat;
    @NonNull
    public final android.widget.ImageView imgTemperatureDown;
    @NonNull
    public final android.widget.ImageView imgTemperatureUp;
    @NonNull
    public final android.widget.LinearLayout linearThermoStatus;
    @NonNull
    public final android.widget.RelativeLayout relDiveder;
    @NonNull
    public final android.widget.RelativeLayout relTempDown;
    @NonNull
    public final android.widget.RelativeLayout relTempUp;
    @NonNull
    public final android.widget.RelativeLayout rlCoolBtn;
    @NonNull
    public final android.widget.RelativeLayout rlHeatBtn;
    @NonNull
    public final android.widget.RelativeLayout rlOffBtn;
    @NonNull
    public final android.widget.LinearLayout roomControl;
    @NonNull
    public final com.zaldevex.residentportal.common.components.entratamation.CircularSeekbarComponent seekArc;
    @NonNull
    public final android.widget.LinearLayout tmpContol;
    @NonNull
    public final android.widget.TextView txtCool;
    @NonNull
    public final android.widget.TextView txtHeat;
    @NonNull
    public final android.widget.TextView txtOff;
    @NonNull
    public final android.widget.TextView txtSeekbarTemperature;
    @NonNull
    public final android.widget.TextView txtThemostatCurrentTemp;
    @NonNull
    public final android.widget.TextView txtThemostattStatus;

  /**
   * Arguments are matched by position. Swapping two of the same type, such as imgCool and imgHeat,
   * still compiles but points each field at the other view.
   */
  protected UpdatedThemostatComponentLayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgCool
        , android.widget.ImageView imgHeat
        , android.widget.ImageView imgTemperatureDown
        , android.widget.ImageView imgTemperatureUp
        , android.widget.LinearLayout linearThermoStatus
        , android.widget.RelativeLayout relDiveder
        , android.widget.RelativeLayout relTempDown
        , android.widget.RelativeLayout relTempUp
        , android.widget.RelativeLayout rlCoolBtn
        , android.widget.RelativeLayout rlHeatBtn
        , android.widget.RelativeLayout rlOffBtn
        , android.widget.LinearLayout roomControl
        , com.zaldevex.residentportal.common.components.entratamation.CircularSeekbarComponent seekArc
        , android.widget.LinearLayout tmpContol
        , android.widget.TextView txtCool
        , android.widget.TextView txtHeat
        , android.widget.TextView txtOff
        , android.widget.TextView txtSeekbarTemperature
        , android.widget.TextView txtThemostatCurrentTemp
        , android.widget.TextView txtThemostattStatus
    ) {
        // The base class receives the binding component, the root view and how many observable
        // fields it must track.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCool = imgCool;
        this.imgHeat = imgHeat;
        this.imgTemperatureDown = imgTemperatureDown;
        this.imgTemperatureUp = imgTemperatureUp;
        this.linearThermoStatus = linearThermoStatus;
        this.relDiveder = relDiveder;
        this.relTempDown = relTempDown;
        this.relTempUp = relTempUp;
        this.rlCoolBtn = rlCoolBtn;
        this.rlHeatBtn = rlHeatBtn;
        this.rlOffBtn = rlOffBtn;
        this.roomControl = roomControl;
        this.seekArc = seekArc;
        this.tmpContol = tmpContol;
        this.txtCool = txtCool;
        this.txtHeat = txtHeat;
        this.txtOff = txtOff;
        this.txtSeekbarTemperature = txtSeekbarTemperature;
        this.txtThemostatCurrentTemp = txtThemostatCurrentTemp;
        this.txtThemostattStatus = txtThemostattStatus;
    }
    @NonNull
    public static UpdatedThemostatComponentLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component comes from DataBindingUtil.getDefaultComponent and is null unless a
        // default has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static UpdatedThemostatComponentLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal returns the binding built for this layout id.
        // With attachToRoot true, the new tree is added to root; with false, root only supplies
        // layout params.
        return (UpdatedThemostatComponentLayBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.updated_themostat_component_lay, root, attachToRoot, component);
    }
    @NonNull
    public static UpdatedThemostatComponentLayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the new tree's root gets no layout params from one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static UpdatedThemostatComponentLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false returns a detached tree that the caller must add to a
        // container itself.
        return (UpdatedThemostatComponentLayBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.updated_themostat_component_lay, null, false, component);
    }
    @NonNull
    public static UpdatedThemostatComponentLayBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating a new tree, again with the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static UpdatedThemostatComponentLayBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of updated_themostat_component_lay; the cast relies on
        // the base lookup returning the binding type for that layout id.
        return (UpdatedThemostatComponentLayBinding)bind(component, view, R.layout.updated_themostat_component_lay);
    }
}
