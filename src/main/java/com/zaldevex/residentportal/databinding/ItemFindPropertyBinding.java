/*
 * Exposes typed references to the find-property row layout, which are an included
 * select-property-lease binding and the root ConstraintLayout, and offers static factories for it.
 * Each inflate overload without a component falls through to the deprecated one, passing the
 * default component, and that one asks ViewDataBinding to inflate the layout id and return its
 * binding. bind does the same for a view that is already inflated. The subclass supplies the
 * fields through the protected constructor.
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

public abstract class ItemFindPropertyBinding extends ViewDataBinding {
  @NonNull
  public final LayoutItemSelectPropertyLeaseBinding layoutItemSelectPropertyLease;

  @NonNull
  public final ConstraintLayout parentFindProperty;

  protected ItemFindPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutItemSelectPropertyLeaseBinding layoutItemSelectPropertyLease,
      ConstraintLayout parentFindProperty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItemSelectPropertyLease = layoutItemSelectPropertyLease;
    this.parentFindProperty = parentFindProperty;
  }

  @NonNull
  public static ItemFindPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false still uses root, when one is given,
    // to build the view's layout params.
    return ViewDataBinding.<ItemFindPropertyBinding>inflateInternal(inflater, R.layout.item_find_property, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is not attached and takes no layout params from a
    // container.
    return ViewDataBinding.<ItemFindPropertyBinding>inflateInternal(inflater, R.layout.item_find_property, null, false, component);
  }

  public static ItemFindPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindPropertyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from item_find_property.
    return (ItemFindPropertyBinding)bind(component, view, R.layout.item_find_property);
  }
}
