/*
 * Gives typed access to the seven views of the fragment_rp_charges_due_payment_amount_selection
 * layout. The static inflate and bind methods pass that layout id to ViewDataBinding, which builds
 * a concrete subclass. That subclass finds each view and hands it to the protected constructor,
 * which stores it in a final field. There is no bindable variable, so the binding only exposes
 * views and never updates them itself.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.TotalAmountSelection;

public abstract class FragmentRpChargesDuePaymentAmountSelectionBinding extends ViewDataBinding {
  @NonNull
  public final BackButtonWithText baseListFragmentTitle;

  @NonNull
  public final BaseButtonView btnSavePaymentAmount;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TotalAmountSelection viewTotalBalance;

  /**
   * Arguments are stored in the order given. gdlLeft and gdlRight share a type, so a swap at the
   * call site would compile and bind the wrong guideline.
   */
  protected FragmentRpChargesDuePaymentAmountSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackButtonWithText baseListFragmentTitle,
      BaseButtonView btnSavePaymentAmount, ConstraintLayout clRootLayout, Guideline gdlLeft,
      Guideline gdlRight, ScrollView scrollView3, TotalAmountSelection viewTotalBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseListFragmentTitle = baseListFragmentTitle;
    this.btnSavePaymentAmount = btnSavePaymentAmount;
    this.clRootLayout = clRootLayout;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.scrollView3 = scrollView3;
    this.viewTotalBalance = viewTotalBalance;
  }

  @NonNull
  public static FragmentRpChargesDuePaymentAmountSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component, a null parent and attachToRoot false, through the two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRpChargesDuePaymentAmountSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters to the inflater, and the tree is attached to it
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRpChargesDuePaymentAmountSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding, typed as this class.
    return ViewDataBinding.<FragmentRpChargesDuePaymentAmountSelectionBinding>inflateInternal(inflater, R.layout.fragment_rp_charges_due_payment_amount_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRpChargesDuePaymentAmountSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with a null parent and no attachment.
    return ViewDataBinding.<FragmentRpChargesDuePaymentAmountSelectionBinding>inflateInternal(inflater, R.layout.fragment_rp_charges_due_payment_amount_selection, null, false, component);
  }

  @NonNull
  public static FragmentRpChargesDuePaymentAmountSelectionBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRpChargesDuePaymentAmountSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // If bind returns a binding of another type for this view, the cast throws ClassCastException.
    return (FragmentRpChargesDuePaymentAmountSelectionBinding)bind(component, view, R.layout.fragment_rp_charges_due_payment_amount_selection);
  }
}
