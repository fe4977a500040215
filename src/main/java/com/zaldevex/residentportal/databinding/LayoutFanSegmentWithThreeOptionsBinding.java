/*
 * Holds the three TextView segments of one layout as public final fields and supplies static
 * factories to inflate or bind that layout. Every inflate overload reaches
 * ViewDataBinding.inflateInternal and every bind overload reaches the base bind, with the same
 * layout resource. The concrete subclass then passes the located TextViews to the protected
 * constructor. The root view has no field here.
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

public abstract class LayoutFanSegmentWithThreeOptionsBinding extends ViewDataBinding {
  /**
   * The three segments share one type. Only the ID-to-slot table in the concrete subclass decides
   * which view is first, second or third.
   */
  @NonNull
  public final TextView tvFirstSegment;

  @NonNull
  public final TextView tvSecondSegment;

  @NonNull
  public final TextView tvThirdSegment;

  protected LayoutFanSegmentWithThreeOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFirstSegment, TextView tvSecondSegment, TextView tvThirdSegment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFirstSegment = tvFirstSegment;
    this.tvSecondSegment = tvSecondSegment;
    this.tvThirdSegment = tvThirdSegment;
  }

  @NonNull
  public static LayoutFanSegmentWithThreeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and otherwise forwards the arguments unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFanSegmentWithThreeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view joins root; otherwise root only shapes its layout
    // parameters.
    return ViewDataBinding.<LayoutFanSegmentWithThreeOptionsBinding>inflateInternal(inflater, R.layout.layout_fan_segment_with_three_options, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFanSegmentWithThreeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFanSegmentWithThreeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is unattached and gets no parent layout parameters.
    return ViewDataBinding.<LayoutFanSegmentWithThreeOptionsBinding>inflateInternal(inflater, R.layout.layout_fan_segment_with_three_options, null, false, component);
  }

  public static LayoutFanSegmentWithThreeOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFanSegmentWithThreeOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of this layout, since the cast expects this layout's binding
    // type.
    return (LayoutFanSegmentWithThreeOptionsBinding)bind(component, view, R.layout.layout_fan_segment_with_three_options);
  }
}
