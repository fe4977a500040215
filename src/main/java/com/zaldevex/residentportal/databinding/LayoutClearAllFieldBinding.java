/*
 * Declares the typed handle and bindable variable for the layout_clear_all_field resource,
 * together with static inflate and bind factories. A subclass passes the single LinearLayout to
 * the protected constructor, which stores it in a public final field. The
 * AddEditPaymentMethodFragment variable lives in mNewAutoPaymentMethodBinder. The getter reads it,
 * and the abstract setter is implemented by each concrete binding. Overloads without a component
 * argument add DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that
 * take one.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment;

public abstract class LayoutClearAllFieldBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llClearAllFields;

  /**
   * This is written through the subclass setter and read by the getter below, and it may be null.
   */
  @Bindable
  protected AddEditPaymentMethodFragment mNewAutoPaymentMethodBinder;

  /**
   * _localFieldCount is forwarded to ViewDataBinding. The concrete bindings shown pass 0.
   */
  protected LayoutClearAllFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llClearAllFields) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llClearAllFields = llClearAllFields;
  }

  /**
   * Declared abstract so each concrete binding controls what storing the fragment does.
   */
  public abstract void setNewAutoPaymentMethodBinder(@Nullable AddEditPaymentMethodFragment newAutoPaymentMethodBinder);

  @Nullable
  public AddEditPaymentMethodFragment getNewAutoPaymentMethodBinder() {
    // This returns the last fragment stored, or null if none was set.
    return mNewAutoPaymentMethodBinder;
  }

  @NonNull
  public static LayoutClearAllFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied before forwarding. With attachToRoot false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutClearAllFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation with a parent ends here, and the layout resource id selects the binding that is
    // created.
    return ViewDataBinding.<LayoutClearAllFieldBinding>inflateInternal(inflater, R.layout.layout_clear_all_field, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutClearAllFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutClearAllFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned tree is detached.
    return ViewDataBinding.<LayoutClearAllFieldBinding>inflateInternal(inflater, R.layout.layout_clear_all_field, null, false, component);
  }

  public static LayoutClearAllFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClearAllFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind gets the view together with the layout id. The cast assumes the view was
    // inflated from layout_clear_all_field.
    return (LayoutClearAllFieldBinding)bind(component, view, R.layout.layout_clear_all_field);
  }
}
