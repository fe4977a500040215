/*
 * Exposes the single option TextView of layout_segment_with_one_options and a bindable
 * SegmentWithOneOption named componentBinder. The inflate and bind factories hand the layout id to
 * the data binding runtime, which builds the subclass and passes in the TextView. The LinearLayout
 * root is held by that subclass, not here.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.SegmentWithOneOption;

public abstract class LayoutSegmentWithOneOptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtSegmentOption;

  /**
   * Null until setComponentBinder or setVariable stores a value.
   */
  @Bindable
  protected SegmentWithOneOption mComponentBinder;

  /**
   * Only the text view is passed up; the root stays reachable through getRoot().
   */
  protected LayoutSegmentWithOneOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtSegmentOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtSegmentOption = txtSegmentOption;
  }

  /**
   * The subclass implements this as a plain field write.
   */
  public abstract void setComponentBinder(@Nullable SegmentWithOneOption componentBinder);

  @Nullable
  public SegmentWithOneOption getComponentBinder() {
    return mComponentBinder;
  }

  @NonNull
  public static LayoutSegmentWithOneOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSegmentWithOneOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSegmentWithOneOptionsBinding>inflateInternal(inflater, R.layout.layout_segment_with_one_options, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSegmentWithOneOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached result, so the caller attaches getRoot() to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSegmentWithOneOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSegmentWithOneOptionsBinding>inflateInternal(inflater, R.layout.layout_segment_with_one_options, null, false, component);
  }

  public static LayoutSegmentWithOneOptionsBinding bind(@NonNull View view) {
    // view must be the root of an already inflated layout_segment_with_one_options tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSegmentWithOneOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSegmentWithOneOptionsBinding)bind(component, view, R.layout.layout_segment_with_one_options);
  }
}
