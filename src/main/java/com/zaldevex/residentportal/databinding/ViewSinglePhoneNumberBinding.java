/*
 * Gives callers typed references to the views of view_single_phone_number: a root
 * ConstraintLayout, a PhoneNumberComponent, a RadioButton and an AppCompatTextView. The static
 * inflate methods build the tree from R.layout.view_single_phone_number. The bind methods wrap a
 * tree already built from that layout. Overloads without a component take the DataBindingUtil
 * default and pass it on. A concrete subclass assigns the four final fields once, through the
 * protected constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.PhoneNumberComponent;

public abstract class ViewSinglePhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final PhoneNumberComponent edtPhone;

  @NonNull
  public final RadioButton rbPrimaryPhone;

  @NonNull
  public final AppCompatTextView txtRemove;

  /**
   * Called by subclasses only, with views already located in the inflated tree and cast to these
   * types.
   */
  protected ViewSinglePhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, PhoneNumberComponent edtPhone, RadioButton rbPrimaryPhone,
      AppCompatTextView txtRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.edtPhone = edtPhone;
    this.rbPrimaryPhone = rbPrimaryPhone;
    this.txtRemove = txtRemove;
  }

  @NonNull
  public static ViewSinglePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, then forwards to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewSinglePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource under the given parent; when attachToRoot is true, the tree is
    // also added to that parent.
    return ViewDataBinding.<ViewSinglePhoneNumberBinding>inflateInternal(inflater, R.layout.view_single_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSinglePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewSinglePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the tree without a parent; the caller must attach the returned root.
    return ViewDataBinding.<ViewSinglePhoneNumberBinding>inflateInternal(inflater, R.layout.view_single_phone_number, null, false, component);
  }

  public static ViewSinglePhoneNumberBinding bind(@NonNull View view) {
    // Routes through the component-taking bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewSinglePhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree came from view_single_phone_number.
    return (ViewSinglePhoneNumberBinding)bind(component, view, R.layout.view_single_phone_number);
  }
}
