/*
 * Gives typed access to the icon image view and the label text view of the custom tab layout, and
 * creates bindings for it. Every inflate overload ends in ViewDataBinding.inflateInternal and
 * every bind overload in ViewDataBinding.bind, both with R.layout.layout_custom_tab_view. When no
 * component is passed, DataBindingUtil.getDefaultComponent() is filled in.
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

public abstract class LayoutCustomTabViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewTabIcon;

  @NonNull
  public final AppCompatTextView txtViewTabText;

  /**
   * Both views are final and set only here, after super records the root view and the local field
   * count.
   */
  protected LayoutCustomTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewTabIcon, AppCompatTextView txtViewTabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewTabIcon = imageViewTabIcon;
    this.txtViewTabText = txtViewTabText;
  }

  @NonNull
  public static LayoutCustomTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case attachToRoot has no effect and the tab view is returned
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomTabViewBinding>inflateInternal(inflater, R.layout.layout_custom_tab_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the tab view comes back detached and the layout parameters of its root
    // element are not applied.
    return ViewDataBinding.<LayoutCustomTabViewBinding>inflateInternal(inflater, R.layout.layout_custom_tab_view, null, false, component);
  }

  public static LayoutCustomTabViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomTabViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated layout_custom_tab_view; the layout id picks the binding
    // class and the cast narrows the result.
    return (LayoutCustomTabViewBinding)bind(component, view, R.layout.layout_custom_tab_view);
  }
}
