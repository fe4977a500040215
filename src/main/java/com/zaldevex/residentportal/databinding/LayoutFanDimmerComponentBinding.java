/*
 * Exposes five views of one layout, four BaseButtonView instances and an inner ConstraintLayout,
 * as public final fields, and provides static factories to inflate or bind that layout. Every
 * factory reaches the base class with the same layout resource: the inflate overloads go through
 * inflateInternal and the bind overloads through the base bind. The concrete subclass made for the
 * view supplies the references through the protected constructor. Callers then use the fields
 * directly instead of looking views up by ID.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;

public abstract class LayoutFanDimmerComponentBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnFanDimmerHigh;

  @NonNull
  public final BaseButtonView btnFanDimmerLow;

  @NonNull
  public final BaseButtonView btnFanDimmerMedium;

  @NonNull
  public final BaseButtonView btnFanDimmerOff;

  /**
   * This is not the layout's root. The concrete subclass holds the root separately and maps this
   * view to its own slot.
   */
  @NonNull
  public final ConstraintLayout clParent;

  protected LayoutFanDimmerComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButtonView btnFanDimmerHigh, BaseButtonView btnFanDimmerLow,
      BaseButtonView btnFanDimmerMedium, BaseButtonView btnFanDimmerOff, ConstraintLayout clParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFanDimmerHigh = btnFanDimmerHigh;
    this.btnFanDimmerLow = btnFanDimmerLow;
    this.btnFanDimmerMedium = btnFanDimmerMedium;
    this.btnFanDimmerOff = btnFanDimmerOff;
    this.clParent = clParent;
  }

  @NonNull
  public static LayoutFanDimmerComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFanDimmerComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFanDimmerComponentBinding>inflateInternal(inflater, R.layout.layout_fan_dimmer_component, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFanDimmerComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFanDimmerComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root view comes back detached, without
    // parent-derived layout parameters.
    return ViewDataBinding.<LayoutFanDimmerComponentBinding>inflateInternal(inflater, R.layout.layout_fan_dimmer_component, null, false, component);
  }

  public static LayoutFanDimmerComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFanDimmerComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout's tree so that the base bind yields this binding
    // type for the cast.
    return (LayoutFanDimmerComponentBinding)bind(component, view, R.layout.layout_fan_dimmer_component);
  }
}
