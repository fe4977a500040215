/*
 * Exposes two nested bindings from the item_search_and_delete_combine layout: one for a delete
 * include and one for a search include. Callers reach the included layouts' views through these
 * child bindings rather than through direct view fields. Inflate overloads lead to
 * ViewDataBinding.inflateInternal with the layout id, and bind overloads lead to the base bind.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). Subclasses supply the
 * child bindings to the constructor.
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

public abstract class ItemSearchAndDeleteCombineBinding extends ViewDataBinding {
  @NonNull
  public final ItemSearchDeleteBinding incDelete;

  @NonNull
  public final ItemSearchBinding incSearch;

  /**
   * The two children have different types, so a swapped argument fails to compile;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemSearchAndDeleteCombineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemSearchDeleteBinding incDelete, ItemSearchBinding incSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incDelete = incDelete;
    this.incSearch = incSearch;
  }

  @NonNull
  public static ItemSearchAndDeleteCombineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchAndDeleteCombineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchAndDeleteCombineBinding>inflateInternal(inflater, R.layout.item_search_and_delete_combine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchAndDeleteCombineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchAndDeleteCombineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation is detached here, so the caller attaches the root.
    return ViewDataBinding.<ItemSearchAndDeleteCombineBinding>inflateInternal(inflater, R.layout.item_search_and_delete_combine, null, false, component);
  }

  public static ItemSearchAndDeleteCombineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchAndDeleteCombineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result for an inflated view of this layout.
    return (ItemSearchAndDeleteCombineBinding)bind(component, view, R.layout.item_search_and_delete_combine);
  }
}
