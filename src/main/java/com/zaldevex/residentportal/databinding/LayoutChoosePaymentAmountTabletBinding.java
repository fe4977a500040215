/*
 * Declares the typed view fields of the tablet payment-amount layout and the static factories that
 * create or attach a binding for R.layout.layout_choose_payment_amount_tablet. The inflate and
 * bind overloads without a component fill in DataBindingUtil.getDefaultComponent() and pass to the
 * overloads that take one. Those call inflateInternal or ViewDataBinding.bind with that layout id.
 * The protected constructor takes views that are already mapped, so a concrete subclass decides
 * where each one comes from.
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
import com.zaldevex.residentportal.common.components.SegmentComponent;
import androidx.appcompat.widget.AppCompatTextView;
import com.zaldevex.residentportal.common.components.OtherAmountEditTextWithBorder;

/**
 * Abstract, so callers get an instance only through the factories below or a subclass.
 */
public abstract class LayoutChoosePaymentAmountTabletBinding extends ViewDataBinding {
  @NonNull
  public final SegmentComponent segPaymentAmount;

  @NonNull
  public final AppCompatTextView txtFirstPaymentAmountLabel;

  @NonNull
  public final OtherAmountEditTextWithBorder viewCustomPaymentAmount;

  @NonNull
  public final OtherAmountEditTextWithBorder viewPaymentOtherAmount;

  /**
   * _localFieldCount goes to the base class as the number of observable fields it tracks. The view
   * arguments are stored as given, in declaration order.
   */
  protected LayoutChoosePaymentAmountTabletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SegmentComponent segPaymentAmount,
      AppCompatTextView txtFirstPaymentAmountLabel,
      OtherAmountEditTextWithBorder viewCustomPaymentAmount,
      OtherAmountEditTextWithBorder viewPaymentOtherAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.segPaymentAmount = segPaymentAmount;
    this.txtFirstPaymentAmountLabel = txtFirstPaymentAmountLabel;
    this.viewCustomPaymentAmount = viewCustomPaymentAmount;
    this.viewPaymentOtherAmount = viewPaymentOtherAmount;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new view is not added to it.
   */
  @NonNull
  public static LayoutChoosePaymentAmountTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChoosePaymentAmountTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding whose root is the inflated layout.
    return ViewDataBinding.<LayoutChoosePaymentAmountTabletBinding>inflateInternal(inflater, R.layout.layout_choose_payment_amount_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChoosePaymentAmountTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChoosePaymentAmountTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root gets no parent layout params and is not
    // attached.
    return ViewDataBinding.<LayoutChoosePaymentAmountTabletBinding>inflateInternal(inflater, R.layout.layout_choose_payment_amount_tablet, null, false, component);
  }

  public static LayoutChoosePaymentAmountTabletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChoosePaymentAmountTabletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout; the result is cast to this type.
    return (LayoutChoosePaymentAmountTabletBinding)bind(component, view, R.layout.layout_choose_payment_amount_tablet);
  }
}
