/*
 * Exposes the same view set as ItemBaseLayoutListFragmentBinding: two ConstraintLayouts, an
 * AppCompatImageView and two TextViewBlackPrimary texts. The views come from this class's own
 * layout resource. Instances come from inflating that layout or from binding an existing view
 * inflated from it. Every path ends in ViewDataBinding.inflateInternal or bind with the fixed
 * layout id, and the component-less overloads supply DataBindingUtil.getDefaultComponent() first.
 * Because the layouts differ, a holder of one type cannot be bound to the other layout's view even
 * though the fields match.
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

public abstract class ItemBaseLayoutListSamsungBinding extends ViewDataBinding {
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
   * Same-typed pairs, clRootLayout with clRootView and txtBaseListItem with txtBaseListItemHint,
   * make argument order the only thing keeping each field on its intended view.
   */
  protected ItemBaseLayoutListSamsungBinding(Object _bindingComponent, View _root,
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
  public static ItemBaseLayoutListSamsungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null until DataBindingUtil.setDefaultComponent is
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseLayoutListSamsungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller or an adapter
    // attaches the row later.
    return ViewDataBinding.<ItemBaseLayoutListSamsungBinding>inflateInternal(inflater, R.layout.item_base_layout_list_samsung, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaseLayoutListSamsungBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a parentless inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseLayoutListSamsungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<ItemBaseLayoutListSamsungBinding>inflateInternal(inflater, R.layout.item_base_layout_list_samsung, null, false, component);
  }

  public static ItemBaseLayoutListSamsungBinding bind(@NonNull View view) {
    // Binds to an existing view rather than inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaseLayoutListSamsungBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the subclass from the layout id, so the cast assumes the view came from
    // this layout.
    return (ItemBaseLayoutListSamsungBinding)bind(component, view, R.layout.item_base_layout_list_samsung);
  }
}
