/*
 * Gives typed, non-null access to the container and three text views of the
 * item_customer_phone_number layout, and supplies static inflate and bind factories for it. The
 * overloads without a component forward to the versions that take one, using the default binding
 * component. Those versions pass the layout resource to the data binding runtime, which builds the
 * concrete binding and fills the fields through the protected constructor.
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

public abstract class ItemCustomerPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemParent;

  @NonNull
  public final AppCompatTextView txtPhoneNumber;

  @NonNull
  public final AppCompatTextView txtPhoneNumberLabel;

  @NonNull
  public final AppCompatTextView txtPrimaryPhoneTypeLabel;

  /**
   * Takes views the subclass has already found, in the order container, number, number label,
   * primary type label. The last three share one type, so swapping two of them would compile yet
   * wire the wrong views.
   */
  protected ItemCustomerPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItemParent, AppCompatTextView txtPhoneNumber,
      AppCompatTextView txtPhoneNumberLabel, AppCompatTextView txtPrimaryPhoneTypeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemParent = clItemParent;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtPhoneNumberLabel = txtPhoneNumberLabel;
    this.txtPrimaryPhoneTypeLabel = txtPrimaryPhoneTypeLabel;
  }

  @NonNull
  public static ItemCustomerPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerPhoneNumberBinding>inflateInternal(inflater, R.layout.item_customer_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a parent until it is
    // added somewhere.
    return ViewDataBinding.<ItemCustomerPhoneNumberBinding>inflateInternal(inflater, R.layout.item_customer_phone_number, null, false, component);
  }

  public static ItemCustomerPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerPhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view that was inflated from this layout by other means.
    return (ItemCustomerPhoneNumberBinding)bind(component, view, R.layout.item_customer_phone_number);
  }
}
