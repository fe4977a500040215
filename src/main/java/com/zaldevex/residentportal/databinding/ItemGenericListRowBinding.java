/*
 * Declares the binding for the item_generic_list_row layout. It exposes the ConstraintLayout root
 * and one TextView label, and holds a bindable ItemGenericListRow value. The inflate overloads
 * build the tree from R.layout.item_generic_list_row, and the bind overloads wrap an existing one.
 * The concrete subclass supplies both views and implements setItemGenericListRow.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ItemGenericListRow;

public abstract class ItemGenericListRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemGenericListRow;

  @NonNull
  public final TextView txtLabel;

  /**
   * Set through setItemGenericListRow and returned by getItemGenericListRow. The Impl subclass
   * only stores it and does not push it into txtLabel.
   */
  @Bindable
  protected ItemGenericListRow mItemGenericListRow;

  /**
   * Views are passed in field order. _localFieldCount is 0 from the Impl subclass.
   */
  protected ItemGenericListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemGenericListRow, TextView txtLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemGenericListRow = clItemGenericListRow;
    this.txtLabel = txtLabel;
  }

  public abstract void setItemGenericListRow(
      @Nullable ItemGenericListRow itemGenericListRow);

  @Nullable
  public ItemGenericListRow getItemGenericListRow() {
    return mItemGenericListRow;
  }

  @NonNull
  public static ItemGenericListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenericListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. With false, root only provides layout
    // parameters.
    return ViewDataBinding.<ItemGenericListRowBinding>inflateInternal(inflater, R.layout.item_generic_list_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenericListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenericListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the row's top-level layout_ attributes have no ViewGroup to resolve
    // against.
    return ViewDataBinding.<ItemGenericListRowBinding>inflateInternal(inflater, R.layout.item_generic_list_row, null, false, component);
  }

  @NonNull
  public static ItemGenericListRowBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as a recycled row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenericListRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id. The view should be the layout's root.
    return (ItemGenericListRowBinding)bind(component, view, R.layout.item_generic_list_row);
  }
}
