/*
 * Holds typed references to the views of the add-new-payment-method fragment layout, and offers
 * static factories that either inflate that layout or bind a view tree that is already inflated.
 * Each factory without a component argument fetches the default binding component from
 * DataBindingUtil and forwards to its deprecated twin, which passes this layout's resource id to
 * the ViewDataBinding base. The constructor only stores what a concrete subclass hands it, so
 * every public field is fixed once construction ends. Six fields hold child bindings for included
 * sub-layouts, and the rest hold plain views.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.RPErrorBanner;

/**
 * Abstract, so a concrete subclass decides how each reference is found in the inflated tree;
 * callers obtain instances through the static inflate and bind methods.
 */
public abstract class FragmentRpAddNewPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final BackButtonWithText backBtnWithTextTitle;

  @NonNull
  public final BackButtonWithText bckBtnWIthTextId;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final BaseButtonView btnCancelCard;

  @NonNull
  public final ConstraintLayout clAnimateIn;

  /**
   * Unlike most fields, this one is nullable, so callers must null-check it before use; the same
   * holds for incErrorBanner, txtAddNewPaymentLabel and txtCancel.
   */
  @Nullable
  public final View clBankAccountAndCardContainer;

  @NonNull
  public final ConstraintLayout clNewPaymentMethodLabel;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  /**
   * The inc-prefixed fields hold bindings for included layouts rather than views; their inner
   * views are reached through each binding's own fields.
   */
  @NonNull
  public final LayoutRpAchRefundPlaidBinding incACHAccountPlaidView;

  @NonNull
  public final LayoutRpBankAccountBinding incBankAccountView;

  @NonNull
  public final LayoutRpCardAndBankAccountOptionBinding incCardAndBankAccountView;

  @NonNull
  public final LayoutRpClearAllFieldBinding incClearAllFields;

  @NonNull
  public final LayoutRpCreditCardBinding incCreditCardView;

  @Nullable
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final RPErrorBanner incErrorBannerView;

  @NonNull
  public final LayoutRpPadAccountBinding incPadAccountView;

  @NonNull
  public final LinearLayout llACHAccountPlaid;

  @NonNull
  public final LinearLayout llBankAccountView;

  @NonNull
  public final LinearLayout llCreditCardView;

  @NonNull
  public final LinearLayout llPadAccountView;

  @NonNull
  public final ScrollView scrollView2;

  @Nullable
  public final View txtAddNewPaymentLabel;

  @Nullable
  public final View txtCancel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The other
   * arguments go to the same-named final fields in order, so swapping two arguments of the same
   * type would silently swap the references.
   */
  protected FragmentRpAddNewPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarView, BackButtonWithText backBtnWithTextTitle,
      BackButtonWithText bckBtnWIthTextId, Barrier bottomBarrier, BaseButtonView btnCancelCard,
      ConstraintLayout clAnimateIn, View clBankAccountAndCardContainer,
      ConstraintLayout clNewPaymentMethodLabel, ConstraintLayout clRootLayout,
      FrameLayout flLoading, Guideline gdlLeft, Guideline gdlRight,
      LayoutRpAchRefundPlaidBinding incACHAccountPlaidView,
      LayoutRpBankAccountBinding incBankAccountView,
      LayoutRpCardAndBankAccountOptionBinding incCardAndBankAccountView,
      LayoutRpClearAllFieldBinding incClearAllFields, LayoutRpCreditCardBinding incCreditCardView,
      ErrorBannerView incErrorBanner, RPErrorBanner incErrorBannerView,
      LayoutRpPadAccountBinding incPadAccountView, LinearLayout llACHAccountPlaid,
      LinearLayout llBankAccountView, LinearLayout llCreditCardView, LinearLayout llPadAccountView,
      ScrollView scrollView2, View txtAddNewPaymentLabel, View txtCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.backBtnWithTextTitle = backBtnWithTextTitle;
    this.bckBtnWIthTextId = bckBtnWIthTextId;
    this.bottomBarrier = bottomBarrier;
    this.btnCancelCard = btnCancelCard;
    this.clAnimateIn = clAnimateIn;
    this.clBankAccountAndCardContainer = clBankAccountAndCardContainer;
    this.clNewPaymentMethodLabel = clNewPaymentMethodLabel;
    this.clRootLayout = clRootLayout;
    this.flLoading = flLoading;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.incACHAccountPlaidView = incACHAccountPlaidView;
    this.incBankAccountView = incBankAccountView;
    this.incCardAndBankAccountView = incCardAndBankAccountView;
    this.incClearAllFields = incClearAllFields;
    this.incCreditCardView = incCreditCardView;
    this.incErrorBanner = incErrorBanner;
    this.incErrorBannerView = incErrorBannerView;
    this.incPadAccountView = incPadAccountView;
    this.llACHAccountPlaid = llACHAccountPlaid;
    this.llBankAccountView = llBankAccountView;
    this.llCreditCardView = llCreditCardView;
    this.llPadAccountView = llPadAccountView;
    this.scrollView2 = scrollView2;
    this.txtAddNewPaymentLabel = txtAddNewPaymentLabel;
    this.txtCancel = txtCancel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller must add the
   * returned binding's root view to a parent itself.
   */
  @NonNull
  public static FragmentRpAddNewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands this layout's resource id and the given component to inflateInternal, which inflates the
   * layout and builds the binding for it.
   */
  @NonNull
  @Deprecated
  public static FragmentRpAddNewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRpAddNewPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_rp_add_new_payment_method, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied to the root view.
   */
  @NonNull
  public static FragmentRpAddNewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot set to false.
   */
  @NonNull
  @Deprecated
  public static FragmentRpAddNewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRpAddNewPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_rp_add_new_payment_method, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_rp_add_new_payment_method instead of inflating a
   * new one, because the base bind call is keyed to that layout id.
   */
  public static FragmentRpAddNewPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on the base bind call returning the binding registered for this layout id.
   */
  @Deprecated
  public static FragmentRpAddNewPaymentMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRpAddNewPaymentMethodBinding)bind(component, view, R.layout.fragment_rp_add_new_payment_method);
  }
}
