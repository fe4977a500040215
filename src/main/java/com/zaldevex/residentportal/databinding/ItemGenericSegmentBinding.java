/*
 * Public view holder for layout item_generic_segment, with a ConstraintLayout named
 * clItemGenericDaySelection and a TextView txtLabel, both set once by the protected constructor.
 * Its static inflate overloads create the layout through the library's inflateInternal, and its
 * bind overloads wrap a view already inflated from it. Each path passes a component, using
 * DataBindingUtil.getDefaultComponent() when none is given, and returns the result typed as this
 * class.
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

public abstract class ItemGenericSegmentBinding extends ViewDataBinding {
  /**
   * Same field name and type as in ItemGenericDaySelectionBinding; the first view argument of the
   * constructor fills it.
   */
  @NonNull
  public final ConstraintLayout clItemGenericDaySelection;

  @NonNull
  public final TextView txtLabel;

  protected ItemGenericSegmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemGenericDaySelection, TextView txtLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemGenericDaySelection = clItemGenericDaySelection;
    this.txtLabel = txtLabel;
  }

  @NonNull
  public static ItemGenericSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGenericSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches here or the overload below with the item_generic_segment layout
    // id.
    return ViewDataBinding.<ItemGenericSegmentBinding>inflateInternal(inflater, R.layout.item_generic_segment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenericSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGenericSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the new view has no parent until the caller adds
    // it.
    return ViewDataBinding.<ItemGenericSegmentBinding>inflateInternal(inflater, R.layout.item_generic_segment, null, false, component);
  }

  public static ItemGenericSegmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenericSegmentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps an existing view tree instead of inflating one, and the cast assumes that tree
    // came from item_generic_segment.
    return (ItemGenericSegmentBinding)bind(component, view, R.layout.item_generic_segment);
  }
}
