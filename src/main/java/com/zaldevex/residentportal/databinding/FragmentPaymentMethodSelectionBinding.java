/*
 * Gives typed access to every view with an id in the payment method selection layout, plus one
 * settable fragment reference. The static factories either inflate
 * R.layout.fragment_payment_method_selection or attach to an already inflated view. All of them
 * reach ViewDataBinding's inflateInternal or bind, and those pick the concrete subclass that finds
 * the views and fills these final fields through the protected constructor. Callers read views
 * straight from the fields and pass the fragment in through the abstract setter.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.PaymentMethodSelectionFragment;

/**
 * Cannot be instantiated directly; only a subclass that supplies the view lookup and the setter
 * body can be created, and the factories below are the route to one.
 */
public abstract class FragmentPaymentMethodSelectionBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so a reference read
   * from a binding stays valid for that binding's lifetime.
   */
  @NonNull
  public final BaseButtonView btnAddNewPaymentMethod;

  @NonNull
  public final ConstraintLayout clPaymentMethodSelection;

  /**
   * Two separate ErrorBannerView fields exist, errViewErrorBanner and incErrorBanner; both are
   * plain views here, not nested bindings.
   */
  @NonNull
  public final ErrorBannerView errViewErrorBanner;

  @NonNull
  public final FrameLayout flPaymentMethodSelection;

  /**
   * Guideline views take no space on screen and only give the ConstraintLayout fixed lines to
   * attach other views to.
   */
  @NonNull
  public final Guideline gdlVerticalLeft;

  @NonNull
  public final Guideline gdlVerticalRight;

  @NonNull
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final RecyclerView rvSelectPaymentMethod;

  @NonNull
  public final TextViewBlackPrimary txtPaymentMethodNotFound;

  @NonNull
  public final BackButtonWithText txtSelectPaymentMethod;

  @NonNull
  public final LinearLayout viewError;

  @Bindable
  protected PaymentMethodSelectionFragment mFragmentPaymentMethodSelectionBinding;

  /**
   * The subclass passes views already cast to their types; _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected FragmentPaymentMethodSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnAddNewPaymentMethod,
      ConstraintLayout clPaymentMethodSelection, ErrorBannerView errViewErrorBanner,
      FrameLayout flPaymentMethodSelection, Guideline gdlVerticalLeft, Guideline gdlVerticalRight,
      ErrorBannerView incErrorBanner, RecyclerView rvSelectPaymentMethod,
      TextViewBlackPrimary txtPaymentMethodNotFound, BackButtonWithText txtSelectPaymentMethod,
      LinearLayout viewError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewPaymentMethod = btnAddNewPaymentMethod;
    this.clPaymentMethodSelection = clPaymentMethodSelection;
    this.errViewErrorBanner = errViewErrorBanner;
    this.flPaymentMethodSelection = flPaymentMethodSelection;
    this.gdlVerticalLeft = gdlVerticalLeft;
    this.gdlVerticalRight = gdlVerticalRight;
    this.incErrorBanner = incErrorBanner;
    this.rvSelectPaymentMethod = rvSelectPaymentMethod;
    this.txtPaymentMethodNotFound = txtPaymentMethodNotFound;
    this.txtSelectPaymentMethod = txtSelectPaymentMethod;
    this.viewError = viewError;
  }

  /**
   * The subclass decides whether storing the fragment also schedules a rebind.
   */
  public abstract void setFragmentPaymentMethodSelectionBinding(
       @Nullable PaymentMethodSelectionFragment FragmentPaymentMethodSelectionBinding);

  /**
   * Returns null when no fragment has been set or when null was set.
   */
  @Nullable
  public PaymentMethodSelectionFragment getFragmentPaymentMethodSelectionBinding() {
    return mFragmentPaymentMethodSelectionBinding;
  }

  /**
   * root supplies layout parameters for the inflated tree, and it becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentPaymentMethodSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; it is handed through unchanged to inflateInternal together with this
   * layout's resource id.
   */
  @NonNull
  @Deprecated
  public static FragmentPaymentMethodSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentMethodSelectionBinding>inflateInternal(inflater, R.layout.fragment_payment_method_selection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters on the root are not resolved
   * against a container.
   */
  @NonNull
  public static FragmentPaymentMethodSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentMethodSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentMethodSelectionBinding>inflateInternal(inflater, R.layout.fragment_payment_method_selection, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; it reuses the default component instead of
   * inflating again.
   */
  public static FragmentPaymentMethodSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns a general binding, so the cast relies on view being the root of this
   * exact layout.
   */
  @Deprecated
  public static FragmentPaymentMethodSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPaymentMethodSelectionBinding)bind(component, view, R.layout.fragment_payment_method_selection);
  }
}
