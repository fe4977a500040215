/*
 * Declares the typed handle for the checkbox-with-error-text layout, holding the checkbox and its
 * error text view as final fields. Each inflate overload ends in inflateInternal with the layout
 * resource. The overloads without a component fill in DataBindingUtil's default one. bind wraps a
 * view that is already inflated, and subclasses supply the real views through the protected
 * constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseCheckBox;

public abstract class LayoutRpCheckboxWithTextviewBinding extends ViewDataBinding {
  @NonNull
  public final BaseCheckBox chkID;

  @NonNull
  public final MaterialTextView txtCheckboxErrorText;

  /**
   * The local field count sizes the base class's table of observed fields; the Impl subclass
   * passes 0.
   */
  protected LayoutRpCheckboxWithTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseCheckBox chkID, MaterialTextView txtCheckboxErrorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkID = chkID;
    this.txtCheckboxErrorText = txtCheckboxErrorText;
  }

  @NonNull
  public static LayoutRpCheckboxWithTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRpCheckboxWithTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with a null root the view
    // is returned unattached.
    return ViewDataBinding.<LayoutRpCheckboxWithTextviewBinding>inflateInternal(inflater, R.layout.layout_rp_checkbox_with_textview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRpCheckboxWithTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRpCheckboxWithTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent layout params are applied and the caller must
    // add the root view itself.
    return ViewDataBinding.<LayoutRpCheckboxWithTextviewBinding>inflateInternal(inflater, R.layout.layout_rp_checkbox_with_textview, null, false, component);
  }

  public static LayoutRpCheckboxWithTextviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRpCheckboxWithTextviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for layout_rp_checkbox_with_textview being this type
    // or a subclass of it.
    return (LayoutRpCheckboxWithTextviewBinding)bind(component, view, R.layout.layout_rp_checkbox_with_textview);
  }
}
