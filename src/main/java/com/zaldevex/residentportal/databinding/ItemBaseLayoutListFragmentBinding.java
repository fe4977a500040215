/*
 * Gives typed access to a list row holding an image, a main text and a hint text inside two
 * ConstraintLayouts. It is created either by inflating item_base_layout_list_fragment or by
 * binding a view already inflated from it. All four inflate overloads and both bind overloads lead
 * into ViewDataBinding; those without a component first fetch
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once in the constructor, so
 * a holder stays tied to the views it was built with even when a list reuses it for another item.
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
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class ItemBaseLayoutListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final AppCompatImageView imgBaseListItem;

  @NonNull
  public final TextViewBlackPrimary txtBaseListItem;

  @NonNull
  public final TextViewBlackPrimary txtBaseListItemHint;

  /**
   * clRootLayout and clRootView share a type, as do the two TextViewBlackPrimary arguments. A swap
   * within either pair would compile yet bind the wrong view, so the subclass must keep this
   * order.
   */
  protected ItemBaseLayoutListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRootLayout, ConstraintLayout clRootView,
      AppCompatImageView imgBaseListItem, TextViewBlackPrimary txtBaseListItem,
      TextViewBlackPrimary txtBaseListItemHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootLayout = clRootLayout;
    this.clRootView = clRootView;
    this.imgBaseListItem = imgBaseListItem;
    this.txtBaseListItem = txtBaseListItem;
    this.txtBaseListItemHint = txtBaseListItemHint;
  }

  @NonNull
  public static ItemBaseLayoutListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseLayoutListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no parent to attach to and no layout parameters are
    // taken from one.
    return ViewDataBinding.<ItemBaseLayoutListFragmentBinding>inflateInternal(inflater, R.layout.item_base_layout_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaseLayoutListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a parentless, unattached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseLayoutListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemBaseLayoutListFragmentBinding>inflateInternal(inflater, R.layout.item_base_layout_list_fragment, null, false, component);
  }

  public static ItemBaseLayoutListFragmentBinding bind(@NonNull View view) {
    // Attaches to a view inflated elsewhere instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaseLayoutListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the subclass, and the cast holds only for a view inflated from
    // item_base_layout_list_fragment.
    return (ItemBaseLayoutListFragmentBinding)bind(component, view, R.layout.item_base_layout_list_fragment);
  }
}
