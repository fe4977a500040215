/*
 * Exposes the two views of layout_segment_component, a ConstraintLayout root and a RecyclerView,
 * together with one bindable SegmentComponent variable. The inflate and bind factories pass the
 * layout id to the data binding runtime, which builds the subclass and supplies both views. The
 * variable is written through the abstract setter and read back by getSegmentComponent from the
 * same protected field.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.SegmentComponent;

public abstract class LayoutSegmentComponentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSegmentComponent;

  @NonNull
  public final RecyclerView rvSegment;

  /**
   * Null until a value is set; the subclass writes this field and this class only reads it.
   */
  @Bindable
  protected SegmentComponent mSegmentComponent;

  /**
   * The root layout comes first, matching bindings[0] in the subclass.
   */
  protected LayoutSegmentComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSegmentComponent, RecyclerView rvSegment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSegmentComponent = clSegmentComponent;
    this.rvSegment = rvSegment;
  }

  /**
   * The subclass also routes setVariable calls with the matching id to this method.
   */
  public abstract void setSegmentComponent(@Nullable SegmentComponent segmentComponent);

  @Nullable
  public SegmentComponent getSegmentComponent() {
    return mSegmentComponent;
  }

  @NonNull
  public static LayoutSegmentComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSegmentComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSegmentComponentBinding>inflateInternal(inflater, R.layout.layout_segment_component, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSegmentComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSegmentComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSegmentComponentBinding>inflateInternal(inflater, R.layout.layout_segment_component, null, false, component);
  }

  public static LayoutSegmentComponentBinding bind(@NonNull View view) {
    // view must already be the root of an inflated layout_segment_component tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSegmentComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSegmentComponentBinding)bind(component, view, R.layout.layout_segment_component);
  }
}
