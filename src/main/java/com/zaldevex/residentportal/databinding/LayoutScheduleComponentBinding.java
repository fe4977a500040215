/*
 * Holds three view fields for the schedule component layout, a back-button header and two text
 * views, plus static factories to inflate or bind that layout. The generated subclass resolves the
 * views from the inflated tree and passes them to the protected constructor, which stores each in
 * a final public field. Overloads without a component forward DataBindingUtil's default component
 * to the deprecated ones, which call inflateInternal.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BackButtonWithText;

public abstract class LayoutScheduleComponentBinding extends ViewDataBinding {
  /**
   * Typed as the project's BackButtonWithText component rather than a plain text view.
   */
  @NonNull
  public final BackButtonWithText txtHeaderOne;

  @NonNull
  public final AppCompatTextView txtHeaderTwo;

  @NonNull
  public final AppCompatTextView txtPickDate;

  /**
   * The argument order must match the subclass, which passes array slots 1, 2 and 3 in this order.
   */
  protected LayoutScheduleComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButtonWithText txtHeaderOne, AppCompatTextView txtHeaderTwo, AppCompatTextView txtPickDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtHeaderOne = txtHeaderOne;
    this.txtHeaderTwo = txtHeaderTwo;
    this.txtPickDate = txtPickDate;
  }

  @NonNull
  public static LayoutScheduleComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutScheduleComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added.
    return ViewDataBinding.<LayoutScheduleComponentBinding>inflateInternal(inflater, R.layout.layout_schedule_component, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutScheduleComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutScheduleComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root.
    return ViewDataBinding.<LayoutScheduleComponentBinding>inflateInternal(inflater, R.layout.layout_schedule_component, null, false, component);
  }

  public static LayoutScheduleComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutScheduleComponentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutScheduleComponentBinding)bind(component, view, R.layout.layout_schedule_component);
  }
}
