/*
 * Gives typed access to the payment history layout: a close button, back arrow, header text, two
 * guidelines, an error container, a RecyclerView and the root and inner ConstraintLayouts. It
 * declares no bindable variables, so it only carries view references. Instances come only from the
 * static inflate and bind methods. Each of them resolves to ViewDataBinding's inflateInternal or
 * bind with R.layout.fragment_payment_history, using the default component unless the caller
 * passes one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.imageview.ImageViewBlack;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public abstract class FragmentPaymentHistoryBinding extends ViewDataBinding {
  public final MidSmallMiniButtonView btnClosePaymentHistory;

  public final ConstraintLayout clPaymentsLedgerError;

  public final ConstraintLayout constraintRootLayout;

  /**
   * The left and right guidelines are held here so code can read or move the horizontal bounds
   * that other views are constrained to.
   */
  public final Guideline gdlLeftPaymentHistory;

  public final Guideline gdlRightPaymentHistory;

  public final ImageViewBlack imgBackArrowPaymentHistory;

  public final RecyclerView recyclerViewPaymentHistory;

  /**
   * rlRootLayout is the layout's root view, filled from slot 0 by the subclass.
   */
  public final ConstraintLayout rlRootLayout;

  public final ReSkinGenericTextView txtHeaderPaymentHistory;

  /**
   * Every view is passed in already cast and is stored once, so the fields stay fixed for the
   * binding's life.
   */
  protected FragmentPaymentHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MidSmallMiniButtonView btnClosePaymentHistory,
      ConstraintLayout clPaymentsLedgerError, ConstraintLayout constraintRootLayout,
      Guideline gdlLeftPaymentHistory, Guideline gdlRightPaymentHistory,
      ImageViewBlack imgBackArrowPaymentHistory, RecyclerView recyclerViewPaymentHistory,
      ConstraintLayout rlRootLayout, ReSkinGenericTextView txtHeaderPaymentHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClosePaymentHistory = btnClosePaymentHistory;
    this.clPaymentsLedgerError = clPaymentsLedgerError;
    this.constraintRootLayout = constraintRootLayout;
    this.gdlLeftPaymentHistory = gdlLeftPaymentHistory;
    this.gdlRightPaymentHistory = gdlRightPaymentHistory;
    this.imgBackArrowPaymentHistory = imgBackArrowPaymentHistory;
    this.recyclerViewPaymentHistory = recyclerViewPaymentHistory;
    this.rlRootLayout = rlRootLayout;
    this.txtHeaderPaymentHistory = txtHeaderPaymentHistory;
  }

  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this and the deprecated overload behave alike.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the root is not added to
    // it.
    return ViewDataBinding.<FragmentPaymentHistoryBinding>inflateInternal(inflater, R.layout.fragment_payment_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching: the root gets no container layout params until the caller adds
    // it.
    return ViewDataBinding.<FragmentPaymentHistoryBinding>inflateInternal(inflater, R.layout.fragment_payment_history, null, false, component);
  }

  @NonNull
  public static FragmentPaymentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_payment_history, because the binding
    // is chosen by that layout id.
    return (FragmentPaymentHistoryBinding)bind(component, view, R.layout.fragment_payment_history);
  }
}
