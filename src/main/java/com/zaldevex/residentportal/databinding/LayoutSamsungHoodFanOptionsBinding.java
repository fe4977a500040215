/*
 * Holds four TextView references for a layout of numbered segments, plus static factories that
 * inflate that layout or attach to a view already inflated from it. The constructor stores the
 * four views in final fields. Every factory hands this layout's resource id to a ViewDataBinding
 * helper, and the short overloads add DataBindingUtil's default component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class LayoutSamsungHoodFanOptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFirstSegment;

  /**
   * Fields are declared in alphabetical order, so tvForthSegment comes second here. Match the
   * fields by name, not by their place in this list.
   */
  @NonNull
  public final TextView tvForthSegment;

  @NonNull
  public final TextView tvSecondSegment;

  @NonNull
  public final TextView tvThirdSegment;

  /**
   * Arguments follow the same alphabetical order. Because all four share the TextView type, a
   * subclass that passed them in segment order would swap views without any compile error.
   */
  protected LayoutSamsungHoodFanOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvFirstSegment, TextView tvForthSegment,
      TextView tvSecondSegment, TextView tvThirdSegment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirstSegment = tvFirstSegment;
    this.tvForthSegment = tvForthSegment;
    this.tvSecondSegment = tvSecondSegment;
    this.tvThirdSegment = tvThirdSegment;
  }

  @NonNull
  public static LayoutSamsungHoodFanOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSamsungHoodFanOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null; with a root and false, the root still
    // supplies layout parameters.
    return ViewDataBinding.<LayoutSamsungHoodFanOptionsBinding>inflateInternal(inflater, R.layout.layout_samsung_hood_fan_options, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSamsungHoodFanOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSamsungHoodFanOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so it is returned unattached.
    return ViewDataBinding.<LayoutSamsungHoodFanOptionsBinding>inflateInternal(inflater, R.layout.layout_samsung_hood_fan_options, null, false, component);
  }

  public static LayoutSamsungHoodFanOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSamsungHoodFanOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this same layout resource.
    return (LayoutSamsungHoodFanOptionsBinding)bind(component, view, R.layout.layout_samsung_hood_fan_options);
  }
}
