/*
 * Gives typed access to the seven views of the component_activity_log_header_card layout, among
 * them a Material ChipGroup and the ConstraintLayout clRootLayout. Each static inflate overload
 * reaches ViewDataBinding.inflateInternal with that layout id, and each bind overload reaches
 * ViewDataBinding.bind, while the overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the protected
 * constructor, whose final fields never change afterwards.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.zaldevex.residentportal.R;

public abstract class ComponentActivityLogHeaderCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootLayout;

  /**
   * A ChipGroup from the Material Components library; callers add or check chips on it directly.
   */
  @NonNull
  public final ChipGroup mChipGroup;

  @NonNull
  public final TextView txtFilter;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtViewDeviceLogTitle;

  @NonNull
  public final TextView txtViewLogActionTitle;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Views are stored as given, in this parameter order.
   */
  protected ComponentActivityLogHeaderCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRootLayout, ChipGroup mChipGroup, TextView txtFilter,
      TextView txtTitle, TextView txtViewDeviceLogTitle, TextView txtViewLogActionTitle,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootLayout = clRootLayout;
    this.mChipGroup = mChipGroup;
    this.txtFilter = txtFilter;
    this.txtTitle = txtTitle;
    this.txtViewDeviceLogTitle = txtViewDeviceLogTitle;
    this.txtViewLogActionTitle = txtViewLogActionTitle;
    this.viewLine = viewLine;
  }

  /**
   * Follows LayoutInflater rules for root and attachToRoot, using the default component.
   */
  @NonNull
  public static ComponentActivityLogHeaderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentActivityLogHeaderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.component_activity_log_header_card, root, attachToRoot, component);
  }

  /**
   * Inflates the header detached, with no parent layout parameters.
   */
  @NonNull
  public static ComponentActivityLogHeaderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentActivityLogHeaderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.component_activity_log_header_card, null, false, component);
  }

  /**
   * Expects a view inflated from the header layout.
   */
  public static ComponentActivityLogHeaderCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentActivityLogHeaderCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a binding for
    // component_activity_log_header_card.
    return (ComponentActivityLogHeaderCardBinding)bind(component, view, R.layout.component_activity_log_header_card);
  }
}
