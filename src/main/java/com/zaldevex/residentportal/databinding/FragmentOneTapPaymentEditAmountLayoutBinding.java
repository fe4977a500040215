/*
 * Gives typed access to the views of the edit-amount layout: a header with a barrier below it, two
 * choice items for total balance and other amount, a multi-currency amount field, an error banner,
 * a partial-payment agreement checkbox, save and cancel buttons, and three guidelines inside a
 * root ConstraintLayout. Instances come only from the static inflate and bind methods. Each method
 * funnels into the ViewDataBinding base class with the fragment_one_tap_payment_edit_amount_layout
 * resource, and the base class returns this type with every field filled by the protected
 * constructor. The fields are final, so a binding always refers to one hierarchy.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview;
import com.zaldevex.residentportal.common.components.RPErrorBanner;
import com.zaldevex.residentportal.common.components.reskin.chooseItem.RPChooseItemView;
import com.zaldevex.residentportal.common.components.reskin.multiCurrencyView.RPMultiCurrencyEditText;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public abstract class FragmentOneTapPaymentEditAmountLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MidSmallMiniButtonView btnCancel;

  @NonNull
  public final MidSmallMiniButtonView btnSave;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final RPCheckBoxWithTextview chkIAgreeToPartialPayment;

  @NonNull
  public final RPMultiCurrencyEditText edtAmount;

  @NonNull
  public final Guideline gdlLeftAddNote;

  @NonNull
  public final Guideline gdlRightAddNote;

  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final RPErrorBanner incErrorBanner;

  @NonNull
  public final RPChooseItemView itemOtherAmount;

  @NonNull
  public final RPChooseItemView itemTotalBalance;

  @NonNull
  public final ConstraintLayout rlRootLayout;

  @NonNull
  public final ReSkinGenericTextView txtHeader;

  /**
   * Stores the thirteen views handed in by the subclass, in parameter order. Each parameter must
   * receive the view of matching type from the inflated hierarchy. _localFieldCount goes to the
   * base class unchanged.
   */
  protected FragmentOneTapPaymentEditAmountLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MidSmallMiniButtonView btnCancel, MidSmallMiniButtonView btnSave,
      Guideline centerGuideline, RPCheckBoxWithTextview chkIAgreeToPartialPayment,
      RPMultiCurrencyEditText edtAmount, Guideline gdlLeftAddNote, Guideline gdlRightAddNote,
      Barrier headerBarrier, RPErrorBanner incErrorBanner, RPChooseItemView itemOtherAmount,
      RPChooseItemView itemTotalBalance, ConstraintLayout rlRootLayout,
      ReSkinGenericTextView txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.centerGuideline = centerGuideline;
    this.chkIAgreeToPartialPayment = chkIAgreeToPartialPayment;
    this.edtAmount = edtAmount;
    this.gdlLeftAddNote = gdlLeftAddNote;
    this.gdlRightAddNote = gdlRightAddNote;
    this.headerBarrier = headerBarrier;
    this.incErrorBanner = incErrorBanner;
    this.itemOtherAmount = itemOtherAmount;
    this.itemTotalBalance = itemTotalBalance;
    this.rlRootLayout = rlRootLayout;
    this.txtHeader = txtHeader;
  }

  /**
   * The parameterless component choice is resolved here with DataBindingUtil.getDefaultComponent
   * before delegating. With attachToRoot true, the inflated hierarchy is added to root as well as
   * sized by it.
   */
  @NonNull
  public static FragmentOneTapPaymentEditAmountLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentOneTapPaymentEditAmountLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflation goes through inflateInternal with this layout id, and the generic argument fixes
    // the return type without a cast at the call site.
    return ViewDataBinding.<FragmentOneTapPaymentEditAmountLayoutBinding>inflateInternal(inflater, R.layout.fragment_one_tap_payment_edit_amount_layout, root, attachToRoot, component);
  }

  /**
   * Convenience form for callers with no container: it leads to the overload that passes a null
   * parent and attachToRoot false.
   */
  @NonNull
  public static FragmentOneTapPaymentEditAmountLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentOneTapPaymentEditAmountLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root view's layout parameters are not derived from any container at
    // inflation time.
    return ViewDataBinding.<FragmentOneTapPaymentEditAmountLayoutBinding>inflateInternal(inflater, R.layout.fragment_one_tap_payment_edit_amount_layout, null, false, component);
  }

  /**
   * Used when the view hierarchy already exists, for example one inflated by another component; it
   * attaches a binding to it instead of inflating again.
   */
  public static FragmentOneTapPaymentEditAmountLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentOneTapPaymentEditAmountLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class bind returns ViewDataBinding for the given layout id, narrowed here by the
    // cast.
    return (FragmentOneTapPaymentEditAmountLayoutBinding)bind(component, view, R.layout.fragment_one_tap_payment_edit_amount_layout);
  }
}
