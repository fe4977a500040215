/*
 * Abstract binding for the common_scene_automation_fragment layout, holding five views. These are
 * a ConstraintLayout, two TextViewBlackPrimary labels, a TextFieldWithRightIcon and a
 * DynamicCheckedTextView. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated root. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones. A concrete subclass finds the views and hands them to the protected
 * constructor.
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
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon;
import com.zaldevex.residentportal.common.components.entratamation.DynamicCheckedTextView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class CommonSceneAutomationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextFieldWithRightIcon btnScenes;

  @NonNull
  public final DynamicCheckedTextView btnTriggerAutoMation;

  @NonNull
  public final ConstraintLayout nsvLayout;

  @NonNull
  public final TextViewBlackPrimary tvSelectOne;

  @NonNull
  public final TextViewBlackPrimary txtViewTitle;

  /**
   * Stores the views exactly as given. _localFieldCount goes to ViewDataBinding for tracking
   * observable fields.
   */
  protected CommonSceneAutomationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextFieldWithRightIcon btnScenes,
      DynamicCheckedTextView btnTriggerAutoMation, ConstraintLayout nsvLayout,
      TextViewBlackPrimary tvSelectOne, TextViewBlackPrimary txtViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScenes = btnScenes;
    this.btnTriggerAutoMation = btnTriggerAutoMation;
    this.nsvLayout = nsvLayout;
    this.tvSelectOne = tvSelectOne;
    this.txtViewTitle = txtViewTitle;
  }

  /**
   * parent supplies layout parameters, and attachToParent decides whether the root is also added
   * to it.
   */
  @NonNull
  public static CommonSceneAutomationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonSceneAutomationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.common_scene_automation_fragment and returns the binding the library
    // created for it.
    return ViewDataBinding.<CommonSceneAutomationFragmentBinding>inflateInternal(inflater, R.layout.common_scene_automation_fragment, parent, attachToParent, component);
  }

  /**
   * With no parent, the root has no container layout parameters until a caller attaches it.
   */
  @NonNull
  public static CommonSceneAutomationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonSceneAutomationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonSceneAutomationFragmentBinding>inflateInternal(inflater, R.layout.common_scene_automation_fragment, null, false, component);
  }

  /**
   * The view should be the root of a common_scene_automation_fragment inflation.
   */
  public static CommonSceneAutomationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSceneAutomationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id on view and casts it to this type.
    return (CommonSceneAutomationFragmentBinding)bind(component, view, R.layout.common_scene_automation_fragment);
  }
}
