/*
 * Gives typed access to the four text views of the payment history header layout and offers the
 * ways to obtain one. Each inflate overload supplies the layout id and, when none is given, the
 * default binding component. It then leaves it to ViewDataBinding to inflate the layout and build
 * the concrete binding. bind does the same for a view that is already inflated. The four fields
 * are set once by a subclass constructor and never change.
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

public abstract class LayoutPaymentHistoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ReSkinGenericTextView txtAmountPaymentHistory;

  @NonNull
  public final ReSkinGenericTextView txtDatePaymentHistory;

  @NonNull
  public final ReSkinGenericTextView txtDescriptionPaymentHistory;

  @NonNull
  public final ReSkinGenericTextView txtPersonPaymentHistory;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track.
   */
  protected LayoutPaymentHistoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReSkinGenericTextView txtAmountPaymentHistory, ReSkinGenericTextView txtDatePaymentHistory,
      ReSkinGenericTextView txtDescriptionPaymentHistory,
      ReSkinGenericTextView txtPersonPaymentHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAmountPaymentHistory = txtAmountPaymentHistory;
    this.txtDatePaymentHistory = txtDatePaymentHistory;
    this.txtDescriptionPaymentHistory = txtDescriptionPaymentHistory;
    this.txtPersonPaymentHistory = txtPersonPaymentHistory;
  }

  /**
   * Uses the default component; with attachToRoot false the inflated view is returned unattached,
   * and root, if given, supplies layout parameters.
   */
  @NonNull
  public static LayoutPaymentHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPaymentHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPaymentHistoryHeaderBinding>inflateInternal(inflater, R.layout.layout_payment_history_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPaymentHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPaymentHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view gets no parent layout parameters and is not attached.
    return ViewDataBinding.<LayoutPaymentHistoryHeaderBinding>inflateInternal(inflater, R.layout.layout_payment_history_header, null, false, component);
  }

  public static LayoutPaymentHistoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPaymentHistoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from layout_payment_history_header.
    return (LayoutPaymentHistoryHeaderBinding)bind(component, view, R.layout.layout_payment_history_header);
  }
}
