/*
 * Abstract binding for the label-with-switch layout: it holds final references to the OnOffSwitch
 * and the TextViewBlackPrimary label and has no bindable variable, so callers only read the views.
 * The static factories either inflate R.layout.layout_textview_with_switch, with or without a
 * parent, or bind a view already inflated from it; the overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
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
import com.zaldevex.residentportal.common.components.OnOffSwitch;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class LayoutTextviewWithSwitchBinding extends ViewDataBinding {
  @NonNull
  public final OnOffSwitch switchTextWithSwitch;

  @NonNull
  public final TextViewBlackPrimary txtLabelTextWithSwitch;

  /**
   * The switch comes before the label in the parameter list; both are stored as passed.
   */
  protected LayoutTextviewWithSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OnOffSwitch switchTextWithSwitch,
      TextViewBlackPrimary txtLabelTextWithSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchTextWithSwitch = switchTextWithSwitch;
    this.txtLabelTextWithSwitch = txtLabelTextWithSwitch;
  }

  @NonNull
  public static LayoutTextviewWithSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root the view is inflated without parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTextviewWithSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTextviewWithSwitchBinding>inflateInternal(inflater, R.layout.layout_textview_with_switch, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTextviewWithSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTextviewWithSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<LayoutTextviewWithSwitchBinding>inflateInternal(inflater, R.layout.layout_textview_with_switch, null, false, component);
  }

  public static LayoutTextviewWithSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTextviewWithSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of layout_textview_with_switch; the result is cast to this type.
    return (LayoutTextviewWithSwitchBinding)bind(component, view, R.layout.layout_textview_with_switch);
  }
}
