/*
 * Declares typed handles for the five views of a payment history row, and static entry points that
 * either inflate the row's layout or attach a binding to a view that is already inflated. Every
 * entry point names the same layout resource. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. A concrete subclass finds
 * the views in the inflated hierarchy and hands them to the constructor, so the fields hold those
 * views for the life of the binding.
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
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public abstract class LayoutPaymentHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ReSkinGenericTextView txtAmountPaymentHistory;

  @NonNull
  public final ReSkinGenericTextView txtDatePaymentHistory;

  @NonNull
  public final ReSkinGenericTextView txtDescriptionPaymentHistory;

  @NonNull
  public final ReSkinGenericTextView txtPersonPaymentHistory;

  @NonNull
  public final View viewDividerPaymentHistory;

  /**
   * Each view argument is stored exactly as given. The subclass passes them in an order fixed by
   * its own slot table, so the parameter order here and the subclass's casts must stay in step.
   */
  protected LayoutPaymentHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReSkinGenericTextView txtAmountPaymentHistory, ReSkinGenericTextView txtDatePaymentHistory,
      ReSkinGenericTextView txtDescriptionPaymentHistory, ReSkinGenericTextView txtPersonPaymentHistory,
      View viewDividerPaymentHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAmountPaymentHistory = txtAmountPaymentHistory;
    this.txtDatePaymentHistory = txtDatePaymentHistory;
    this.txtDescriptionPaymentHistory = txtDescriptionPaymentHistory;
    this.txtPersonPaymentHistory = txtPersonPaymentHistory;
    this.viewDividerPaymentHistory = viewDividerPaymentHistory;
  }

  @NonNull
  public static LayoutPaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only DataBindingUtil's default component is added here. With attachToRoot false, root only
    // supplies layout parameters and the row is left for the caller to add, as LayoutInflater
    // does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id fixes which layout is inflated. Changing it without changing the
    // subclass's slot mapping would leave the casts pointing at the wrong views.
    return ViewDataBinding.<LayoutPaymentHistoryItemBinding>inflateInternal(inflater, R.layout.layout_payment_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the inflated row gets no parent layout parameters
    // and is attached nowhere, so the caller must add it to a container.
    return ViewDataBinding.<LayoutPaymentHistoryItemBinding>inflateInternal(inflater, R.layout.layout_payment_history_item, null, false, component);
  }

  public static LayoutPaymentHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPaymentHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build for the given view. The result is then
    // cast down to this abstract type.
    return (LayoutPaymentHistoryItemBinding)bind(component, view, R.layout.layout_payment_history_item);
  }
}
