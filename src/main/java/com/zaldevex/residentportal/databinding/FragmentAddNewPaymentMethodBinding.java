/*
 * Holds typed references to the views of the fragment_add_new_payment_method layout, plus the
 * AddEditPaymentMethodFragment bound as its variable. Several fields hold the bindings of included
 * layouts rather than views, so their inner views are reached through those child objects. Every
 * field is @NonNull, unlike the maintenance images binding, whose layout variants leave two views
 * absent. The static inflate and bind factories follow the same forwarding scheme: each overload
 * without a component supplies DataBindingUtil.getDefaultComponent() and passes
 * R.layout.fragment_add_new_payment_method to ViewDataBinding's helpers. Storing the fragment is
 * left abstract, so the concrete subclass decides whether setting it triggers a rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment;

public abstract class FragmentAddNewPaymentMethodBinding extends ViewDataBinding {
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
   * Declared only as View, so widget-specific methods need a cast by the caller.
   */
  @NonNull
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
   * Holds the binding object of an included layout, not a view; the same holds for the other inc
   * fields below except incErrorBanner.
   */
  @NonNull
  public final LayoutAchRefundPlaidBinding incACHAccountPlaidView;

  @NonNull
  public final LayoutBankAccountBinding incBankAccountView;

  @NonNull
  public final LayoutCardAndBankAccountOptionBinding incCardAndBankAccountView;

  @NonNull
  public final LayoutClearAllFieldBinding incClearAllFields;

  @NonNull
  public final LayoutCreditCardBinding incCreditCardView;

  /**
   * Unlike its neighbours this is a plain custom view, not an included-layout binding.
   */
  @NonNull
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final LayoutPadAccountBinding incPadAccountView;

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

  /**
   * Like txtCancel below, typed only as View, so text methods need a cast.
   */
  @NonNull
  public final View txtAddNewPaymentLabel;

  @NonNull
  public final View txtCancel;

  /**
   * Set only through the abstract setter below; the getter returns whatever the subclass last
   * stored, or null before any call.
   */
  @Bindable
  protected AddEditPaymentMethodFragment mNewAutoPaymentMethodBinder;

  /**
   * Every argument is stored as given; the nullability the fields declare depends on the subclass
   * passing real views for all of them.
   */
  protected FragmentAddNewPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarView, BackButtonWithText backBtnWithTextTitle,
      BackButtonWithText bckBtnWIthTextId, Barrier bottomBarrier, BaseButtonView btnCancelCard,
      ConstraintLayout clAnimateIn, View clBankAccountAndCardContainer,
      ConstraintLayout clNewPaymentMethodLabel, ConstraintLayout clRootLayout,
      FrameLayout flLoading, Guideline gdlLeft, Guideline gdlRight,
      LayoutAchRefundPlaidBinding incACHAccountPlaidView, LayoutBankAccountBinding incBankAccountView,
      LayoutCardAndBankAccountOptionBinding incCardAndBankAccountView,
      LayoutClearAllFieldBinding incClearAllFields, LayoutCreditCardBinding incCreditCardView,
      ErrorBannerView incErrorBanner, LayoutPadAccountBinding incPadAccountView,
      LinearLayout llACHAccountPlaid, LinearLayout llBankAccountView,
      LinearLayout llCreditCardView, LinearLayout llPadAccountView, ScrollView scrollView2,
      View txtAddNewPaymentLabel, View txtCancel) {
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
   * Subclasses decide whether this also marks the binding dirty or notifies listeners.
   */
  public abstract void setNewAutoPaymentMethodBinder(
      @Nullable AddEditPaymentMethodFragment newAutoPaymentMethodBinder);

  @Nullable
  public AddEditPaymentMethodFragment getNewAutoPaymentMethodBinder() {
    return mNewAutoPaymentMethodBinder;
  }

  /**
   * With attachToRoot true the inflated root is added to root; root may be null, leaving nothing
   * to attach to.
   */
  @NonNull
  public static FragmentAddNewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddNewPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_add_new_payment_method, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is unattached.
   */
  @NonNull
  public static FragmentAddNewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddNewPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_add_new_payment_method, null, false, component);
  }

  /**
   * Wraps an already inflated view tree of this layout instead of inflating a new one.
   */
  public static FragmentAddNewPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding's bind to this type, using this layout's id.
   */
  @Deprecated
  public static FragmentAddNewPaymentMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddNewPaymentMethodBinding)bind(component, view, R.layout.fragment_add_new_payment_method);
  }
}
