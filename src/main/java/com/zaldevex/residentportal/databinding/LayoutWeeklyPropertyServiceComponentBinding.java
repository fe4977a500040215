/*
 * Exposes the views of layout_weekly_property_service_component (a container, a RecyclerView and a
 * label) as final fields, for a concrete binding built by the data binding library. Every static
 * inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id,
 * and the overloads without a component argument use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;

public abstract class LayoutWeeklyPropertyServiceComponentBinding extends ViewDataBinding {
  public final ConstraintLayout clParentWeeklyPropertyService;

  public final RecyclerView rvWeeklyPropertyService;

  public final AppCompatTextView txtSelectDayLabel;

  /**
   * The subclass supplies the views already cast to these types; _localFieldCount tells the parent
   * how many observable fields the subclass tracks.
   */
  protected LayoutWeeklyPropertyServiceComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParentWeeklyPropertyService,
      RecyclerView rvWeeklyPropertyService, AppCompatTextView txtSelectDayLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentWeeklyPropertyService = clParentWeeklyPropertyService;
    this.rvWeeklyPropertyService = rvWeeklyPropertyService;
    this.txtSelectDayLabel = txtSelectDayLabel;
  }

  @NonNull
  public static LayoutWeeklyPropertyServiceComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so both paths inflate the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWeeklyPropertyServiceComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout resource into root; when attachToRoot is false, root is used only for
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<LayoutWeeklyPropertyServiceComponentBinding>inflateInternal(inflater, R.layout.layout_weekly_property_service_component, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWeeklyPropertyServiceComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWeeklyPropertyServiceComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutWeeklyPropertyServiceComponentBinding>inflateInternal(inflater, R.layout.layout_weekly_property_service_component, null, false, component);
  }

  @NonNull
  public static LayoutWeeklyPropertyServiceComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWeeklyPropertyServiceComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view that was inflated from this same layout; the cast narrows the general binding
    // result to this type.
    return (LayoutWeeklyPropertyServiceComponentBinding)bind(component, view, R.layout.layout_weekly_property_service_component);
  }
}
