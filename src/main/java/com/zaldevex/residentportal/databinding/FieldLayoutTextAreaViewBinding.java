/*
 * Exposes the text area layout as an object with three final fields: its root ConstraintLayout, a
 * TextViewBlackPrimary title and a LinearLayout named llTextAreasContainer. The static inflate
 * overloads build the view tree from R.layout.field_layout_text_area_view, while bind wraps a tree
 * that already exists. The overloads lacking a component fetch DataBindingUtil's default one and
 * delegate, so both routes end in ViewDataBinding helpers given the same layout id.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FieldLayoutTextAreaViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout llTextAreasContainer;

  @NonNull
  public final TextViewBlackPrimary txtTextAreaTitle;

  /**
   * Parameters follow the order container, llTextAreasContainer, txtTextAreaTitle rather than the
   * slot numbers the subclass assigns, so a subclass must reorder the views it found to match this
   * signature.
   */
  protected FieldLayoutTextAreaViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, LinearLayout llTextAreasContainer,
      TextViewBlackPrimary txtTextAreaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.llTextAreasContainer = llTextAreasContainer;
    this.txtTextAreaTitle = txtTextAreaTitle;
  }

  @NonNull
  public static FieldLayoutTextAreaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldLayoutTextAreaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which resource is inflated; root receives the new view only when
    // attachToRoot is true.
    return ViewDataBinding.<FieldLayoutTextAreaViewBinding>inflateInternal(inflater, R.layout.field_layout_text_area_view, root, attachToRoot, component);
  }

  @NonNull
  public static FieldLayoutTextAreaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldLayoutTextAreaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the root view gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<FieldLayoutTextAreaViewBinding>inflateInternal(inflater, R.layout.field_layout_text_area_view, null, false, component);
  }

  public static FieldLayoutTextAreaViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldLayoutTextAreaViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding the base helper builds or finds for a view from this layout, narrowed by
    // the cast.
    return (FieldLayoutTextAreaViewBinding)bind(component, view, R.layout.field_layout_text_area_view);
  }
}
