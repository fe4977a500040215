/*
 * Typed holder for the views of the auto-payment fragment layout, plus one bindable
 * AutoPaymentFragment variable. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_auto_payment. The
 * data binding library then decides which concrete subclass to build for the layout variant in
 * use. The Impl, Sw600dpImpl and Sw720dpImpl classes fill the final view fields through the
 * protected constructor and implement setAutoPaymentBinder. Fields marked Nullable hold views that
 * some variants lack, so callers must check them before use.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ConfirmationAndRelinkAccountBanner;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary;
import com.zaldevex.residentportal.modules.payments.view.AutoPaymentFragment;

public abstract class FragmentAutoPaymentBinding extends ViewDataBinding {
  /**
   * Null in the Sw600dp and Sw720dp bindings, whose layouts have no action bar; the phone binding
   * fills it.
   */
  @Nullable
  public final ActionBarView actionBarView;

  @NonNull
  public final BaseButtonView btnAddNewPayment;

  @NonNull
  public final ConstraintLayout clAutoPayment;

  @NonNull
  public final ConstraintLayout clInnerAutoPayment;

  /**
   * Also null in both tablet bindings, like actionBarView and incErrorBanner.
   */
  @Nullable
  public final FrameLayout flAutoPayment;

  @NonNull
  public final Guideline gdlAutoPaymentHorizontalTop;

  @NonNull
  public final Guideline gdlAutoPaymentVerticalLeft;

  @NonNull
  public final Guideline gdlAutoPaymentVerticalRight;

  @NonNull
  public final Guideline gdlVerticalLeft;

  @NonNull
  public final Guideline gdlVerticalRight;

  @Nullable
  public final ErrorBannerView incErrorBanner;

  /**
   * Typed as a plain View, so code that needs its children must look them up itself.
   */
  @NonNull
  public final View incPropertySetupError;

  @NonNull
  public final LinearLayout llAlertsContainer;

  @NonNull
  public final NestedScrollView nstView;

  @NonNull
  public final ConfirmationAndRelinkAccountBanner relinkBanner;

  @NonNull
  public final RecyclerView rvAutoPayment;

  @NonNull
  public final TextViewWhitePrimary txtCustom;

  @NonNull
  public final View txtNoAutoPayments;

  /**
   * Fragment that receives add-new-payment clicks. Subclasses write it in setAutoPaymentBinder and
   * read it again on every click, so it may be null until the fragment registers itself.
   */
  @Bindable
  protected AutoPaymentFragment mAutoPaymentBinder;

  /**
   * Subclasses pass views in exactly this parameter order, taken from their mapBindings slot
   * array; a swapped pair would put a view in the wrong field. Every shown subclass passes 0 for
   * _localFieldCount because nothing observable is tracked.
   */
  protected FragmentAutoPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView actionBarView, BaseButtonView btnAddNewPayment,
      ConstraintLayout clAutoPayment, ConstraintLayout clInnerAutoPayment,
      FrameLayout flAutoPayment, Guideline gdlAutoPaymentHorizontalTop,
      Guideline gdlAutoPaymentVerticalLeft, Guideline gdlAutoPaymentVerticalRight,
      Guideline gdlVerticalLeft, Guideline gdlVerticalRight, ErrorBannerView incErrorBanner,
      View incPropertySetupError, LinearLayout llAlertsContainer, NestedScrollView nstView,
      ConfirmationAndRelinkAccountBanner relinkBanner, RecyclerView rvAutoPayment,
      TextViewWhitePrimary txtCustom, View txtNoAutoPayments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.btnAddNewPayment = btnAddNewPayment;
    this.clAutoPayment = clAutoPayment;
    this.clInnerAutoPayment = clInnerAutoPayment;
    this.flAutoPayment = flAutoPayment;
    this.gdlAutoPaymentHorizontalTop = gdlAutoPaymentHorizontalTop;
    this.gdlAutoPaymentVerticalLeft = gdlAutoPaymentVerticalLeft;
    this.gdlAutoPaymentVerticalRight = gdlAutoPaymentVerticalRight;
    this.gdlVerticalLeft = gdlVerticalLeft;
    this.gdlVerticalRight = gdlVerticalRight;
    this.incErrorBanner = incErrorBanner;
    this.incPropertySetupError = incPropertySetupError;
    this.llAlertsContainer = llAlertsContainer;
    this.nstView = nstView;
    this.relinkBanner = relinkBanner;
    this.rvAutoPayment = rvAutoPayment;
    this.txtCustom = txtCustom;
    this.txtNoAutoPayments = txtNoAutoPayments;
  }

  /**
   * Implementations store the fragment, mark a dirty flag, notify property id 7 and request a
   * rebind.
   */
  public abstract void setAutoPaymentBinder(@Nullable AutoPaymentFragment autoPaymentBinder);

  @Nullable
  public AutoPaymentFragment getAutoPaymentBinder() {
    return mAutoPaymentBinder;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is not attached.
   */
  @NonNull
  public static FragmentAutoPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAutoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, attachToRoot decides whether the root is added to it or only used to resolve
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAutoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point for the parent-aware overloads; the layout id fixes the layout family, and
    // the library picks the variant.
    return ViewDataBinding.<FragmentAutoPaymentBinding>inflateInternal(inflater, R.layout.fragment_auto_payment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAutoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above, with parent null and attach false.
    return ViewDataBinding.<FragmentAutoPaymentBinding>inflateInternal(inflater, R.layout.fragment_auto_payment, null, false, component);
  }

  @NonNull
  public static FragmentAutoPaymentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_auto_payment rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAutoPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general return type to this class.
    return (FragmentAutoPaymentBinding)bind(component, view, R.layout.fragment_auto_payment);
  }
}
