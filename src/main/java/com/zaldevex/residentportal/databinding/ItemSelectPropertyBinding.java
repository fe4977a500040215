/*
 * Declares the typed handle for the item_select_property layout, exposing its root
 * ConstraintLayout and the nested binding of the included lease layout. The static inflate and
 * bind overloads pass that layout id to ViewDataBinding.inflateInternal or to the library bind. A
 * concrete subclass then receives the found views through the protected constructor. No variable
 * is declared, so there is no getter or setter pair.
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

public abstract class ItemSelectPropertyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParentSelectLease;

  /**
   * The include is exposed as its own binding; its views are reached through that binding's
   * fields.
   */
  @NonNull
  public final LayoutItemSelectPropertyLeaseBinding layoutItemSelectPropertyLease;

  protected ItemSelectPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParentSelectLease,
      LayoutItemSelectPropertyLeaseBinding layoutItemSelectPropertyLease) {
    // Both fields are final and are assigned only here, after the superclass has stored the
    // component, root and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentSelectLease = clParentSelectLease;
    this.layoutItemSelectPropertyLease = layoutItemSelectPropertyLease;
  }

  @NonNull
  public static ItemSelectPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The root supplies parent layout params, and
    // attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_select_property and returns the binding typed as this class.
    return ViewDataBinding.<ItemSelectPropertyBinding>inflateInternal(inflater, R.layout.item_select_property, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return the view unattached and without parent layout params.
    return ViewDataBinding.<ItemSelectPropertyBinding>inflateInternal(inflater, R.layout.item_select_property, null, false, component);
  }

  public static ItemSelectPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectPropertyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of item_select_property; the library's result is cast to
    // this type.
    return (ItemSelectPropertyBinding)bind(component, view, R.layout.item_select_property);
  }
}
