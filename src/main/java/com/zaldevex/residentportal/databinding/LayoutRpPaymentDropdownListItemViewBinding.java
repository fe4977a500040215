/*
 * Holds typed references to the three views of layout_rp_payment_dropdown_list_item_view: a
 * ConstraintLayout container and two text views named for payment name and amount. It also
 * provides the inflate and bind factories. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking form. That form
 * inflates or binds this layout through ViewDataBinding and returns it as this type.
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
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public abstract class LayoutRpPaymentDropdownListItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final ReSkinGenericTextView txtAmount;

  @NonNull
  public final ReSkinGenericTextView txtPaymentName;

  /**
   * Arguments are positional; the Impl passes slot 0 as constraintContainer, slot 2 as txtAmount
   * and slot 1 as txtPaymentName.
   */
  protected LayoutRpPaymentDropdownListItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintContainer, ReSkinGenericTextView txtAmount,
      ReSkinGenericTextView txtPaymentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintContainer = constraintContainer;
    this.txtAmount = txtAmount;
    this.txtPaymentName = txtPaymentName;
  }

  @NonNull
  public static LayoutRpPaymentDropdownListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form creates the item with no parent and without attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRpPaymentDropdownListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRpPaymentDropdownListItemViewBinding>inflateInternal(inflater, R.layout.layout_rp_payment_dropdown_list_item_view, null, false, component);
  }

  @NonNull
  public static LayoutRpPaymentDropdownListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Use this form when a parent should supply the root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRpPaymentDropdownListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRpPaymentDropdownListItemViewBinding>inflateInternal(inflater, R.layout.layout_rp_payment_dropdown_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRpPaymentDropdownListItemViewBinding bind(@NonNull View view) {
    // Binds a view that already exists; it is expected to be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRpPaymentDropdownListItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this type.
    return (LayoutRpPaymentDropdownListItemViewBinding)bind(component, view, R.layout.layout_rp_payment_dropdown_list_item_view);
  }
}
