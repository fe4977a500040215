/*
 * Declares the binding for the empty card list layout, holding its title and description text
 * views as final fields. Static factories inflate R.layout.layout_reskin_empty_card_list or attach
 * to an existing view of it. Overloads without a component argument forward to
 * DataBindingUtil.getDefaultComponent().
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public abstract class LayoutReskinEmptyCardListBinding extends ViewDataBinding {
  @NonNull
  public final ReSkinGenericTextView txtDescription;

  @NonNull
  public final ReSkinGenericTextView txtTitle;

  /**
   * Views are matched by position: description first, then title. A subclass swapping them would
   * put each text view in the other's field without any error.
   */
  protected LayoutReskinEmptyCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReSkinGenericTextView txtDescription, ReSkinGenericTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LayoutReskinEmptyCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReskinEmptyCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the XML, and inflateInternal returns the binding typed as this class.
    return ViewDataBinding.<LayoutReskinEmptyCardListBinding>inflateInternal(inflater, R.layout.layout_reskin_empty_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReskinEmptyCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReskinEmptyCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<LayoutReskinEmptyCardListBinding>inflateInternal(inflater, R.layout.layout_reskin_empty_card_list, null, false, component);
  }

  public static LayoutReskinEmptyCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReskinEmptyCardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout, since the lookup uses this layout id.
    return (LayoutReskinEmptyCardListBinding)bind(component, view, R.layout.layout_reskin_empty_card_list);
  }
}
