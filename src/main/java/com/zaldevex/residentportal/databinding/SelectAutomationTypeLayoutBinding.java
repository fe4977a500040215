/*
 * Typed access to the select_automation_type_layout resource: an action bar, a stepper, a
 * ViewPager2, a previous/next navigator and a frame layout, held as public final fields. Instances
 * come from inflate, which inflates the layout by its id, or from bind, which wraps an already
 * inflated tree of it. Every path goes through ViewDataBinding helpers, and the overloads without
 * a component supply DataBindingUtil.getDefaultComponent().
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.EMActionBarView;
import com.zaldevex.residentportal.common.components.entratamation.PreviousNextNavigatorComponent;
import com.zaldevex.residentportal.common.components.entratamation.StepperView;

public abstract class SelectAutomationTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EMActionBarView actionBarView;

  @NonNull
  public final PreviousNextNavigatorComponent bottomPrevNextComponent;

  @NonNull
  public final FrameLayout flGetDeviceList;

  @NonNull
  public final StepperView stepperView;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Keeps the five views the subclass found; the fields are final, so they stay tied to this one
   * inflated tree.
   */
  protected SelectAutomationTypeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EMActionBarView actionBarView,
      PreviousNextNavigatorComponent bottomPrevNextComponent, FrameLayout flGetDeviceList,
      StepperView stepperView, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.bottomPrevNextComponent = bottomPrevNextComponent;
    this.flGetDeviceList = flGetDeviceList;
    this.stepperView = stepperView;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static SelectAutomationTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, forwarding the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectAutomationTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Passes the layout id so inflateInternal can inflate it and return the matching binding.
    return ViewDataBinding.<SelectAutomationTypeLayoutBinding>inflateInternal(inflater, R.layout.select_automation_type_layout, null, false, component);
  }

  @NonNull
  public static SelectAutomationTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides layout parameters; attachToRoot controls whether the tree is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectAutomationTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Same helper as the parentless form, with root and attachToRoot passed through unchanged.
    return ViewDataBinding.<SelectAutomationTypeLayoutBinding>inflateInternal(inflater, R.layout.select_automation_type_layout, root, attachToRoot, component);
  }

  public static SelectAutomationTypeLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating; it should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectAutomationTypeLayoutBinding bind(@NonNull View view, Object component) {
    // The cast relies on the binding for this layout id being a subclass of this class.
    return (SelectAutomationTypeLayoutBinding)bind(component, view, R.layout.select_automation_type_layout);
  }
}
