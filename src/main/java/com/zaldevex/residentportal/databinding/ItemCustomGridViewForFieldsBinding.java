/*
 * Exposes the three custom field components of the item_custom_grid_view_for_fields layout as
 * typed, non-null references, and offers static factories that either inflate that layout or
 * attach to an already inflated view. Each inflate overload without a component argument passes
 * the default binding component to its sibling, and that sibling hands the layout resource to the
 * data binding runtime. bind works the same way on an existing view. Callers reach the drop-down,
 * the expandable edit text and the labelled text only through the returned binding, whose concrete
 * subclass fills these fields.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseDropDown;
import com.zaldevex.residentportal.common.components.ExpandableEditText;
import com.zaldevex.residentportal.common.components.TextWithLabel;

public abstract class ItemCustomGridViewForFieldsBinding extends ViewDataBinding {
  @NonNull
  public final BaseDropDown viewDropDown;

  @NonNull
  public final ExpandableEditText viewExpandableEditText;

  @NonNull
  public final TextWithLabel viewTextWithLabel;

  /**
   * Fixes the child views once at construction. The fields are final, so a binding keeps pointing
   * at the views it was created with.
   */
  protected ItemCustomGridViewForFieldsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseDropDown viewDropDown, ExpandableEditText viewExpandableEditText,
      TextWithLabel viewTextWithLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewDropDown = viewDropDown;
    this.viewExpandableEditText = viewExpandableEditText;
    this.viewTextWithLabel = viewTextWithLabel;
  }

  @NonNull
  public static ItemCustomGridViewForFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomGridViewForFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not added to root, and root only supplies
    // layout parameters. The caller must add the view itself, as list adapters do.
    return ViewDataBinding.<ItemCustomGridViewForFieldsBinding>inflateInternal(inflater, R.layout.item_custom_grid_view_for_fields, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomGridViewForFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomGridViewForFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCustomGridViewForFieldsBinding>inflateInternal(inflater, R.layout.item_custom_grid_view_for_fields, null, false, component);
  }

  public static ItemCustomGridViewForFieldsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomGridViewForFieldsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which concrete binding to build for the view, and the result
    // is cast to this abstract type.
    return (ItemCustomGridViewForFieldsBinding)bind(component, view, R.layout.item_custom_grid_view_for_fields);
  }
}
