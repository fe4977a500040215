/*
 * Exposes the stepper selector layout's LinearLayout and two TextViews as public final fields, set
 * once by the constructor. The inflate overloads build a tree from
 * R.layout.layout_stepper_selector_view, and bind wraps a tree that is already inflated. The forms
 * without a component argument supply DataBindingUtil's default component and forward to the
 * deprecated forms that call the library.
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

public abstract class LayoutStepperSelectorViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayoutStepper;

  @NonNull
  public final TextView textViewAddAutomationTitle;

  @NonNull
  public final TextView txtViewSelectedMessage;

  /**
   * Subclasses pass views in this order. The two TextView parameters share a type, so mixing them
   * up compiles but swaps the title and message views.
   */
  protected LayoutStepperSelectorViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayoutStepper, TextView textViewAddAutomationTitle,
      TextView txtViewSelectedMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutStepper = linearLayoutStepper;
    this.textViewAddAutomationTitle = textViewAddAutomationTitle;
    this.txtViewSelectedMessage = txtViewSelectedMessage;
  }

  @NonNull
  public static LayoutStepperSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStepperSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the resource and returns its root's binding, cast to this type.
    return ViewDataBinding.<LayoutStepperSelectorViewBinding>inflateInternal(inflater, R.layout.layout_stepper_selector_view, null, false, component);
  }

  @NonNull
  public static LayoutStepperSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStepperSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root, but the binding still points at the layout's own
    // root.
    return ViewDataBinding.<LayoutStepperSelectorViewBinding>inflateInternal(inflater, R.layout.layout_stepper_selector_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStepperSelectorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStepperSelectorViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of layout_stepper_selector_view, because the returned binding is
    // cast to this type.
    return (LayoutStepperSelectorViewBinding)bind(component, view, R.layout.layout_stepper_selector_view);
  }
}
