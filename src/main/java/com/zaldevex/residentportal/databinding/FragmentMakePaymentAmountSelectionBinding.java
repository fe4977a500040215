/*
 * Gives typed access to the payment amount selection screen: a back-title view, two
 * TotalAmountSelection views, a save button, guidelines, a scroll view and a FrameLayout. It also
 * declares one bindable variable that holds a PaymentAmountSelectionFragment, which the abstract
 * setter leaves to the subclass. The static inflate and bind overloads all end at ViewDataBinding
 * with R.layout.fragment_make_payment_amount_selection, and the ones without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor assigns the views in the order in which a
 * concrete subclass passes them.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.TotalAmountSelection;
import com.zaldevex.residentportal.modules.payments.makepayment.view.PaymentAmountSelectionFragment;

public abstract class FragmentMakePaymentAmountSelectionBinding extends ViewDataBinding {
  @NonNull
  public final BackButtonWithText baseListFragmentTitle;

  @NonNull
  public final BaseButtonView btnSavePaymentAmount;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final FrameLayout flMakePaymentAmountSelection;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final ScrollView scrollView3;

  /**
   * This field and viewTotalBalance share the TotalAmountSelection type and differ only by their
   * layout ids.
   */
  @NonNull
  public final TotalAmountSelection viewOtherAmount;

  @NonNull
  public final TotalAmountSelection viewTotalBalance;

  /**
   * Null until setFragmentMakePaymentAmountSelection is called; the layout's expressions read this
   * variable.
   */
  @Bindable
  protected PaymentAmountSelectionFragment mFragmentMakePaymentAmountSelection;

  protected FragmentMakePaymentAmountSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackButtonWithText baseListFragmentTitle, BaseButtonView btnSavePaymentAmount,
      ConstraintLayout clRootLayout, FrameLayout flMakePaymentAmountSelection, Guideline gdlLeft,
      Guideline gdlRight, ScrollView scrollView3, TotalAmountSelection viewOtherAmount,
      TotalAmountSelection viewTotalBalance) {
    // _localFieldCount sets how many observable fields the base class tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseListFragmentTitle = baseListFragmentTitle;
    this.btnSavePaymentAmount = btnSavePaymentAmount;
    this.clRootLayout = clRootLayout;
    this.flMakePaymentAmountSelection = flMakePaymentAmountSelection;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.scrollView3 = scrollView3;
    this.viewOtherAmount = viewOtherAmount;
    this.viewTotalBalance = viewTotalBalance;
  }

  @Nullable
  public PaymentAmountSelectionFragment getFragmentMakePaymentAmountSelection() {
    // Returns whatever the setter last stored, or null if it was never called.
    return mFragmentMakePaymentAmountSelection;
  }

  /**
   * The subclass decides how storing the variable affects its dirty flags.
   */
  public abstract void setFragmentMakePaymentAmountSelection(
      @Nullable PaymentAmountSelectionFragment fragmentMakePaymentAmountSelection);

  @NonNull
  public static FragmentMakePaymentAmountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMakePaymentAmountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the caller adds the view.
    return ViewDataBinding.<FragmentMakePaymentAmountSelectionBinding>inflateInternal(inflater, R.layout.fragment_make_payment_amount_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMakePaymentAmountSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMakePaymentAmountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null for the parent and false for attaching, so the returned root is detached.
    return ViewDataBinding.<FragmentMakePaymentAmountSelectionBinding>inflateInternal(inflater, R.layout.fragment_make_payment_amount_selection, null, false, component);
  }

  public static FragmentMakePaymentAmountSelectionBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentMakePaymentAmountSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view is the root of fragment_make_payment_amount_selection.
    return (FragmentMakePaymentAmountSelectionBinding)bind(component, view, R.layout.fragment_make_payment_amount_selection);
  }
}
