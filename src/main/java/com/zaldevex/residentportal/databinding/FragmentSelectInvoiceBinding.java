/*
 * Gives typed field access to the eleven views of the fragment_select_invoice layout and holds no
 * bindable variables, so callers only read view fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the
 * inherited bind. The forms without a component pass DataBindingUtil's default one. The concrete
 * subclass supplies each view to the protected constructor, which stores it in a final field.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.RPErrorBanner;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public abstract class FragmentSelectInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final MidSmallMiniButtonView btnCancelSelectInvoice;

  @NonNull
  public final MidSmallMiniButtonView btnSaveSelectInvoice;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final FrameLayout flSelectInvoice;

  @NonNull
  public final Guideline gdlLeftSelectInvoice;

  @NonNull
  public final Guideline gdlRightSelectInvoice;

  @NonNull
  public final Barrier headerBarrierSelectInvoice;

  /**
   * Held as the RPErrorBanner view itself, not as a nested binding object.
   */
  @NonNull
  public final RPErrorBanner incErrorBanner;

  @NonNull
  public final ConstraintLayout rlRootLayoutSelectInvoice;

  @NonNull
  public final RecyclerView rvSelectInvoice;

  @NonNull
  public final ReSkinGenericTextView txtHeaderSelectInvoice;

  /**
   * Views arrive in alphabetical field order, and the subclass picks each from its mapped slot:
   * btnCancelSelectInvoice comes from slot 8 and btnSaveSelectInvoice from slot 7.
   */
  protected FragmentSelectInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MidSmallMiniButtonView btnCancelSelectInvoice, MidSmallMiniButtonView btnSaveSelectInvoice,
      Guideline centerGuideline, FrameLayout flSelectInvoice, Guideline gdlLeftSelectInvoice,
      Guideline gdlRightSelectInvoice, Barrier headerBarrierSelectInvoice,
      RPErrorBanner incErrorBanner, ConstraintLayout rlRootLayoutSelectInvoice,
      RecyclerView rvSelectInvoice, ReSkinGenericTextView txtHeaderSelectInvoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelSelectInvoice = btnCancelSelectInvoice;
    this.btnSaveSelectInvoice = btnSaveSelectInvoice;
    this.centerGuideline = centerGuideline;
    this.flSelectInvoice = flSelectInvoice;
    this.gdlLeftSelectInvoice = gdlLeftSelectInvoice;
    this.gdlRightSelectInvoice = gdlRightSelectInvoice;
    this.headerBarrierSelectInvoice = headerBarrierSelectInvoice;
    this.incErrorBanner = incErrorBanner;
    this.rlRootLayoutSelectInvoice = rlRootLayoutSelectInvoice;
    this.rvSelectInvoice = rvSelectInvoice;
    this.txtHeaderSelectInvoice = txtHeaderSelectInvoice;
  }

  /**
   * Inflates with no parent through the two-argument overload and the default component.
   */
  @NonNull
  public static FragmentSelectInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the root view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentSelectInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared end point for the inflate overloads that take a parent; the layout id fixes which
   * binding class the library creates.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectInvoiceBinding>inflateInternal(inflater, R.layout.fragment_select_invoice, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and no attach, so the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectInvoiceBinding>inflateInternal(inflater, R.layout.fragment_select_invoice, null, false, component);
  }

  /**
   * For a view already inflated from fragment_select_invoice, using the default component.
   */
  @NonNull
  public static FragmentSelectInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inherited bind returns the library's ViewDataBinding for the layout id, and it is cast
   * here to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectInvoiceBinding)bind(component, view, R.layout.fragment_select_invoice);
  }
}
