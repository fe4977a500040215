/*
 * Gives typed access to the two views of the layout_button_with_filter_view layout, txtPrimaryText
 * and txtSecondaryText. The inflate overloads build that layout, with or without a parent, and
 * bind wraps a view tree that already exists. Each shorter overload passes DataBindingUtil's
 * default component to its longer twin. The longer ones hand this layout's id to ViewDataBinding,
 * so every route ends in the same lookup keyed by that one layout.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;

public abstract class LayoutButtonWithFilterViewBinding extends ViewDataBinding {
  @NonNull
  public final MidSmallMiniButtonView txtPrimaryText;

  @NonNull
  public final AppCompatTextView txtSecondaryText;

  /**
   * The concrete subclass that maps the layout passes in both views already found, so these final
   * fields are fixed for the life of the binding. The component, root and local field count go
   * straight to ViewDataBinding.
   */
  protected LayoutButtonWithFilterViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MidSmallMiniButtonView txtPrimaryText,
      AppCompatTextView txtSecondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtPrimaryText = txtPrimaryText;
    this.txtSecondaryText = txtSecondaryText;
  }

  @NonNull
  public static LayoutButtonWithFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutButtonWithFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated root is not added to root, which then only supplies
    // layout parameters. The caller adds getRoot() to a parent itself.
    return ViewDataBinding.<LayoutButtonWithFilterViewBinding>inflateInternal(inflater, R.layout.layout_button_with_filter_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutButtonWithFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutButtonWithFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutButtonWithFilterViewBinding>inflateInternal(inflater, R.layout.layout_button_with_filter_view, null, false, component);
  }

  public static LayoutButtonWithFilterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutButtonWithFilterViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutButtonWithFilterViewBinding)bind(component, view, R.layout.layout_button_with_filter_view);
  }
}
