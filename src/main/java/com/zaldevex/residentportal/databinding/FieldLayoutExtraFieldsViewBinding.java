/*
 * Gives typed access to the views of the field_layout_extra_fields_view layout: a ConstraintLayout
 * root, a LinearLayout and a TextViewBlackPrimary, each held in a final field that the constructor
 * sets once. Callers either inflate the layout through one of the inflate overloads or attach to
 * an already inflated root with bind. Every path ends in ViewDataBinding, which builds the
 * concrete binding for this layout id with its fields filled.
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

public abstract class FieldLayoutExtraFieldsViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout llExtraFieldsContainer;

  @NonNull
  public final TextViewBlackPrimary txtExtraFieldsTitle;

  /**
   * Subclasses pass in views already resolved from the inflated tree. _localFieldCount is the
   * number of observed fields the binding watches, and it goes unchanged to ViewDataBinding.
   */
  protected FieldLayoutExtraFieldsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, LinearLayout llExtraFieldsContainer,
      TextViewBlackPrimary txtExtraFieldsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.llExtraFieldsContainer = llExtraFieldsContainer;
    this.txtExtraFieldsTitle = txtExtraFieldsTitle;
  }

  @NonNull
  public static FieldLayoutExtraFieldsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is whatever DataBindingUtil.setDefaultComponent
    // last stored, or null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldLayoutExtraFieldsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.field_layout_extra_fields_view, root, attachToRoot, component);
  }

  @NonNull
  public static FieldLayoutExtraFieldsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldLayoutExtraFieldsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root is attached to no ViewGroup, so the caller
    // must add it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.field_layout_extra_fields_view, null, false, component);
  }

  public static FieldLayoutExtraFieldsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldLayoutExtraFieldsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, so this cast assumes view is the root of
    // field_layout_extra_fields_view.
    return (FieldLayoutExtraFieldsViewBinding)bind(component, view, R.layout.field_layout_extra_fields_view);
  }
}
