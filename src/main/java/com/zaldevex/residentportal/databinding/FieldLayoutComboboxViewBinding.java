/*
 * Gives typed access to the three views of field_layout_combobox_view: a container, a title and a
 * TextFieldWithRightIcon selector. The class declares no bindable variables, so content is set on
 * these views directly. The static inflate methods create an instance from the layout resource,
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

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FieldLayoutComboboxViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextFieldWithRightIcon selectorOptions;

  @NonNull
  public final TextViewBlackPrimary txtComboBoxTitle;

  /**
   * The subclass supplies the three views from its mapped array, with a local field count of 0
   * because nothing is observed.
   */
  protected FieldLayoutComboboxViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container,
      TextFieldWithRightIcon selectorOptions, TextViewBlackPrimary txtComboBoxTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.selectorOptions = selectorOptions;
    this.txtComboBoxTitle = txtComboBoxTitle;
  }

  @NonNull
  public static FieldLayoutComboboxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters and the
    // inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldLayoutComboboxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FieldLayoutComboboxViewBinding>inflateInternal(inflater, R.layout.field_layout_combobox_view, root, attachToRoot, component);
  }

  @NonNull
  public static FieldLayoutComboboxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldLayoutComboboxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching, so placing the returned root view in a
    // hierarchy is left to the caller.
    return ViewDataBinding.<FieldLayoutComboboxViewBinding>inflateInternal(inflater, R.layout.field_layout_combobox_view, null, false, component);
  }

  @NonNull
  public static FieldLayoutComboboxViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldLayoutComboboxViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a field_layout_combobox_view inflation, since the result is
    // cast to this type.
    return (FieldLayoutComboboxViewBinding)bind(component, view, R.layout.field_layout_combobox_view);
  }
}
