/*
 * Gives typed access to two TextViewBlackPrimary views of
 * item_add_service_confimation_bar_adapter. It creates the binding by inflating that layout or by
 * attaching to a view already inflated from it. The protected constructor fixes both fields once,
 * with views supplied by a subclass. Each non-deprecated factory passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which hands the layout id to
 * ViewDataBinding.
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
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

@SuppressWarnings("unchecked")
public abstract class ItemAddServiceConfimationBarAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextViewBlackPrimary txtFormattedAmountFrequency;

  @NonNull
  public final TextViewBlackPrimary txtServiceOptionName;

  /**
   * Views follow field-name order; _localFieldCount is passed on as the number of watched
   * observable fields.
   */
  protected ItemAddServiceConfimationBarAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewBlackPrimary txtFormattedAmountFrequency,
      TextViewBlackPrimary txtServiceOptionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtFormattedAmountFrequency = txtFormattedAmountFrequency;
    this.txtServiceOptionName = txtServiceOptionName;
  }

  @NonNull
  public static ItemAddServiceConfimationBarAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddServiceConfimationBarAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.item_add_service_confimation_bar_adapter and returns the
    // binding built for it.
    return ViewDataBinding.<ItemAddServiceConfimationBarAdapterBinding>inflateInternal(inflater, R.layout.item_add_service_confimation_bar_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddServiceConfimationBarAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddServiceConfimationBarAdapterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the returned root is detached and the caller has to add it to a
    // container.
    return ViewDataBinding.<ItemAddServiceConfimationBarAdapterBinding>inflateInternal(inflater, R.layout.item_add_service_confimation_bar_adapter, null, false, component);
  }

  public static ItemAddServiceConfimationBarAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddServiceConfimationBarAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_add_service_confimation_bar_adapter.
    return (ItemAddServiceConfimationBarAdapterBinding)bind(component, view, R.layout.item_add_service_confimation_bar_adapter);
  }
}
