/*
 * Declares the six view fields of the item_search_delete layout and the static entry points that
 * produce a binding for it. The inflate overloads inflate R.layout.item_search_delete through
 * ViewDataBinding.inflateInternal and can optionally attach it to a parent, while bind wraps a
 * view that is already inflated. The overloads without a component fill it in from
 * DataBindingUtil.getDefaultComponent(). Concrete subclasses set the final fields once through the
 * protected constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;

public abstract class ItemSearchDeleteBinding extends ViewDataBinding {
  @NonNull
  public final com.zaldevex.residentportal.common.components.BaseCheckBox chkSearchDelete;

  @NonNull
  public final BaseImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgReadMessage;

  @NonNull
  public final AppCompatImageView imgUnReadMessage;

  @NonNull
  public final com.zaldevex.residentportal.common.components.BaseTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtSelectAll;

  /**
   * Each view is stored as given, with no null check. Subclasses pass them from the array that
   * mapBindings filled, in this parameter order.
   */
  protected ItemSearchDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zaldevex.residentportal.common.components.BaseCheckBox chkSearchDelete, BaseImageView imgDelete, AppCompatImageView imgReadMessage,
      AppCompatImageView imgUnReadMessage, com.zaldevex.residentportal.common.components.BaseTextView txtCancel,
      AppCompatTextView txtSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkSearchDelete = chkSearchDelete;
    this.imgDelete = imgDelete;
    this.imgReadMessage = imgReadMessage;
    this.imgUnReadMessage = imgUnReadMessage;
    this.txtCancel = txtCancel;
    this.txtSelectAll = txtSelectAll;
  }

  @NonNull
  public static ItemSearchDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which stays null unless
    // one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is
    // returned unattached.
    return ViewDataBinding.<ItemSearchDeleteBinding>inflateInternal(inflater, R.layout.item_search_delete, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemSearchDeleteBinding>inflateInternal(inflater, R.layout.item_search_delete, null, false, component);
  }

  public static ItemSearchDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through the layout id and casts the result to this type.
    return (ItemSearchDeleteBinding)bind(component, view, R.layout.item_search_delete);
  }
}
