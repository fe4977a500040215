/*
 * Gives typed access to four views of one layout and creates bindings for it. The views are a root
 * ConstraintLayout, a FanSegmentWithThreeOptions, a BaseCircularComponent and a text view. Each
 * inflate overload ends in ViewDataBinding.inflateInternal and each bind overload in the base
 * bind, both with the same layout resource. The concrete subclass fills the final fields through
 * the protected constructor, and overloads without a component argument use DataBindingUtil's
 * default.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent;
import com.zaldevex.residentportal.common.components.entratamation.FanSegmentWithThreeOptions;

public abstract class LayoutFanDimmersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFanDimmerRootLayout;

  @NonNull
  public final FanSegmentWithThreeOptions customFanFrequency;

  @NonNull
  public final BaseCircularComponent ivFanIcon;

  @NonNull
  public final AppCompatTextView tvDimmerName;

  protected LayoutFanDimmersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFanDimmerRootLayout, FanSegmentWithThreeOptions customFanFrequency,
      BaseCircularComponent ivFanIcon, AppCompatTextView tvDimmerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFanDimmerRootLayout = clFanDimmerRootLayout;
    this.customFanFrequency = customFanFrequency;
    this.ivFanIcon = ivFanIcon;
    this.tvDimmerName = tvDimmerName;
  }

  @NonNull
  public static LayoutFanDimmersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFanDimmersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False uses root only for layout
    // parameters.
    return ViewDataBinding.<LayoutFanDimmersBinding>inflateInternal(inflater, R.layout.layout_fan_dimmers, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFanDimmersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFanDimmersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<LayoutFanDimmersBinding>inflateInternal(inflater, R.layout.layout_fan_dimmers, null, false, component);
  }

  public static LayoutFanDimmersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFanDimmersBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout; the cast assumes the base bind returns this layout's
    // binding.
    return (LayoutFanDimmersBinding)bind(component, view, R.layout.layout_fan_dimmers);
  }
}
