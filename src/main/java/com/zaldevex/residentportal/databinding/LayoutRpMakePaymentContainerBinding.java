/*
 * Holds final references to the views of the make-payment container layout and to two nested
 * layout bindings, plus one bindable fragment reference. Its static factories either inflate that
 * layout or attach to a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_rp_make_payment_container and casts
 * the result, so the object returned is a concrete subclass such as
 * LayoutRpMakePaymentContainerBindingImpl. Callers inflate or bind first, then pass the fragment
 * through setMakePaymentBinder, which the subclass forwards to both nested bindings.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.zaldevex.residentportal.common.components.ConfirmationAndRelinkAccountBanner;
import com.zaldevex.residentportal.common.components.InfoBannerView;
import com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview;
import com.zaldevex.residentportal.common.components.RPCommonEditText;
import com.zaldevex.residentportal.common.components.RPErrorBanner;
import com.zaldevex.residentportal.common.components.TermsAndConditionPayments;
import com.zaldevex.residentportal.common.components.reskin.RPExpandedEdittext;
import com.zaldevex.residentportal.common.components.reskin.multiCurrencyView.RPMultiCurrencyEditText;
import com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.RPMakePaymentFragment;

/**
 * Abstract because setMakePaymentBinder has no body here. The subclass supplies it along with the
 * dirty-flag and rebind logic, while this class only stores what its constructor receives.
 */
public abstract class LayoutRpMakePaymentContainerBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnMakePayment;

  /**
   * Fills mapped slot 1 in the subclass, which is the slot registered there as the parent of both
   * included layouts.
   */
  @NonNull
  public final ConstraintLayout clMakePaymentContainer;

  @NonNull
  public final RPMultiCurrencyEditText edtCustomPaymentAmount;

  @NonNull
  public final RPCommonEditText edtCvvCode;

  @NonNull
  public final RPSelectOptionsView edtPaymentAmount;

  @NonNull
  public final RPSelectOptionsView edtPaymentMethod;

  @NonNull
  public final RPExpandedEdittext edtPaymentNote;

  @NonNull
  public final RPCommonEditText edtUnitNumber;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final RPErrorBanner incErrorBanner;

  /**
   * Holds a whole binding rather than a view, so its views are reached through its own fields. It
   * receives the same fragment whenever the container pushes it down during executeBindings.
   */
  @NonNull
  public final LayoutRpMakePaymentMoneyGramCreateAccountBinding incMoneyGramCreateAccountView;

  /**
   * Handled like the create-account binding, except that the subclass flushes this one first in
   * each binding pass.
   */
  @NonNull
  public final LayoutRpMakePaymentMoneyGramDetailBinding incMoneyGramDetailView;

  @NonNull
  public final ConfirmationAndRelinkAccountBanner relinkBanner;

  /**
   * Takes mapped slot 0 in the subclass, where mapBindings places the root view itself.
   */
  @NonNull
  public final NestedScrollView svMakePayment;

  @NonNull
  public final TextViewBlackPrimary txtCustomText;

  @NonNull
  public final TextViewBlackPrimary txtPaymentSummaryTerms;

  @NonNull
  public final RPCheckBoxWithTextview viewAgreeToDuplicate;

  @NonNull
  public final RPSelectOptionsView viewCharitableDonation;

  @NonNull
  public final InfoBannerView viewDisclaimerInfoBanner;

  @NonNull
  public final TermsAndConditionPayments viewMakepaymentPaymentTermsAndCondition;

  @NonNull
  public final RPCheckBoxWithTextview viewPromiseToPay;

  @Bindable
  protected RPMakePaymentFragment mMakePaymentBinder;

  /**
   * Stores each reference as given with no null check, so a missing view shows up only on first
   * use. _localFieldCount goes straight to the base class; the subclass passes 2, one per nested
   * binding.
   */
  protected LayoutRpMakePaymentContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnMakePayment,
      ConstraintLayout clMakePaymentContainer, RPMultiCurrencyEditText edtCustomPaymentAmount,
      RPCommonEditText edtCvvCode, RPSelectOptionsView edtPaymentAmount,
      RPSelectOptionsView edtPaymentMethod, RPExpandedEdittext edtPaymentNote,
      RPCommonEditText edtUnitNumber, Guideline gdlLeft, Guideline gdlRight,
      RPErrorBanner incErrorBanner,
      LayoutRpMakePaymentMoneyGramCreateAccountBinding incMoneyGramCreateAccountView,
      LayoutRpMakePaymentMoneyGramDetailBinding incMoneyGramDetailView,
      ConfirmationAndRelinkAccountBanner relinkBanner, NestedScrollView svMakePayment,
      TextViewBlackPrimary txtCustomText, TextViewBlackPrimary txtPaymentSummaryTerms,
      RPCheckBoxWithTextview viewAgreeToDuplicate, RPSelectOptionsView viewCharitableDonation,
      InfoBannerView viewDisclaimerInfoBanner,
      TermsAndConditionPayments viewMakepaymentPaymentTermsAndCondition,
      RPCheckBoxWithTextview viewPromiseToPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMakePayment = btnMakePayment;
    this.clMakePaymentContainer = clMakePaymentContainer;
    this.edtCustomPaymentAmount = edtCustomPaymentAmount;
    this.edtCvvCode = edtCvvCode;
    this.edtPaymentAmount = edtPaymentAmount;
    this.edtPaymentMethod = edtPaymentMethod;
    this.edtPaymentNote = edtPaymentNote;
    this.edtUnitNumber = edtUnitNumber;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.incErrorBanner = incErrorBanner;
    this.incMoneyGramCreateAccountView = incMoneyGramCreateAccountView;
    this.incMoneyGramDetailView = incMoneyGramDetailView;
    this.relinkBanner = relinkBanner;
    this.svMakePayment = svMakePayment;
    this.txtCustomText = txtCustomText;
    this.txtPaymentSummaryTerms = txtPaymentSummaryTerms;
    this.viewAgreeToDuplicate = viewAgreeToDuplicate;
    this.viewCharitableDonation = viewCharitableDonation;
    this.viewDisclaimerInfoBanner = viewDisclaimerInfoBanner;
    this.viewMakepaymentPaymentTermsAndCondition = viewMakepaymentPaymentTermsAndCondition;
    this.viewPromiseToPay = viewPromiseToPay;
  }

  /**
   * The subclass stores the value, raises a dirty bit and requests a rebind. Null is accepted and
   * is pushed to both nested bindings like any other value.
   */
  public abstract void setMakePaymentBinder(@Nullable RPMakePaymentFragment MakePaymentBinder);

  /**
   * Returns the last value given to setMakePaymentBinder, or null if it was never called.
   */
  @Nullable
  public RPMakePaymentFragment getMakePaymentBinder() {
    return mMakePaymentBinder;
  }

  @NonNull
  public static LayoutRpMakePaymentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot keep their LayoutInflater meaning: true adds the inflated tree to root,
   * while false uses root only to build layout params.
   */
  @NonNull
  public static LayoutRpMakePaymentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRpMakePaymentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the runtime returns the binding class tied to this layout id.
    return (LayoutRpMakePaymentContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_rp_make_payment_container, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRpMakePaymentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutRpMakePaymentContainerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_rp_make_payment_container, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; it uses the default binding component.
   */
  @NonNull
  public static LayoutRpMakePaymentContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRpMakePaymentContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from layout_rp_make_payment_container.
    return (LayoutRpMakePaymentContainerBinding)bind(component, view, R.layout.layout_rp_make_payment_container);
  }
}
