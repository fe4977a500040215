/*
 * Gives typed access to layout_rp_on_off_switch: a root ConstraintLayout plus three plain Views
 * for the on, off and disabled toggles, held in final fields set once by the constructor. The
 * inflate and bind overloads pass this layout's resource id to ViewDataBinding. No bindable
 * variable exists, so callers act on these views directly.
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

/**
 * The toggles are typed as View, so only View methods are available on them without a cast.
 */
public abstract class LayoutRpOnOffSwitchBinding extends ViewDataBinding {
  @NonNull
  public final View clLayoutDisableToggle;

  @NonNull
  public final View clLayoutOffToggle;

  @NonNull
  public final View clLayoutOnToggle;

  @NonNull
  public final ConstraintLayout clRootSwitches;

  protected LayoutRpOnOffSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clLayoutDisableToggle, View clLayoutOffToggle, View clLayoutOnToggle,
      ConstraintLayout clRootSwitches) {
    // The views are stored as given; the local field count goes to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayoutDisableToggle = clLayoutDisableToggle;
    this.clLayoutOffToggle = clLayoutOffToggle;
    this.clLayoutOnToggle = clLayoutOnToggle;
    this.clRootSwitches = clRootSwitches;
  }

  @NonNull
  public static LayoutRpOnOffSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true and a non-null root, the layout
    // is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRpOnOffSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRpOnOffSwitchBinding>inflateInternal(inflater, R.layout.layout_rp_on_off_switch, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRpOnOffSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRpOnOffSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRpOnOffSwitchBinding>inflateInternal(inflater, R.layout.layout_rp_on_off_switch, null, false, component);
  }

  public static LayoutRpOnOffSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRpOnOffSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the ViewDataBinding that the inherited bind returns.
    return (LayoutRpOnOffSwitchBinding)bind(component, view, R.layout.layout_rp_on_off_switch);
  }
}
