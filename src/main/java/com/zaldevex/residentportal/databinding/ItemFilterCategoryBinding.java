/*
 * Exposes a check box, a ConstraintLayout container and a label text view from the
 * item_filter_category layout as fixed, non-null references. It also provides static factories to
 * inflate the layout or bind to an existing view of it. Overloads without a component argument add
 * the default binding component and forward. The fullest overloads hand the layout resource to the
 * data binding runtime, which builds the concrete binding and fills the fields through the
 * protected constructor.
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
import com.zaldevex.residentportal.common.components.BaseCheckBox;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class ItemFilterCategoryBinding extends ViewDataBinding {
  @NonNull
  public final BaseCheckBox checkBox;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextViewBlackPrimary txtLabel;

  /**
   * The subclass must pass the views in the order check box, container, label.
   */
  protected ItemFilterCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseCheckBox checkBox, ConstraintLayout clContainer, TextViewBlackPrimary txtLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.clContainer = clContainer;
    this.txtLabel = txtLabel;
  }

  @NonNull
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterCategoryBinding>inflateInternal(inflater, R.layout.item_filter_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's own layout attributes are not applied until the caller adds
    // it to a container.
    return ViewDataBinding.<ItemFilterCategoryBinding>inflateInternal(inflater, R.layout.item_filter_category, null, false, component);
  }

  public static ItemFilterCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses this layout's id so the runtime picks the matching concrete binding for the view.
    return (ItemFilterCategoryBinding)bind(component, view, R.layout.item_filter_category);
  }
}
