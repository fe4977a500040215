/*
 * Exposes two views of one layout, a ConstraintLayout and a text view, as public final fields, and
 * provides static factories that inflate or bind it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in the base bind, always with the
 * same layout resource. The concrete subclass made for the view passes the views to the protected
 * constructor. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class LayoutFilteredResultsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootFilteredResult;

  @NonNull
  public final AppCompatTextView txtSecondaryText;

  /**
   * Protected, so only subclasses construct it. Each field is assigned once and cannot be replaced
   * afterwards.
   */
  protected LayoutFilteredResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRootFilteredResult, AppCompatTextView txtSecondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootFilteredResult = clRootFilteredResult;
    this.txtSecondaryText = txtSecondaryText;
  }

  @NonNull
  public static LayoutFilteredResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and passes parent and attachToRoot through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFilteredResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only provides
    // layout parameters.
    return ViewDataBinding.<LayoutFilteredResultsBinding>inflateInternal(inflater, R.layout.layout_filtered_results, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFilteredResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFilteredResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that the caller must add to a
    // parent itself.
    return ViewDataBinding.<LayoutFilteredResultsBinding>inflateInternal(inflater, R.layout.layout_filtered_results, null, false, component);
  }

  public static LayoutFilteredResultsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFilteredResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; the cast relies on the base bind producing this
    // layout's binding type.
    return (LayoutFilteredResultsBinding)bind(component, view, R.layout.layout_filtered_results);
  }
}
