/*
 * Gives callers typed references to the views of view_toggle_3_options: three MaterialButtons, a
 * MaterialButtonToggleGroup and an AsteriskTextView title. New instances come from inflate, which
 * builds the views from R.layout.view_toggle_3_options. An existing tree from that layout can be
 * wrapped with bind. The overloads without a component substitute the DataBindingUtil default and
 * delegate. The protected constructor assigns all five final fields once, and a concrete subclass
 * supplies the views.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.modules.roommatepreferences.phone.components.AsteriskTextView;

public abstract class ViewToggle3OptionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOption1;

  @NonNull
  public final MaterialButton btnOption2;

  @NonNull
  public final MaterialButton btnOption3;

  @NonNull
  public final MaterialButtonToggleGroup toggleButton;

  @NonNull
  public final AsteriskTextView txtPreferenceTitle;

  /**
   * A subclass passes the views in this parameter order, whatever their order in the layout.
   */
  protected ViewToggle3OptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnOption1, MaterialButton btnOption2, MaterialButton btnOption3,
      MaterialButtonToggleGroup toggleButton, AsteriskTextView txtPreferenceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOption1 = btnOption1;
    this.btnOption2 = btnOption2;
    this.btnOption3 = btnOption3;
    this.toggleButton = toggleButton;
    this.txtPreferenceTitle = txtPreferenceTitle;
  }

  @NonNull
  public static ViewToggle3OptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that every inflate path reaches inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewToggle3OptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_toggle_3_options into the given parent, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<ViewToggle3OptionsBinding>inflateInternal(inflater, R.layout.view_toggle_3_options, root, attachToRoot, component);
  }

  @NonNull
  public static ViewToggle3OptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewToggle3OptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, the returned tree is unattached.
    return ViewDataBinding.<ViewToggle3OptionsBinding>inflateInternal(inflater, R.layout.view_toggle_3_options, null, false, component);
  }

  public static ViewToggle3OptionsBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewToggle3OptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast here, which assumes the view was inflated from
    // view_toggle_3_options.
    return (ViewToggle3OptionsBinding)bind(component, view, R.layout.view_toggle_3_options);
  }
}
