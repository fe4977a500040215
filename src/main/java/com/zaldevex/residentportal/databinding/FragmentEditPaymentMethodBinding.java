/*
 * Declares the typed binding for the fragment_edit_payment_method layout. Public final fields
 * expose the resolved views and three included bindings, and one bindable field holds the fragment
 * used as the screen's binder. The static inflate and bind methods funnel into
 * ViewDataBinding.inflateInternal or bind with the same layout id. A concrete subclass resolves
 * the views, passes them in through the protected constructor and implements the binder setter.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment;

public abstract class FragmentEditPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final ConstraintLayout clCreditCardView;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final LayoutBankAccountBinding incBankAccountView;

  @NonNull
  public final LayoutCardAndBankAccountOptionBinding incCardAndBankAccountView;

  @NonNull
  public final LayoutCreditCardBinding incCreditCardView;

  @NonNull
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final LinearLayout llBankAccountView;

  @NonNull
  public final LinearLayout llCreditCardView;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * Set through the subclass's setNewAutoPaymentMethodBinder, which also marks the binding dirty.
   * The getter returns the last value set, even before bindings have run.
   */
  @Bindable
  protected AddEditPaymentMethodFragment mNewAutoPaymentMethodBinder;

  /**
   * _localFieldCount is how many observed fields the subclass tracks. Each view argument arrives
   * already resolved from the subclass's bindings array, so nothing is looked up here.
   */
  protected FragmentEditPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView actionBarView, ConstraintLayout clCreditCardView, FrameLayout flLoading,
      LayoutBankAccountBinding incBankAccountView,
      LayoutCardAndBankAccountOptionBinding incCardAndBankAccountView, LayoutCreditCardBinding incCreditCardView,
      ErrorBannerView incErrorBanner, LinearLayout llBankAccountView, LinearLayout llCreditCardView,
      ScrollView scrollView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.clCreditCardView = clCreditCardView;
    this.flLoading = flLoading;
    this.incBankAccountView = incBankAccountView;
    this.incCardAndBankAccountView = incCardAndBankAccountView;
    this.incCreditCardView = incCreditCardView;
    this.incErrorBanner = incErrorBanner;
    this.llBankAccountView = llBankAccountView;
    this.llCreditCardView = llCreditCardView;
    this.scrollView2 = scrollView2;
  }

  public abstract void setNewAutoPaymentMethodBinder(
      @Nullable AddEditPaymentMethodFragment newAutoPaymentMethodBinder);

  @Nullable
  public AddEditPaymentMethodFragment getNewAutoPaymentMethodBinder() {
    return mNewAutoPaymentMethodBinder;
  }

  @NonNull
  public static FragmentEditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default DataBindingComponent; the overload that takes an explicit
    // component is deprecated.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent follows LayoutInflater: when it is true, the inflated root is added to
    // parent.
    return ViewDataBinding.<FragmentEditPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_edit_payment_method, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentEditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentEditPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_edit_payment_method, null, false, component);
  }

  public static FragmentEditPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree by layout id; the cast assumes the view was inflated from
    // fragment_edit_payment_method.
    return (FragmentEditPaymentMethodBinding)bind(component, view, R.layout.fragment_edit_payment_method);
  }
}
