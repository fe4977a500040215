/*
 * Gives callers typed references to the views of the view_select_options layout: the root
 * ConstraintLayout, a TextFieldWithRightIcon selector and an AsteriskTextView title. The static
 * inflate methods create a new view tree from the layout resource. The bind methods wrap a tree
 * that was already inflated from that layout. Every inflate and bind overload ends in a
 * ViewDataBinding helper that is handed R.layout.view_select_options. A concrete subclass fills
 * the three final fields once, in its constructor.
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
import com.zaldevex.residentportal.modules.roommatepreferences.phone.components.AsteriskTextView;

public abstract class ViewSelectOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextFieldWithRightIcon selectorOptions;

  @NonNull
  public final AsteriskTextView txtPreferenceTitle;

  /**
   * Only subclasses call this, passing views already found in the tree, and the fields cannot
   * change afterwards.
   */
  protected ViewSelectOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextFieldWithRightIcon selectorOptions,
      AsteriskTextView txtPreferenceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.selectorOptions = selectorOptions;
    this.txtPreferenceTitle = txtPreferenceTitle;
  }

  @NonNull
  public static ViewSelectOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, so callers that have no component of their own go
    // through the same code as the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewSelectOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSelectOptionsBinding>inflateInternal(inflater, R.layout.view_select_options, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSelectOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewSelectOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root comes back detached and without
    // parent layout params, so the caller has to add it to a container itself.
    return ViewDataBinding.<ViewSelectOptionsBinding>inflateInternal(inflater, R.layout.view_select_options, null, false, component);
  }

  public static ViewSelectOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewSelectOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view's tree was inflated from view_select_options.
    return (ViewSelectOptionsBinding)bind(component, view, R.layout.view_select_options);
  }
}
