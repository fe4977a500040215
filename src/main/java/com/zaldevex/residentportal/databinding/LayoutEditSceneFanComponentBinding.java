/*
 * Holds the three views of the scene fan component layout: a checkbox with text, a three-option
 * fan segment and a circular fan image. It offers inflate and bind entry points that all resolve
 * to R.layout.layout_edit_scene_fan_component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.CheckBoxWithTextview;
import com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent;
import com.zaldevex.residentportal.common.components.entratamation.FanSegmentWithThreeOptions;

public abstract class LayoutEditSceneFanComponentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBoxWithTextview checkBoxFan;

  @NonNull
  public final FanSegmentWithThreeOptions fanFrequency;

  @NonNull
  public final BaseCircularComponent imgFan;

  /**
   * _localFieldCount is the number of observed fields the concrete binding tracks. The view
   * references are stored once and are final.
   */
  protected LayoutEditSceneFanComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBoxWithTextview checkBoxFan, FanSegmentWithThreeOptions fanFrequency,
      BaseCircularComponent imgFan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxFan = checkBoxFan;
    this.fanFrequency = fanFrequency;
    this.imgFan = imgFan;
  }

  /**
   * Uses the app-wide default binding component. attachToRoot decides whether the inflated layout
   * is added to root.
   */
  @NonNull
  public static LayoutEditSceneFanComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because the component is passed as a raw Object. inflateInternal inflates the
   * layout and creates the matching binding.
   */
  @NonNull
  @Deprecated
  public static LayoutEditSceneFanComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEditSceneFanComponentBinding>inflateInternal(inflater, R.layout.layout_edit_scene_fan_component, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere.
   */
  @NonNull
  public static LayoutEditSceneFanComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditSceneFanComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEditSceneFanComponentBinding>inflateInternal(inflater, R.layout.layout_edit_scene_fan_component, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating one. The view must be the root of this
   * layout.
   */
  public static LayoutEditSceneFanComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEditSceneFanComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutEditSceneFanComponentBinding)bind(component, view, R.layout.layout_edit_scene_fan_component);
  }
}
