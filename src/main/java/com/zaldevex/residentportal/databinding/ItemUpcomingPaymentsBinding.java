/*
 * Gives typed access to the views of the item_upcoming_payments layout: due date and amount texts,
 * a past-due label, a payment button and two guidelines. The abstract class declares the final
 * fields and the static factories. ItemUpcomingPaymentsBindingImpl is the subclass that finds the
 * views and passes them to the protected constructor. inflate creates a new tree from the layout,
 * bind wraps an existing one, and the short overloads only add DataBindingUtil's default
 * component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class ItemUpcomingPaymentsBinding extends ViewDataBinding {
  @NonNull
  public final MidSmallMiniButtonView btnMakePaymentUpcomingPayments;

  /**
   * The two Guideline fields are invisible ConstraintLayout anchors that draw nothing; they are
   * exposed alongside the content views so their positions can be read or changed.
   */
  @NonNull
  public final Guideline gdlLeftItemUpcomingPayments;

  @NonNull
  public final Guideline gdlSecondLeftItemUpcomingPayments;

  @NonNull
  public final TextViewBlackPrimary txtAmountDueUpcomingPayments;

  @NonNull
  public final TextViewBlackPrimary txtDueDateUpcomingPayments;

  /**
   * Declared as a plain TextView, unlike the two TextViewBlackPrimary fields above, so only
   * TextView methods are available on it.
   */
  @NonNull
  public final TextView txtPastDue;

  /**
   * Parameters come in alphabetical order of field name, not layout order; _localFieldCount is the
   * number of observable fields the binding registers, which the subclass sets to 0.
   */
  protected ItemUpcomingPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MidSmallMiniButtonView btnMakePaymentUpcomingPayments, Guideline gdlLeftItemUpcomingPayments,
      Guideline gdlSecondLeftItemUpcomingPayments,
      TextViewBlackPrimary txtAmountDueUpcomingPayments,
      TextViewBlackPrimary txtDueDateUpcomingPayments, TextView txtPastDue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMakePaymentUpcomingPayments = btnMakePaymentUpcomingPayments;
    this.gdlLeftItemUpcomingPayments = gdlLeftItemUpcomingPayments;
    this.gdlSecondLeftItemUpcomingPayments = gdlSecondLeftItemUpcomingPayments;
    this.txtAmountDueUpcomingPayments = txtAmountDueUpcomingPayments;
    this.txtDueDateUpcomingPayments = txtDueDateUpcomingPayments;
    this.txtPastDue = txtPastDue;
  }

  @NonNull
  public static ItemUpcomingPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was last stored with
    // DataBindingUtil.setDefaultComponent, which is null if that was never called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpcomingPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_upcoming_payments under root and returns the binding
    // attached to the new tree, cast to this type.
    return ViewDataBinding.<ItemUpcomingPaymentsBinding>inflateInternal(inflater, R.layout.item_upcoming_payments, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpcomingPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpcomingPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the row comes back detached and the caller
    // decides where to add it.
    return ViewDataBinding.<ItemUpcomingPaymentsBinding>inflateInternal(inflater, R.layout.item_upcoming_payments, null, false, component);
  }

  public static ItemUpcomingPaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpcomingPaymentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_upcoming_payments layout; the layout id
    // selects which binding class is built.
    return (ItemUpcomingPaymentsBinding)bind(component, view, R.layout.item_upcoming_payments);
  }
}
