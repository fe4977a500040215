/*
 * Exposes a BaseCheckBox, a text view and two image views of item_additional_insureds_layout. It
 * creates the binding by inflating that layout or by binding to an existing view. Fields are final
 * and set once by the protected constructor from the views a subclass finds. Non-deprecated
 * factories add the default component from DataBindingUtil and forward to the deprecated versions,
 * which pass the layout id to ViewDataBinding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseCheckBox;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

@SuppressWarnings("unchecked")
public abstract class ItemAdditionalInsuredsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BaseCheckBox chkIDAddInsured;

  @NonNull
  public final AppCompatImageView imgDeleteAdditionalInsured;

  @NonNull
  public final AppCompatImageView imgEditAdditionalInsured;

  @NonNull
  public final TextViewBlackPrimary txtCheckboxAddInsured;

  /**
   * View arguments come in field-name order, not layout order, so the delete image comes before
   * the edit image; _localFieldCount goes to ViewDataBinding as the observable field count.
   */
  protected ItemAdditionalInsuredsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseCheckBox chkIDAddInsured,
      AppCompatImageView imgDeleteAdditionalInsured, AppCompatImageView imgEditAdditionalInsured,
      TextViewBlackPrimary txtCheckboxAddInsured) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkIDAddInsured = chkIDAddInsured;
    this.imgDeleteAdditionalInsured = imgDeleteAdditionalInsured;
    this.imgEditAdditionalInsured = imgEditAdditionalInsured;
    this.txtCheckboxAddInsured = txtCheckboxAddInsured;
  }

  @NonNull
  public static ItemAdditionalInsuredsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only takes layout parameters from
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdditionalInsuredsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdditionalInsuredsLayoutBinding>inflateInternal(inflater, R.layout.item_additional_insureds_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdditionalInsuredsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdditionalInsuredsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root unattached, for the caller to place.
    return ViewDataBinding.<ItemAdditionalInsuredsLayoutBinding>inflateInternal(inflater, R.layout.item_additional_insureds_layout, null, false, component);
  }

  public static ItemAdditionalInsuredsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdditionalInsuredsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from item_additional_insureds_layout.
    return (ItemAdditionalInsuredsLayoutBinding)bind(component, view, R.layout.item_additional_insureds_layout);
  }
}
