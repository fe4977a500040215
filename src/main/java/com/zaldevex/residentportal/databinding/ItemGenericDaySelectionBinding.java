/*
 * Exposes the views of layout item_generic_day_selection as two public final fields, an inner
 * ConstraintLayout and a TextView, which subclasses fill through the protected constructor. The
 * static factories either inflate that layout or attach to a view already inflated from it. Every
 * path goes through the library with a component, defaulting to
 * DataBindingUtil.getDefaultComponent(). Two concrete subclasses in this package extend it, and
 * both pass the same constructor arguments.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class ItemGenericDaySelectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemGenericDaySelection;

  @NonNull
  public final TextView txtLabel;

  protected ItemGenericDaySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemGenericDaySelection, TextView txtLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemGenericDaySelection = clItemGenericDaySelection;
    this.txtLabel = txtLabel;
  }

  @NonNull
  public static ItemGenericDaySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGenericDaySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form below. Both name
    // item_generic_day_selection, so changing the layout id means changing both.
    return ViewDataBinding.<ItemGenericDaySelectionBinding>inflateInternal(inflater, R.layout.item_generic_day_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenericDaySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGenericDaySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with a null parent and no attach, which leaves the caller to place the
    // view.
    return ViewDataBinding.<ItemGenericDaySelectionBinding>inflateInternal(inflater, R.layout.item_generic_day_selection, null, false, component);
  }

  public static ItemGenericDaySelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenericDaySelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type. The view is expected to be the root of a tree
    // inflated from item_generic_day_selection.
    return (ItemGenericDaySelectionBinding)bind(component, view, R.layout.item_generic_day_selection);
  }
}
