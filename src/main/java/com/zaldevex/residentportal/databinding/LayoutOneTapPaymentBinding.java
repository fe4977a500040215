/*
 * Holds typed references to the views of the one-tap payment layout, each as a public final field.
 * Static factories either inflate R.layout.layout_one_tap_payment or wrap a view tree that already
 * exists. The constructor only stores the references it is handed. The concrete subclass below
 * finds the views and decides which array slot goes to which field, then passes them in this exact
 * parameter order. The note box is held as a nested binding rather than a view, so its own views
 * are reached through incNoteCard's fields.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyteria.checkout.components.FlexSplitRentButtonView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview;
import com.zaldevex.residentportal.common.components.payment.OneTapMoneyGramAccountInfoBoxComponent;
import com.zaldevex.residentportal.common.components.payment.OneTapPaymentMethodBoxComponent;
import com.zaldevex.residentportal.common.components.progressbar.ToolDotProgress;
import com.zaldevex.residentportal.common.components.reskin.multiCurrencyView.RPMultiCurrencyEditText;
import com.zaldevex.residentportal.common.components.reskin.paymentDetails.RPPaymentItemView;
import com.zaldevex.residentportal.common.components.reskin.paymentDetails.RPPaymentItemWithDropDownView;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

/**
 * Abstract with a protected constructor, so outside code gets an instance from the inflate and
 * bind factories at the bottom instead of constructing one.
 */
public abstract class LayoutOneTapPaymentBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnApplyRewardsPoints;

  @NonNull
  public final BaseButtonView btnSubmitPayment;

  @NonNull
  public final BaseButtonView btnYesContinue;

  @NonNull
  public final MaterialCardView cardPaymentDetails;

  @NonNull
  public final MaterialCardView cardPaymentRewardsPoints;

  @NonNull
  public final RPCheckBoxWithTextview checkBoxCapTerms;

  @NonNull
  public final RPCheckBoxWithTextview checkBoxHomebodyRewardsPoints;

  @NonNull
  public final RPCheckBoxWithTextview checkBoxTerms;

  @NonNull
  public final Chip chipAddDonation;

  @NonNull
  public final Chip chipAddNote;

  @NonNull
  public final LinearLayout chipContainer;

  /**
   * Root of the inflated tree. The subclass passes binding slot 0 here, clears this view's plain
   * tag, and stores the binding on it.
   */
  @NonNull
  public final ConstraintLayout clOneTapPayment;

  @NonNull
  public final ConstraintLayout clYesContinue;

  @NonNull
  public final ConstraintLayout constraintLayoutEditPaymentAmount;

  @NonNull
  public final RPMultiCurrencyEditText edtRewardsAmount;

  @NonNull
  public final FlexSplitRentButtonView flexSplitRentButton;

  @NonNull
  public final Guideline guidelineHbrRewards;

  @NonNull
  public final AppCompatImageView imgHbrAlertInfo;

  /**
   * A nested binding for the included note box, not a view. The subclass links its rebinds,
   * pending-state checks and lifecycle owner to this binding.
   */
  @NonNull
  public final LayoutMakeOneTapPaymentNoteBoxBinding incNoteCard;

  @NonNull
  public final OneTapMoneyGramAccountInfoBoxComponent makeOneTapMoneyGramComponentView;

  @NonNull
  public final OneTapPaymentMethodBoxComponent paymentMethodsView;

  @NonNull
  public final LinearLayout paymentsDetailsListContainer;

  @NonNull
  public final ToolDotProgress progressWaitingForAPIResponseForMoneygramUI;

  @NonNull
  public final LinearLayout rewardsPointsContainer;

  @NonNull
  public final RPPaymentItemWithDropDownView rowBalanceDueWithDropdown;

  @NonNull
  public final RPPaymentItemView rowCharitableDonations;

  @NonNull
  public final RPPaymentItemView rowConvenienceFee;

  @NonNull
  public final RPPaymentItemView rowConvesionGrandTotal;

  @NonNull
  public final RPPaymentItemView rowGrandTotal;

  @NonNull
  public final RPPaymentItemView rowHomeBodyRewardsPoints;

  @NonNull
  public final RPPaymentItemView rowTaxes;

  @NonNull
  public final RPPaymentItemView rowTotalAfterHBRPointsApplied;

  @NonNull
  public final ReSkinGenericTextView txtDoYouWishToContinue;

  @NonNull
  public final ReSkinGenericTextView txtEditHomebodyRewardsPointsApplied;

  @NonNull
  public final ReSkinGenericTextView txtEditPaymentAmount;

  @NonNull
  public final MaterialTextView txtHBRErrorMessage;

  @NonNull
  public final MaterialTextView txtHBRErrorMessageForZeroAmount;

  @NonNull
  public final ReSkinGenericTextView txtOr;

  @NonNull
  public final ReSkinGenericTextView txtPaymentDetails;

  @NonNull
  public final ReSkinGenericTextView txtResetRewardsPoints;

  @NonNull
  public final ReSkinGenericTextView txtRewardsPoints;

  @NonNull
  public final ReSkinGenericTextView txtTotalRewardsPoints;

  @NonNull
  public final ReSkinGenericTextView txtTotalRewardsPointsAvailable;

  /**
   * _localFieldCount tells the base class how many objects this binding observes, and the subclass
   * passes 1 for the note box binding. Arguments are assigned purely by position. Swapping two of
   * the same type, such as the three BaseButtonView ones, would still compile but wire the wrong
   * view to a field.
   */
  protected LayoutOneTapPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButtonView btnApplyRewardsPoints, BaseButtonView btnSubmitPayment,
      BaseButtonView btnYesContinue, MaterialCardView cardPaymentDetails,
      MaterialCardView cardPaymentRewardsPoints, RPCheckBoxWithTextview checkBoxCapTerms,
      RPCheckBoxWithTextview checkBoxHomebodyRewardsPoints, RPCheckBoxWithTextview checkBoxTerms,
      Chip chipAddDonation, Chip chipAddNote, LinearLayout chipContainer,
      ConstraintLayout clOneTapPayment, ConstraintLayout clYesContinue,
      ConstraintLayout constraintLayoutEditPaymentAmount, RPMultiCurrencyEditText edtRewardsAmount,
      FlexSplitRentButtonView flexSplitRentButton, Guideline guidelineHbrRewards,
      AppCompatImageView imgHbrAlertInfo, LayoutMakeOneTapPaymentNoteBoxBinding incNoteCard,
      OneTapMoneyGramAccountInfoBoxComponent makeOneTapMoneyGramComponentView,
      OneTapPaymentMethodBoxComponent paymentMethodsView, LinearLayout paymentsDetailsListContainer,
      ToolDotProgress progressWaitingForAPIResponseForMoneygramUI,
      LinearLayout rewardsPointsContainer, RPPaymentItemWithDropDownView rowBalanceDueWithDropdown,
      RPPaymentItemView rowCharitableDonations, RPPaymentItemView rowConvenienceFee,
      RPPaymentItemView rowConvesionGrandTotal, RPPaymentItemView rowGrandTotal,
      RPPaymentItemView rowHomeBodyRewardsPoints, RPPaymentItemView rowTaxes,
      RPPaymentItemView rowTotalAfterHBRPointsApplied,
      ReSkinGenericTextView txtDoYouWishToContinue,
      ReSkinGenericTextView txtEditHomebodyRewardsPointsApplied,
      ReSkinGenericTextView txtEditPaymentAmount, MaterialTextView txtHBRErrorMessage,
      MaterialTextView txtHBRErrorMessageForZeroAmount, ReSkinGenericTextView txtOr,
      ReSkinGenericTextView txtPaymentDetails, ReSkinGenericTextView txtResetRewardsPoints,
      ReSkinGenericTextView txtRewardsPoints, ReSkinGenericTextView txtTotalRewardsPoints,
      ReSkinGenericTextView txtTotalRewardsPointsAvailable) {
    // The base class is set up first so it holds the root and binding component before any field
    // is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyRewardsPoints = btnApplyRewardsPoints;
    this.btnSubmitPayment = btnSubmitPayment;
    this.btnYesContinue = btnYesContinue;
    this.cardPaymentDetails = cardPaymentDetails;
    this.cardPaymentRewardsPoints = cardPaymentRewardsPoints;
    this.checkBoxCapTerms = checkBoxCapTerms;
    this.checkBoxHomebodyRewardsPoints = checkBoxHomebodyRewardsPoints;
    this.checkBoxTerms = checkBoxTerms;
    this.chipAddDonation = chipAddDonation;
    this.chipAddNote = chipAddNote;
    this.chipContainer = chipContainer;
    this.clOneTapPayment = clOneTapPayment;
    this.clYesContinue = clYesContinue;
    this.constraintLayoutEditPaymentAmount = constraintLayoutEditPaymentAmount;
    this.edtRewardsAmount = edtRewardsAmount;
    this.flexSplitRentButton = flexSplitRentButton;
    this.guidelineHbrRewards = guidelineHbrRewards;
    this.imgHbrAlertInfo = imgHbrAlertInfo;
    this.incNoteCard = incNoteCard;
    this.makeOneTapMoneyGramComponentView = makeOneTapMoneyGramComponentView;
    this.paymentMethodsView = paymentMethodsView;
    this.paymentsDetailsListContainer = paymentsDetailsListContainer;
    this.progressWaitingForAPIResponseForMoneygramUI = progressWaitingForAPIResponseForMoneygramUI;
    this.rewardsPointsContainer = rewardsPointsContainer;
    this.rowBalanceDueWithDropdown = rowBalanceDueWithDropdown;
    this.rowCharitableDonations = rowCharitableDonations;
    this.rowConvenienceFee = rowConvenienceFee;
    this.rowConvesionGrandTotal = rowConvesionGrandTotal;
    this.rowGrandTotal = rowGrandTotal;
    this.rowHomeBodyRewardsPoints = rowHomeBodyRewardsPoints;
    this.rowTaxes = rowTaxes;
    this.rowTotalAfterHBRPointsApplied = rowTotalAfterHBRPointsApplied;
    this.txtDoYouWishToContinue = txtDoYouWishToContinue;
    this.txtEditHomebodyRewardsPointsApplied = txtEditHomebodyRewardsPointsApplied;
    this.txtEditPaymentAmount = txtEditPaymentAmount;
    this.txtHBRErrorMessage = txtHBRErrorMessage;
    this.txtHBRErrorMessageForZeroAmount = txtHBRErrorMessageForZeroAmount;
    this.txtOr = txtOr;
    this.txtPaymentDetails = txtPaymentDetails;
    this.txtResetRewardsPoints = txtResetRewardsPoints;
    this.txtRewardsPoints = txtRewardsPoints;
    this.txtTotalRewardsPoints = txtTotalRewardsPoints;
    this.txtTotalRewardsPointsAvailable = txtTotalRewardsPointsAvailable;
  }

  /**
   * Usual entry point: it uses the app-wide default component from DataBindingUtil. When
   * attachToRoot is false, root only supplies layout parameters, and the caller must add the
   * returned root view somewhere itself.
   */
  @NonNull
  public static LayoutOneTapPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id to inflateInternal, which inflates the tree and builds the concrete
   * binding for it. It is deprecated in favour of the overload above, which fills in the default
   * component.
   */
  @NonNull
  @Deprecated
  public static LayoutOneTapPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutOneTapPaymentBinding>inflateInternal(inflater, R.layout.layout_one_tap_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until the caller
   * attaches it.
   */
  @NonNull
  public static LayoutOneTapPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static LayoutOneTapPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOneTapPaymentBinding>inflateInternal(inflater, R.layout.layout_one_tap_payment, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from layout_one_tap_payment instead of inflating a new one,
   * using the default component.
   */
  public static LayoutOneTapPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the base bind look up or build the binding for this layout id. The cast holds only when
   * the view really came from R.layout.layout_one_tap_payment.
   */
  @Deprecated
  public static LayoutOneTapPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOneTapPaymentBinding)bind(component, view, R.layout.layout_one_tap_payment);
  }
}
