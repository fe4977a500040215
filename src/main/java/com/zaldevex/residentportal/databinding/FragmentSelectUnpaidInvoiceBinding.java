/*
 * Abstract binding for the fragment_select_unpaid_invoice layout: it keeps typed final references
 * to seven of that layout's views and offers static factories that either inflate the layout or
 * wrap a view already inflated from it. The one- and three-argument inflate overloads and the
 * one-argument bind pass DataBindingUtil's default component on to the deprecated overloads. Those
 * call ViewDataBinding.inflateInternal or bind with R.layout.fragment_select_unpaid_invoice, and
 * the library then creates the concrete subclass, which locates the views and passes them to the
 * protected constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.ErrorBannerView;

public abstract class FragmentSelectUnpaidInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSelectUnpaidInvoice;

  @NonNull
  public final Guideline gdlLeftSelectUnpaidInvoice;

  @NonNull
  public final Guideline gdlRightSelectUnpaidInvoice;

  @NonNull
  public final ErrorBannerView incErrorBannerSelectUnpaidInvoice;

  @NonNull
  public final RecyclerView rvSelectUnpaidInvoice;

  @NonNull
  public final AppCompatTextView txtNoInvoicesAvailableForPayment;

  @NonNull
  public final BackButtonWithText txtSelectUnpaidInvoice;

  /**
   * Each located view is stored exactly as given, by position, so callers must keep this parameter
   * order. The two Guideline parameters share a type, so swapping them would still compile but
   * would attach the left and right fields to the wrong views. _localFieldCount tells the base
   * class how many observable fields it has to track.
   */
  protected FragmentSelectUnpaidInvoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flSelectUnpaidInvoice, Guideline gdlLeftSelectUnpaidInvoice,
      Guideline gdlRightSelectUnpaidInvoice, ErrorBannerView incErrorBannerSelectUnpaidInvoice,
      RecyclerView rvSelectUnpaidInvoice, AppCompatTextView txtNoInvoicesAvailableForPayment,
      BackButtonWithText txtSelectUnpaidInvoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSelectUnpaidInvoice = flSelectUnpaidInvoice;
    this.gdlLeftSelectUnpaidInvoice = gdlLeftSelectUnpaidInvoice;
    this.gdlRightSelectUnpaidInvoice = gdlRightSelectUnpaidInvoice;
    this.incErrorBannerSelectUnpaidInvoice = incErrorBannerSelectUnpaidInvoice;
    this.rvSelectUnpaidInvoice = rvSelectUnpaidInvoice;
    this.txtNoInvoicesAvailableForPayment = txtNoInvoicesAvailableForPayment;
    this.txtSelectUnpaidInvoice = txtSelectUnpaidInvoice;
  }

  @NonNull
  public static FragmentSelectUnpaidInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, which inflates with no parent and without
    // attaching, so layout params on the layout's root element are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectUnpaidInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout params for the inflated view, and attachToRoot
    // decides whether the view is also added to it, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectUnpaidInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectUnpaidInvoiceBinding>inflateInternal(inflater, R.layout.fragment_select_unpaid_invoice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectUnpaidInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectUnpaidInvoiceBinding>inflateInternal(inflater, R.layout.fragment_select_unpaid_invoice, null, false, component);
  }

  public static FragmentSelectUnpaidInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectUnpaidInvoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast. The layout id tells the library
    // which binding class to create for the view.
    return (FragmentSelectUnpaidInvoiceBinding)bind(component, view, R.layout.fragment_select_unpaid_invoice);
  }
}
