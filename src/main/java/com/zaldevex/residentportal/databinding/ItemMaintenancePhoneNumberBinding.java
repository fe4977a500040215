/*
 * Holds the phone-number and phone-type text views of the item_maintenance_phone_number layout,
 * set once through the protected constructor, and offers the inflate and bind entry points. Every
 * path ends in ViewDataBinding with this layout id, which chooses the concrete subclass. Impl,
 * Sw600dpImpl and Sw720dpImpl all fill these two fields from slots 1 and 2.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class ItemMaintenancePhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextViewBlackPrimary txtPhoneNumber;

  @NonNull
  public final AppCompatTextView txtPhoneType;

  /**
   * _localFieldCount is the number of observed fields; the implementations pass 0.
   */
  protected ItemMaintenancePhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewBlackPrimary txtPhoneNumber, AppCompatTextView txtPhoneType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtPhoneType = txtPhoneType;
  }

  @NonNull
  public static ItemMaintenancePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaintenancePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged to inflateInternal along with this layout id.
    return ViewDataBinding.<ItemMaintenancePhoneNumberBinding>inflateInternal(inflater, R.layout.item_maintenance_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaintenancePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the row gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaintenancePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMaintenancePhoneNumberBinding>inflateInternal(inflater, R.layout.item_maintenance_phone_number, null, false, component);
  }

  public static ItemMaintenancePhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaintenancePhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast to this type.
    return (ItemMaintenancePhoneNumberBinding)bind(component, view, R.layout.item_maintenance_phone_number);
  }
}
