/*
 * Holds typed references to the five views of the new_item_base_layout_list_fragment layout. It
 * also offers static factories that inflate that layout or bind an existing view of it, defaulting
 * the component to DataBindingUtil.getDefaultComponent(). Three fields are marked @Nullable and
 * two @NonNull, so only clRootView and txtAmenityBaseListItem can be used without a null check.
 * The other three may be absent from the inflated view tree.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public abstract class NewItemBaseLayoutListFragmentBinding extends ViewDataBinding {
  /**
   * May be null, so check it before use, for example before setting a listener or constraints on
   * it.
   */
  @Nullable
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final ConstraintLayout clRootView;

  /**
   * May be null, so guard any image load or visibility change on it.
   */
  @Nullable
  public final AppCompatImageView imgBaseListItem;

  @NonNull
  public final ReSkinGenericTextView txtAmenityBaseListItem;

  /**
   * May be null; unlike txtAmenityBaseListItem, setting text on it needs a null check first.
   */
  @Nullable
  public final ReSkinGenericTextView txtAmenityBaseListItemHint;

  protected NewItemBaseLayoutListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRootLayout, ConstraintLayout clRootView,
      AppCompatImageView imgBaseListItem, ReSkinGenericTextView txtAmenityBaseListItem,
      ReSkinGenericTextView txtAmenityBaseListItemHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootLayout = clRootLayout;
    this.clRootView = clRootView;
    this.imgBaseListItem = imgBaseListItem;
    this.txtAmenityBaseListItem = txtAmenityBaseListItem;
    this.txtAmenityBaseListItemHint = txtAmenityBaseListItemHint;
  }

  @NonNull
  public static NewItemBaseLayoutListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewItemBaseLayoutListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.new_item_base_layout_list_fragment. With attachToRoot false the result is
    // not added to root, and root only supplies layout params.
    return ViewDataBinding.<NewItemBaseLayoutListFragmentBinding>inflateInternal(inflater, R.layout.new_item_base_layout_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewItemBaseLayoutListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewItemBaseLayoutListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated tree detached and without parent layout params.
    return ViewDataBinding.<NewItemBaseLayoutListFragmentBinding>inflateInternal(inflater, R.layout.new_item_base_layout_list_fragment, null, false, component);
  }

  public static NewItemBaseLayoutListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewItemBaseLayoutListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated new_item_base_layout_list_fragment layout for the
    // cast to this type to hold.
    return (NewItemBaseLayoutListFragmentBinding)bind(component, view, R.layout.new_item_base_layout_list_fragment);
  }
}
