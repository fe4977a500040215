/*
 * Holds typed references to the label and the on/off switch of one row layout, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in a ViewDataBinding helper given this layout's resource id, and the overloads
 * without a component pass DataBindingUtil's default component.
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
import com.zaldevex.residentportal.common.components.RPOnOffSwitch;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public abstract class LayoutRpTextviewWithSwitchBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once by the constructor, so they can be read as soon as
   * inflate or bind returns.
   */
  @NonNull
  public final RPOnOffSwitch switchTextWithSwitch;

  @NonNull
  public final ReSkinGenericTextView txtLabelTextWithSwitch;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its array of observed-field listeners
   * from it.
   */
  protected LayoutRpTextviewWithSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RPOnOffSwitch switchTextWithSwitch,
      ReSkinGenericTextView txtLabelTextWithSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchTextWithSwitch = switchTextWithSwitch;
    this.txtLabelTextWithSwitch = txtLabelTextWithSwitch;
  }

  @NonNull
  public static LayoutRpTextviewWithSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRpTextviewWithSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect with a non-null root; when it is false, a given root still
    // supplies the layout parameters for the inflated view.
    return ViewDataBinding.<LayoutRpTextviewWithSwitchBinding>inflateInternal(inflater, R.layout.layout_rp_textview_with_switch, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRpTextviewWithSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRpTextviewWithSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout root's layout_ attributes have no container to build
    // parameters from, and the view comes back unattached.
    return ViewDataBinding.<LayoutRpTextviewWithSwitchBinding>inflateInternal(inflater, R.layout.layout_rp_textview_with_switch, null, false, component);
  }

  public static LayoutRpTextviewWithSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRpTextviewWithSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this same layout resource.
    return (LayoutRpTextviewWithSwitchBinding)bind(component, view, R.layout.layout_rp_textview_with_switch);
  }
}
