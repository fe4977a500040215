/*
 * Gives typed access to the views of field_layout_checkbox_view: a container, a title, a checkbox,
 * its label text and an error text. The class declares no bindable variables, so callers read and
 * set these views directly. The static inflate methods build an instance from the layout resource,
 * and bind wraps a view already inflated from it. The overloads without a component delegate to
 * the deprecated forms using DataBindingUtil's default component.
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

import com.google.android.material.textview.MaterialTextView;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseCheckBox;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FieldLayoutCheckboxViewBinding extends ViewDataBinding {
  @NonNull
  public final BaseCheckBox checkBox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialTextView txtCheckboxErrorText;

  @NonNull
  public final MaterialTextView txtCheckboxText;

  @NonNull
  public final TextViewBlackPrimary txtCheckboxTitle;

  /**
   * The subclass fills each view argument from its mapped view array; for this layout the local
   * field count is 0 because nothing is observed.
   */
  protected FieldLayoutCheckboxViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseCheckBox checkBox, ConstraintLayout container,
      MaterialTextView txtCheckboxErrorText, MaterialTextView txtCheckboxText,
      TextViewBlackPrimary txtCheckboxTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.container = container;
    this.txtCheckboxErrorText = txtCheckboxErrorText;
    this.txtCheckboxText = txtCheckboxText;
    this.txtCheckboxTitle = txtCheckboxTitle;
  }

  @NonNull
  public static FieldLayoutCheckboxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters for the
    // inflated root view and does not receive it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldLayoutCheckboxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FieldLayoutCheckboxViewBinding>inflateInternal(inflater, R.layout.field_layout_checkbox_view, root, attachToRoot, component);
  }

  @NonNull
  public static FieldLayoutCheckboxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldLayoutCheckboxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching, so the caller adds the returned root
    // view to a hierarchy.
    return ViewDataBinding.<FieldLayoutCheckboxViewBinding>inflateInternal(inflater, R.layout.field_layout_checkbox_view, null, false, component);
  }

  @NonNull
  public static FieldLayoutCheckboxViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldLayoutCheckboxViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a field_layout_checkbox_view inflation, because the result is
    // cast to this type.
    return (FieldLayoutCheckboxViewBinding)bind(component, view, R.layout.field_layout_checkbox_view);
  }
}
