/*
 * Exposes the linear layout and two text views of the custom stepper selector layout, plus the
 * static factories that inflate or bind it. Inflation and binding both pass through
 * ViewDataBinding helpers keyed by R.layout.layout_custom_stepper_selector_view. Overloads without
 * a component supply the default from DataBindingUtil. The fields are final and are filled by the
 * protected constructor in the order the concrete subclass casts them.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class LayoutCustomStepperSelectorViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayoutStepper;

  @NonNull
  public final TextView textViewAddAutomationTitle;

  @NonNull
  public final TextView txtViewSelectedMessage;

  /**
   * Stores the views after super records the root; _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected LayoutCustomStepperSelectorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayoutStepper, TextView textViewAddAutomationTitle,
      TextView txtViewSelectedMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutStepper = linearLayoutStepper;
    this.textViewAddAutomationTitle = textViewAddAutomationTitle;
    this.txtViewSelectedMessage = txtViewSelectedMessage;
  }

  @NonNull
  public static LayoutCustomStepperSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomStepperSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomStepperSelectorViewBinding>inflateInternal(inflater, R.layout.layout_custom_stepper_selector_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomStepperSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomStepperSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<LayoutCustomStepperSelectorViewBinding>inflateInternal(inflater, R.layout.layout_custom_stepper_selector_view, null, false, component);
  }

  public static LayoutCustomStepperSelectorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomStepperSelectorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built around view, and the result is narrowed to
    // this type.
    return (LayoutCustomStepperSelectorViewBinding)bind(component, view, R.layout.layout_custom_stepper_selector_view);
  }
}
