/*
 * Declares the binding type for the select property lease item. The root ConstraintLayout, a
 * selector image and three text views are public final fields. Three subclasses in this package
 * fill these fields, each with the same slot mapping. The static inflate and bind methods go
 * through ViewDataBinding with layout_item_select_property_lease and return one of those
 * subclasses as this type.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class LayoutItemSelectPropertyLeaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final AppCompatImageView imgChkSelector;

  @NonNull
  public final AppCompatTextView txtAddressStatus;

  @NonNull
  public final AppCompatTextView txtNew;

  @NonNull
  public final AppCompatTextView txtPropertyLeaseName;

  /**
   * clRootLayout is the root view itself in all three subclasses, cast from slot 0.
   */
  protected LayoutItemSelectPropertyLeaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRootLayout, AppCompatImageView imgChkSelector,
      AppCompatTextView txtAddressStatus, AppCompatTextView txtNew,
      AppCompatTextView txtPropertyLeaseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootLayout = clRootLayout;
    this.imgChkSelector = imgChkSelector;
    this.txtAddressStatus = txtAddressStatus;
    this.txtNew = txtNew;
    this.txtPropertyLeaseName = txtPropertyLeaseName;
  }

  /**
   * attachToRoot true adds the tree to root; false only borrows root's layout params.
   */
  @NonNull
  public static LayoutItemSelectPropertyLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemSelectPropertyLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemSelectPropertyLeaseBinding>inflateInternal(inflater, R.layout.layout_item_select_property_lease, root, attachToRoot, component);
  }

  /**
   * Detached inflate, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static LayoutItemSelectPropertyLeaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument overload with a null parent and false.
   */
  @Deprecated
  @NonNull
  public static LayoutItemSelectPropertyLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemSelectPropertyLeaseBinding>inflateInternal(inflater, R.layout.layout_item_select_property_lease, null, false, component);
  }

  /**
   * Expects the root of an item already inflated from this layout.
   */
  public static LayoutItemSelectPropertyLeaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast from the generic binding to this type.
   */
  @Deprecated
  public static LayoutItemSelectPropertyLeaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemSelectPropertyLeaseBinding)bind(component, view, R.layout.layout_item_select_property_lease);
  }
}
