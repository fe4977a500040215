/*
 * Gives typed access to the battery layout's progress bar and percentage text, and static ways to
 * inflate component_battery_views or to bind to a view already built from it. Each inflate and
 * bind overload ends in the matching ViewDataBinding call with that layout id. DataBindingUtil's
 * default component is used when none is given.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.entratamation.BaseProgressBar;

public abstract class ComponentBatteryViewsBinding extends ViewDataBinding {
  @NonNull
  public final BaseProgressBar pbBatteryLevel;

  @NonNull
  public final AppCompatTextView txtBatteryPercent;

  /**
   * Only the progress bar and the percent text get fields; the layout's root is reached through
   * getRoot().
   */
  protected ComponentBatteryViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseProgressBar pbBatteryLevel, AppCompatTextView txtBatteryPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbBatteryLevel = pbBatteryLevel;
    this.txtBatteryPercent = txtBatteryPercent;
  }

  /**
   * attachToRoot true adds the new view to root at once; false uses root, when not null, only for
   * layout parameters.
   */
  @NonNull
  public static ComponentBatteryViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentBatteryViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentBatteryViewsBinding>inflateInternal(inflater, R.layout.component_battery_views, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentBatteryViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component; null parent and false return a detached view with no
   * parent layout parameters.
   */
  @Deprecated
  @NonNull
  public static ComponentBatteryViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ComponentBatteryViewsBinding>inflateInternal(inflater, R.layout.component_battery_views, null, false, component);
  }

  /**
   * Wraps a view already inflated from component_battery_views instead of inflating a new one.
   */
  public static ComponentBatteryViewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentBatteryViewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call returns a general binding for the layout id, so it is cast here.
    return (ComponentBatteryViewsBinding)bind(component, view, R.layout.component_battery_views);
  }
}
