/*
 * Exposes the views of the add-service confirmation bar layout: an add button, the card container,
 * a height-capped recycler view of rate formats, and a divider. Objects are built through the
 * static factories, which pass this layout's resource id to ViewDataBinding and return the result
 * as this type. Overloads without a component argument use DataBindingUtil's default component,
 * and the overloads that take an explicit component are marked deprecated. Once built, the four
 * view references are final and can be read directly by any code holding the binding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.CustomMaxHeightRecyclerView;

public abstract class LayoutAddServiceConfirmationBarComponentBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnAddService;

  @NonNull
  public final ConstraintLayout clCardView;

  @NonNull
  public final CustomMaxHeightRecyclerView rvRateFormat;

  @NonNull
  public final View viewDivider;

  /**
   * Subclasses must pass views in this parameter order. viewDivider is typed as plain View, so any
   * view passed in that position compiles.
   */
  protected LayoutAddServiceConfirmationBarComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnAddService, ConstraintLayout clCardView,
      CustomMaxHeightRecyclerView rvRateFormat, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddService = btnAddService;
    this.clCardView = clCardView;
    this.rvRateFormat = rvRateFormat;
    this.viewDivider = viewDivider;
  }

  /**
   * Uses the default binding component. Passing attachToRoot as true adds the inflated tree to
   * root.
   */
  @NonNull
  public static LayoutAddServiceConfirmationBarComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutAddServiceConfirmationBarComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddServiceConfirmationBarComponentBinding>inflateInternal(inflater, R.layout.layout_add_service_confirmation_bar_component, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddServiceConfirmationBarComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false, so the root gets no
   * layout parameters from a parent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutAddServiceConfirmationBarComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddServiceConfirmationBarComponentBinding>inflateInternal(inflater, R.layout.layout_add_service_confirmation_bar_component, null, false, component);
  }

  public static LayoutAddServiceConfirmationBarComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout without inflating it again.
   */
  @Deprecated
  public static LayoutAddServiceConfirmationBarComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutAddServiceConfirmationBarComponentBinding)bind(component, view, R.layout.layout_add_service_confirmation_bar_component);
  }
}
