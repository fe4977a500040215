/*
 * Holds direct references to the three views of the item_child_hamburger_menu row, and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * factory without a component argument forwards to its deprecated counterpart with the default
 * binding component. That counterpart then calls into ViewDataBinding with this layout id.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class ItemChildHamburgerMenuBinding extends ViewDataBinding {
  @NonNull
  public final View childViewDivider;

  @NonNull
  public final AppCompatImageView ivRightIcon;

  @NonNull
  public final AppCompatTextView txtChildLabel;

  /**
   * Subclasses find the views and pass them in; the fields are final and set once here, so they
   * cannot be swapped after construction.
   */
  protected ItemChildHamburgerMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View childViewDivider, AppCompatImageView ivRightIcon,
      AppCompatTextView txtChildLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childViewDivider = childViewDivider;
    this.ivRightIcon = ivRightIcon;
    this.txtChildLabel = txtChildLabel;
  }

  @NonNull
  public static ItemChildHamburgerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildHamburgerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChildHamburgerMenuBinding>inflateInternal(inflater, R.layout.item_child_hamburger_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildHamburgerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildHamburgerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the row is created without parent layout parameters.
    return ViewDataBinding.<ItemChildHamburgerMenuBinding>inflateInternal(inflater, R.layout.item_child_hamburger_menu, null, false, component);
  }

  public static ItemChildHamburgerMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildHamburgerMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_child_hamburger_menu, because the binding found for it is cast
    // to this type.
    return (ItemChildHamburgerMenuBinding)bind(component, view, R.layout.item_child_hamburger_menu);
  }
}
