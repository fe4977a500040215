/*
 * Declares the fields for the item_select_lease layout, which are its root ConstraintLayout and
 * the binding of a nested layout, plus the static ways to inflate or bind it. The inflate
 * overloads go through ViewDataBinding.inflateInternal with R.layout.item_select_lease, and the
 * bind overloads wrap an existing view. The forms that take no component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemSelectLeaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParentSelectLease;

  /**
   * Holds the binding for the included layout rather than a plain view, so the nested views are
   * reached through it.
   */
  @Nullable
  public final LayoutItemSelectPropertyLeaseBinding layoutItemSelectProperty;

  protected ItemSelectLeaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParentSelectLease,
      LayoutItemSelectPropertyLeaseBinding layoutItemSelectProperty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentSelectLease = clParentSelectLease;
    this.layoutItemSelectProperty = layoutItemSelectProperty;
  }

  @NonNull
  public static ItemSelectLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectLeaseBinding>inflateInternal(inflater, R.layout.item_select_lease, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectLeaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied.
    return ViewDataBinding.<ItemSelectLeaseBinding>inflateInternal(inflater, R.layout.item_select_lease, null, false, component);
  }

  public static ItemSelectLeaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectLeaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the layout id and casts it to this type.
    return (ItemSelectLeaseBinding)bind(component, view, R.layout.item_select_lease);
  }
}
