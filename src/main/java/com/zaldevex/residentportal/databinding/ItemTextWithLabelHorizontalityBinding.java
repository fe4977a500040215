/*
 * Provides the label and value text views of a horizontal label-value row. An instance comes from
 * inflate, which creates the row from item_text_with_label_horizontality, or from bind, which
 * attaches to views already inflated. ViewDataBinding performs both, and a subclass constructor
 * assigns the two final fields exactly once.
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

public abstract class ItemTextWithLabelHorizontalityBinding extends ViewDataBinding {
  @NonNull
  public final com.zaldevex.residentportal.common.components.textview.GenericTextView txtItemLabelHorizontal;

  @NonNull
  public final com.zaldevex.residentportal.common.components.textview.GenericTextView txtItemValueHorizontal;

  /**
   * The two views arrive already located in the tree; no lookup happens here.
   */
  protected ItemTextWithLabelHorizontalityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zaldevex.residentportal.common.components.textview.GenericTextView txtItemLabelHorizontal, com.zaldevex.residentportal.common.components.textview.GenericTextView txtItemValueHorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtItemLabelHorizontal = txtItemLabelHorizontal;
    this.txtItemValueHorizontal = txtItemValueHorizontal;
  }

  /**
   * Delegates with the default component. attachToRoot true adds the row to root at once; false
   * keeps it detached while still taking layout parameters from root.
   */
  @NonNull
  public static ItemTextWithLabelHorizontalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component object; the other inflate forms end here or in its
   * parentless sibling.
   */
  @Deprecated
  @NonNull
  public static ItemTextWithLabelHorizontalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTextWithLabelHorizontalityBinding>inflateInternal(inflater, R.layout.item_text_with_label_horizontality, root, attachToRoot, component);
  }

  /**
   * Parentless convenience form: null parent, not attached.
   */
  @NonNull
  public static ItemTextWithLabelHorizontalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextWithLabelHorizontalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTextWithLabelHorizontalityBinding>inflateInternal(inflater, R.layout.item_text_with_label_horizontality, null, false, component);
  }

  /**
   * Binds to an existing view tree instead of inflating, using the default component.
   */
  public static ItemTextWithLabelHorizontalityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextWithLabelHorizontalityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's ViewDataBinding result, chosen by the layout id, to this type.
    return (ItemTextWithLabelHorizontalityBinding)bind(component, view, R.layout.item_text_with_label_horizontality);
  }
}
