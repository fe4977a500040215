/*
 * Wraps the title bar layout so its root ConstraintLayout, TextViewBlackPrimary title and bottom
 * border View are reachable as final fields. It matches the subtitle bar binding except for the
 * title's type. You get an instance either by inflating R.layout.field_layout_title_bar_view with
 * an inflate overload or by binding to an existing tree. Overloads that take no component supply
 * DataBindingUtil's default and delegate, so every route reaches a ViewDataBinding helper with the
 * same layout id.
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
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FieldLayoutTitleBarViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextViewBlackPrimary txtTitle;

  @NonNull
  public final View viewBottomBorder;

  /**
   * Stores the views a subclass found; because the fields are final, they stay fixed for the
   * binding's lifetime.
   */
  protected FieldLayoutTitleBarViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, TextViewBlackPrimary txtTitle,
      View viewBottomBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.txtTitle = txtTitle;
    this.viewBottomBorder = viewBottomBorder;
  }

  @NonNull
  public static FieldLayoutTitleBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldLayoutTitleBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FieldLayoutTitleBarViewBinding>inflateInternal(inflater, R.layout.field_layout_title_bar_view, root, attachToRoot, component);
  }

  @NonNull
  public static FieldLayoutTitleBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldLayoutTitleBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view receives no parent layout parameters and is returned
    // detached.
    return ViewDataBinding.<FieldLayoutTitleBarViewBinding>inflateInternal(inflater, R.layout.field_layout_title_bar_view, null, false, component);
  }

  public static FieldLayoutTitleBarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldLayoutTitleBarViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds for views inflated from this layout, whose id the helper uses to choose the
    // binding.
    return (FieldLayoutTitleBarViewBinding)bind(component, view, R.layout.field_layout_title_bar_view);
  }
}
