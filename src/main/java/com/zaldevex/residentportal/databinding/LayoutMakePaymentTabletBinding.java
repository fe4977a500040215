/*
 * Holds typed references to the tablet payment screen's views, together with one bindable
 * tablet-fragment variable. The views include a scroll container, a payment button, five
 * guidelines, checkbox and terms components, an error banner and nested bindings for five included
 * sub-layouts. Reading the fragment is direct, while storing it is left to the concrete subclass,
 * which schedules the rebind. Instances come from the static inflate and bind factories; these
 * pass the layout's resource id to the data binding library, which builds the subclass and fills
 * the final fields through the protected constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.CheckBoxWithTextview;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.TermsAndConditionPayments;
import com.zaldevex.residentportal.modules.payments.makepayment.tablet.view.MakePaymentTabletFragment;

public abstract class LayoutMakePaymentTabletBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnMakePayment;

  @NonNull
  public final ConstraintLayout clMakePayment;

  /**
   * The five Guideline fields only position other views; gdlMakePaymentLeft and gdlMakePaymenyLeft
   * hold two distinct guideline views.
   */
  @NonNull
  public final Guideline gdlMakePaymentBottom;

  @NonNull
  public final Guideline gdlMakePaymentLeft;

  @NonNull
  public final Guideline gdlMakePaymentRight;

  @NonNull
  public final Guideline gdlMakePaymentTop;

  @NonNull
  public final Guideline gdlMakePaymenyLeft;

  /**
   * This field and the other inc fields typed as bindings reach an included layout's own views
   * through a nested binding object; incMakePaymentErrorBanner is the exception and holds the
   * banner view directly.
   */
  @NonNull
  public final LayoutChoosePaymentAmountTabletBinding incChoosePaymentAmount;

  @NonNull
  public final LayoutChoosePaymentMethodTabletBinding incChoosePaymentMethod;

  @NonNull
  public final LayoutGoToMoneygramLocationTabletBinding incGoToMoneygramLocation;

  @NonNull
  public final ErrorBannerView incMakePaymentErrorBanner;

  @NonNull
  public final LayoutOptionalPaymentNoteTabletBinding incOptionPaymentNote;

  @NonNull
  public final LayoutUnitNumberTabletBinding incUnitNumberLabel;

  @NonNull
  public final LinearLayout llTermsConditionAndViewPromiseToPay;

  @NonNull
  public final NestedScrollView srvMakePayment;

  @NonNull
  public final CheckBoxWithTextview viewAgreeToDuplicate;

  @NonNull
  public final CheckBoxWithTextview viewPromiseToPay;

  @NonNull
  public final TermsAndConditionPayments viewTermsAndCondtions;

  /**
   * Null until a fragment is stored through the subclass's setter.
   */
  @Bindable
  protected MakePaymentTabletFragment mMakePaymentTabletBinder;

  /**
   * _localFieldCount goes to the library base class unchanged; each argument lands in the field of
   * the same name, so the eighteen views must arrive in exactly this order.
   */
  protected LayoutMakePaymentTabletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnMakePayment, ConstraintLayout clMakePayment,
      Guideline gdlMakePaymentBottom, Guideline gdlMakePaymentLeft, Guideline gdlMakePaymentRight,
      Guideline gdlMakePaymentTop, Guideline gdlMakePaymenyLeft,
      LayoutChoosePaymentAmountTabletBinding incChoosePaymentAmount,
      LayoutChoosePaymentMethodTabletBinding incChoosePaymentMethod,
      LayoutGoToMoneygramLocationTabletBinding incGoToMoneygramLocation,
      ErrorBannerView incMakePaymentErrorBanner,
      LayoutOptionalPaymentNoteTabletBinding incOptionPaymentNote,
      LayoutUnitNumberTabletBinding incUnitNumberLabel,
      LinearLayout llTermsConditionAndViewPromiseToPay, NestedScrollView srvMakePayment,
      CheckBoxWithTextview viewAgreeToDuplicate, CheckBoxWithTextview viewPromiseToPay,
      TermsAndConditionPayments viewTermsAndCondtions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMakePayment = btnMakePayment;
    this.clMakePayment = clMakePayment;
    this.gdlMakePaymentBottom = gdlMakePaymentBottom;
    this.gdlMakePaymentLeft = gdlMakePaymentLeft;
    this.gdlMakePaymentRight = gdlMakePaymentRight;
    this.gdlMakePaymentTop = gdlMakePaymentTop;
    this.gdlMakePaymenyLeft = gdlMakePaymenyLeft;
    this.incChoosePaymentAmount = incChoosePaymentAmount;
    this.incChoosePaymentMethod = incChoosePaymentMethod;
    this.incGoToMoneygramLocation = incGoToMoneygramLocation;
    this.incMakePaymentErrorBanner = incMakePaymentErrorBanner;
    this.incOptionPaymentNote = incOptionPaymentNote;
    this.incUnitNumberLabel = incUnitNumberLabel;
    this.llTermsConditionAndViewPromiseToPay = llTermsConditionAndViewPromiseToPay;
    this.srvMakePayment = srvMakePayment;
    this.viewAgreeToDuplicate = viewAgreeToDuplicate;
    this.viewPromiseToPay = viewPromiseToPay;
    this.viewTermsAndCondtions = viewTermsAndCondtions;
  }

  /**
   * Abstract so the implementation can mark the binding dirty and request a rebind along with
   * storing the value.
   */
  public abstract void setMakePaymentTabletBinder(MakePaymentTabletFragment MakePaymentTabletBinder);

  public MakePaymentTabletFragment getMakePaymentTabletBinder() {
    return mMakePaymentTabletBinder;
  }

  @NonNull
  public static LayoutMakePaymentTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMakePaymentTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<LayoutMakePaymentTabletBinding>inflateInternal(inflater, R.layout.layout_make_payment_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMakePaymentTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMakePaymentTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root view detached until the caller
    // adds it.
    return ViewDataBinding.<LayoutMakePaymentTabletBinding>inflateInternal(inflater, R.layout.layout_make_payment_tablet, null, false, component);
  }

  public static LayoutMakePaymentTabletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMakePaymentTabletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes it was inflated from
    // layout_make_payment_tablet.
    return (LayoutMakePaymentTabletBinding)bind(component, view, R.layout.layout_make_payment_tablet);
  }
}
