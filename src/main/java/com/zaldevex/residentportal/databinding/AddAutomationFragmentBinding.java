/*
 * Typed holder for the add-automation fragment layout, exposing its seven identified views as
 * final public fields: the action bar, two right-icon text fields, a frame, an image, a title and
 * a ConstraintLayout named nsvLayout. Callers get an instance only through the static inflate and
 * bind factories. These route to ViewDataBinding and return the concrete subclass chosen for
 * R.layout.add_automation_fragment. The layout's outer root view is not among the fields.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class AddAutomationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final TextFieldWithRightIcon btnScenes;

  @NonNull
  public final TextFieldWithRightIcon btnTriggerAutoMation;

  @NonNull
  public final FrameLayout flGetDeviceList;

  @NonNull
  public final BaseImageView imageViewDownIcon;

  @NonNull
  public final ConstraintLayout nsvLayout;

  @NonNull
  public final TextViewBlackPrimary txtViewTitle;

  /**
   * Arguments after _localFieldCount are assigned to the fields of the same name; the order is
   * fixed and a subclass must follow it.
   */
  protected AddAutomationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarView, TextFieldWithRightIcon btnScenes,
      TextFieldWithRightIcon btnTriggerAutoMation, FrameLayout flGetDeviceList,
      BaseImageView imageViewDownIcon, ConstraintLayout nsvLayout,
      TextViewBlackPrimary txtViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.btnScenes = btnScenes;
    this.btnTriggerAutoMation = btnTriggerAutoMation;
    this.flGetDeviceList = flGetDeviceList;
    this.imageViewDownIcon = imageViewDownIcon;
    this.nsvLayout = nsvLayout;
    this.txtViewTitle = txtViewTitle;
  }

  @NonNull
  public static AddAutomationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the overload that also takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddAutomationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view joins root or root only lends it layout
    // parameters.
    return ViewDataBinding.<AddAutomationFragmentBinding>inflateInternal(inflater, R.layout.add_automation_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AddAutomationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddAutomationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is a free-standing view without parent layout parameters.
    return ViewDataBinding.<AddAutomationFragmentBinding>inflateInternal(inflater, R.layout.add_automation_fragment, null, false, component);
  }

  public static AddAutomationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddAutomationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a view already inflated from this layout; the cast relies on the
    // layout id resolving to a subclass of this type.
    return (AddAutomationFragmentBinding)bind(component, view, R.layout.add_automation_fragment);
  }
}
