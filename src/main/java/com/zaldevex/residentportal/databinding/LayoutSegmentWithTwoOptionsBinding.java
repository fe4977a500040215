/*
 * Declares the typed handle for the two-option segment layout. It holds the two option TextViews
 * and the component binder variable, and offers static inflate and bind entry points that resolve
 * to the concrete binding through the data binding library. Each overload without a component
 * argument forwards to its deprecated twin with DataBindingUtil's default component, so the layout
 * resource id appears in only three calls.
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
import com.zaldevex.residentportal.common.components.SegmentWithTwoOption;

public abstract class LayoutSegmentWithTwoOptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtSegmentOption1;

  @NonNull
  public final TextView txtSegmentOption2;

  @Bindable
  protected SegmentWithTwoOption mComponentBinder;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already cast from the subclass's bindings array.
   */
  protected LayoutSegmentWithTwoOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtSegmentOption1, TextView txtSegmentOption2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtSegmentOption1 = txtSegmentOption1;
    this.txtSegmentOption2 = txtSegmentOption2;
  }

  public abstract void setComponentBinder(@Nullable SegmentWithTwoOption componentBinder);

  @Nullable
  public SegmentWithTwoOption getComponentBinder() {
    return mComponentBinder;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutSegmentWithTwoOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSegmentWithTwoOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSegmentWithTwoOptionsBinding>inflateInternal(inflater, R.layout.layout_segment_with_two_options, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSegmentWithTwoOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a hierarchy
   * itself.
   */
  @NonNull
  @Deprecated
  public static LayoutSegmentWithTwoOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSegmentWithTwoOptionsBinding>inflateInternal(inflater, R.layout.layout_segment_with_two_options, null, false, component);
  }

  /**
   * Binds an already inflated view, which must be the root of layout_segment_with_two_options,
   * because the library picks the binding class by that layout id.
   */
  @NonNull
  public static LayoutSegmentWithTwoOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSegmentWithTwoOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSegmentWithTwoOptionsBinding)bind(component, view, R.layout.layout_segment_with_two_options);
  }
}
