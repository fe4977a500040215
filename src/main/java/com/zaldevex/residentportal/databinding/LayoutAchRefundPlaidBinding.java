/*
 * Gives typed access to the views of layout_ach_refund_plaid, an add-account button and a text
 * view. It also holds one layout variable, an AddEditPaymentMethodFragment that the subclass
 * invokes when the button is clicked. The setter is abstract so the subclass can mark the binding
 * dirty, notify observers and request a rebind. The getter returns whatever was last stored.
 * Inflate and bind overloads resolve to R.layout.layout_ach_refund_plaid as in the other bindings.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment;

public abstract class LayoutAchRefundPlaidBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnAddACHAccount;

  @NonNull
  public final TextViewBlackPrimary txtAchVerbiage;

  /**
   * Protected so the subclass setter can write it. It holds null until the setter is called.
   */
  @Bindable
  protected AddEditPaymentMethodFragment mNewAutoPaymentMethodBinder;

  /**
   * Views are supplied by the subclass from the mapped tree and stored once.
   */
  protected LayoutAchRefundPlaidBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnAddACHAccount, TextViewBlackPrimary txtAchVerbiage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddACHAccount = btnAddACHAccount;
    this.txtAchVerbiage = txtAchVerbiage;
  }

  /**
   * A null argument is accepted. The click handler then skips the call.
   */
  public abstract void setNewAutoPaymentMethodBinder(
      @Nullable AddEditPaymentMethodFragment newAutoPaymentMethodBinder);

  /**
   * Returns null before any setter call, or after null was set.
   */
  @Nullable
  public AddEditPaymentMethodFragment getNewAutoPaymentMethodBinder() {
    return mNewAutoPaymentMethodBinder;
  }

  @NonNull
  public static LayoutAchRefundPlaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAchRefundPlaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<LayoutAchRefundPlaidBinding>inflateInternal(inflater, R.layout.layout_ach_refund_plaid, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAchRefundPlaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAchRefundPlaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller adds the returned root view.
    return ViewDataBinding.<LayoutAchRefundPlaidBinding>inflateInternal(inflater, R.layout.layout_ach_refund_plaid, null, false, component);
  }

  @NonNull
  public static LayoutAchRefundPlaidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAchRefundPlaidBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an inflated layout_ach_refund_plaid. The cast narrows the
    // base class result.
    return (LayoutAchRefundPlaidBinding)bind(component, view, R.layout.layout_ach_refund_plaid);
  }
}
