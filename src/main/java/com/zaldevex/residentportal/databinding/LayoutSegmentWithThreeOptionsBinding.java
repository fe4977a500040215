/*
 * Exposes the three option TextViews of layout_segment_with_three_options and a bindable
 * SegmentWithTwoOption named componentBinder. The inflate and bind factories pass the layout id to
 * the data binding runtime, which builds the subclass and supplies the three views in order; the
 * root LinearLayout stays in that subclass. The variable is set through the abstract setter and
 * read from the protected field.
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

public abstract class LayoutSegmentWithThreeOptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtSegmentOption1;

  @NonNull
  public final TextView txtSegmentOption2;

  @NonNull
  public final TextView txtSegmentOption3;

  /**
   * Null until setComponentBinder or setVariable stores a value.
   */
  @Bindable
  protected SegmentWithTwoOption mComponentBinder;

  /**
   * The text views arrive in the same order as their slots 1, 2 and 3 in the subclass.
   */
  protected LayoutSegmentWithThreeOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtSegmentOption1, TextView txtSegmentOption2,
      TextView txtSegmentOption3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtSegmentOption1 = txtSegmentOption1;
    this.txtSegmentOption2 = txtSegmentOption2;
    this.txtSegmentOption3 = txtSegmentOption3;
  }

  /**
   * Implemented in the subclass as a plain field write.
   */
  public abstract void setComponentBinder(@Nullable SegmentWithTwoOption componentBinder);

  @Nullable
  public SegmentWithTwoOption getComponentBinder() {
    return mComponentBinder;
  }

  @NonNull
  public static LayoutSegmentWithThreeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSegmentWithThreeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root null, the top view gets no parent layout params and attachToRoot is ignored.
    return ViewDataBinding.<LayoutSegmentWithThreeOptionsBinding>inflateInternal(inflater, R.layout.layout_segment_with_three_options, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSegmentWithThreeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree for the caller to attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSegmentWithThreeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSegmentWithThreeOptionsBinding>inflateInternal(inflater, R.layout.layout_segment_with_three_options, null, false, component);
  }

  public static LayoutSegmentWithThreeOptionsBinding bind(@NonNull View view) {
    // view must already be the root of an inflated tree of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSegmentWithThreeOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSegmentWithThreeOptionsBinding)bind(component, view, R.layout.layout_segment_with_three_options);
  }
}
