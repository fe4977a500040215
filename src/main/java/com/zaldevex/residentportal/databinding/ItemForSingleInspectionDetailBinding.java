/*
 * Gives typed access to the item_for_single_inspection_detail layout, which pairs a
 * BackButtonWithText with a RecyclerView inside a ConstraintLayout, and provides the inflate and
 * bind entry points that create the binding. No layout variable is declared, so any text, adapter
 * or layout manager must be applied through the final fields after the binding is obtained.
 * Inflation goes through ViewDataBinding with the layout resource, and bind wraps a root view
 * inflated elsewhere.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BackButtonWithText;

/**
 * Abstract; the subclass handles rebinding, and this class only holds the three views.
 */
public abstract class ItemForSingleInspectionDetailBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clItemForSingleInspectionDetail;

  /**
   * The binding stores this list view but gives it no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvItemForSingleInspectionDetail;

  @NonNull
  public final BackButtonWithText txtItemForSingleInspectionDetail;

  /**
   * Stores the views in the order the subclass passes them, without checks; _localFieldCount goes
   * straight to the base class.
   */
  protected ItemForSingleInspectionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItemForSingleInspectionDetail,
      RecyclerView rvItemForSingleInspectionDetail,
      BackButtonWithText txtItemForSingleInspectionDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemForSingleInspectionDetail = clItemForSingleInspectionDetail;
    this.rvItemForSingleInspectionDetail = rvItemForSingleInspectionDetail;
    this.txtItemForSingleInspectionDetail = txtItemForSingleInspectionDetail;
  }

  @NonNull
  public static ItemForSingleInspectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemForSingleInspectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and may be null; when true,
    // the result is added to root.
    return ViewDataBinding.<ItemForSingleInspectionDetailBinding>inflateInternal(inflater, R.layout.item_for_single_inspection_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForSingleInspectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemForSingleInspectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root must be added to a container by the caller.
    return ViewDataBinding.<ItemForSingleInspectionDetailBinding>inflateInternal(inflater, R.layout.item_for_single_inspection_detail, null, false, component);
  }

  public static ItemForSingleInspectionDetailBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForSingleInspectionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_for_single_inspection_detail for the cast to hold.
    return (ItemForSingleInspectionDetailBinding)bind(component, view, R.layout.item_for_single_inspection_detail);
  }
}
