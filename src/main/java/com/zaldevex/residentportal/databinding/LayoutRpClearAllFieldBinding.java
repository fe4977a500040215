/*
 * Typed holder for the clear-all-field layout, whose only exposed view is a LinearLayout. Every
 * inflate overload reaches inflateInternal with layout_rp_clear_all_field, and the shorter ones
 * substitute DataBindingUtil's default component. bind attaches to an existing view, and a
 * concrete subclass fills the field through the protected constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class LayoutRpClearAllFieldBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llClearAllFields;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the subclasses
   * shown pass 0.
   */
  protected LayoutRpClearAllFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llClearAllFields) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llClearAllFields = llClearAllFields;
  }

  @NonNull
  public static LayoutRpClearAllFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRpClearAllFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutRpClearAllFieldBinding>inflateInternal(inflater, R.layout.layout_rp_clear_all_field, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRpClearAllFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRpClearAllFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRpClearAllFieldBinding>inflateInternal(inflater, R.layout.layout_rp_clear_all_field, null, false, component);
  }

  public static LayoutRpClearAllFieldBinding bind(@NonNull View view) {
    // Goes through the deprecated two-argument form, passing the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRpClearAllFieldBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRpClearAllFieldBinding)bind(component, view, R.layout.layout_rp_clear_all_field);
  }
}
