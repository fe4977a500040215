/*
 * Holds typed, final references to the views of the fragment_possible_duplicate_payment resource
 * and provides the static ways to obtain them. The inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads reach
 * ViewDataBinding.bind on an existing view. The view references are set only through the protected
 * constructor, which a concrete subclass calls after finding each view. The shorter overloads fill
 * in DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take an
 * explicit component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public abstract class FragmentPossibleDuplicatePaymentBinding extends ViewDataBinding {
  @NonNull
  public final MidSmallMiniButtonView btnCancelDuplicatePayment;

  @NonNull
  public final MidSmallMiniButtonView btnContinueDuplicatePayment;

  @NonNull
  public final RPCheckBoxWithTextview checkBoxTerms;

  /**
   * The two Guideline fields are ConstraintLayout positioning helpers that draw nothing; they are
   * kept so code can read or move them like any other view.
   */
  @NonNull
  public final Guideline gdlLeftDuplicatePayment;

  @NonNull
  public final Guideline gdlRightDuplicatePayment;

  @NonNull
  public final ConstraintLayout rlRootLayout;

  @NonNull
  public final ReSkinGenericTextView txtButtonViewPaymentHistory;

  @NonNull
  public final ReSkinGenericTextView txtDescription;

  @NonNull
  public final ReSkinGenericTextView txtHeaderDuplicatePayments;

  /**
   * Stores each view once in a final field; the order of parameters must match the order the
   * subclass passes its looked-up views, or a view would land in the wrong field. _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected FragmentPossibleDuplicatePaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MidSmallMiniButtonView btnCancelDuplicatePayment,
      MidSmallMiniButtonView btnContinueDuplicatePayment, RPCheckBoxWithTextview checkBoxTerms,
      Guideline gdlLeftDuplicatePayment, Guideline gdlRightDuplicatePayment,
      ConstraintLayout rlRootLayout, ReSkinGenericTextView txtButtonViewPaymentHistory,
      ReSkinGenericTextView txtDescription, ReSkinGenericTextView txtHeaderDuplicatePayments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelDuplicatePayment = btnCancelDuplicatePayment;
    this.btnContinueDuplicatePayment = btnContinueDuplicatePayment;
    this.checkBoxTerms = checkBoxTerms;
    this.gdlLeftDuplicatePayment = gdlLeftDuplicatePayment;
    this.gdlRightDuplicatePayment = gdlRightDuplicatePayment;
    this.rlRootLayout = rlRootLayout;
    this.txtButtonViewPaymentHistory = txtButtonViewPaymentHistory;
    this.txtDescription = txtDescription;
    this.txtHeaderDuplicatePayments = txtHeaderDuplicatePayments;
  }

  @NonNull
  public static FragmentPossibleDuplicatePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without layout parameters from a
    // parent; the caller attaches getRoot() where needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPossibleDuplicatePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPossibleDuplicatePaymentBinding>inflateInternal(inflater, R.layout.fragment_possible_duplicate_payment, null, false, component);
  }

  @NonNull
  public static FragmentPossibleDuplicatePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the parent with attachToRoot false lets the parent provide layout parameters while
    // leaving attachment to the caller, the usual choice inside onCreateView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPossibleDuplicatePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end on this call with the same layout id, so every one yields the same
    // binding type.
    return ViewDataBinding.<FragmentPossibleDuplicatePaymentBinding>inflateInternal(inflater, R.layout.fragment_possible_duplicate_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPossibleDuplicatePaymentBinding bind(@NonNull View view) {
    // Binds to a view tree that already exists from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPossibleDuplicatePaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view resolves to this layout's binding; a view inflated from
    // a different layout does not produce this type.
    return (FragmentPossibleDuplicatePaymentBinding)bind(component, view, R.layout.fragment_possible_duplicate_payment);
  }
}
