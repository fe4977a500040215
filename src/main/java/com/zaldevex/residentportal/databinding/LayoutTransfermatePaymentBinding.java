/*
 * Holds typed handles to the payment screen layout. These include submit and continue buttons, a
 * terms checkbox, donation and note chips, a banner, a payment methods component, a payment input
 * form, rows for the balance due and converted total, a tax line RecyclerView and several
 * containers and text views. Instances come only from the static inflate or bind factories. These
 * name R.layout.layout_transfermate_payment and leave building the concrete subclass to the data
 * binding runtime. Each field is final, so the handles never change after construction.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview;
import com.zaldevex.residentportal.common.components.RPGenericBannerView;
import com.zaldevex.residentportal.common.components.TransferMateInputForm;
import com.zaldevex.residentportal.common.components.payment.TransfermatePaymentMethodBoxComponent;
import com.zaldevex.residentportal.common.components.reskin.paymentDetails.RPPaymentItemView;
import com.zaldevex.residentportal.common.components.reskin.paymentDetails.RPPaymentItemWithDropDownView;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

/**
 * Abstract so the data binding runtime can provide the concrete subclass that finds these views.
 */
public abstract class LayoutTransfermatePaymentBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnSubmitPayment;

  @NonNull
  public final BaseButtonView btnYesContinue;

  @NonNull
  public final MaterialCardView cardPaymentDetails;

  @NonNull
  public final RPCheckBoxWithTextview checkBoxTerms;

  @NonNull
  public final Chip chipAddDonation;

  @NonNull
  public final Chip chipAddNote;

  @NonNull
  public final LinearLayout chipContainer;

  @NonNull
  public final ConstraintLayout clPaymentDetails;

  @NonNull
  public final ConstraintLayout clTransfermatePayment;

  @NonNull
  public final ConstraintLayout clYesContinue;

  @NonNull
  public final RPGenericBannerView incInfoBanner;

  /**
   * Unlike the other fields, this holds the binding of an included layout rather than a view. The
   * note card's own views are reached through incNoteCard's fields, not through this class.
   */
  @NonNull
  public final LayoutMakeOneTapPaymentNoteBoxBinding incNoteCard;

  @NonNull
  public final TransfermatePaymentMethodBoxComponent paymentMethodsView;

  @NonNull
  public final LinearLayout paymentsDetailsListContainer;

  @NonNull
  public final RPPaymentItemWithDropDownView rowBalanceDueWithDropdown;

  @NonNull
  public final RPPaymentItemView rowConvesionGrandTotal;

  /**
   * Only the RecyclerView itself is held here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView rvTransferMateTaxLines;

  @NonNull
  public final TransferMateInputForm transfermateInputFormView;

  @NonNull
  public final ReSkinGenericTextView txtDoYouWishToContinue;

  @NonNull
  public final ReSkinGenericTextView txtEditPaymentAmount;

  @NonNull
  public final ReSkinGenericTextView txtPaymentDetails;

  /**
   * Stores each argument under its same-named field with no checks. _localFieldCount goes straight
   * to ViewDataBinding as the number of observable fields tracked. incNoteCard arrives as an
   * already built nested binding.
   */
  protected LayoutTransfermatePaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnSubmitPayment, BaseButtonView btnYesContinue,
      MaterialCardView cardPaymentDetails, RPCheckBoxWithTextview checkBoxTerms,
      Chip chipAddDonation, Chip chipAddNote, LinearLayout chipContainer,
      ConstraintLayout clPaymentDetails, ConstraintLayout clTransfermatePayment,
      ConstraintLayout clYesContinue, RPGenericBannerView incInfoBanner,
      LayoutMakeOneTapPaymentNoteBoxBinding incNoteCard,
      TransfermatePaymentMethodBoxComponent paymentMethodsView,
      LinearLayout paymentsDetailsListContainer,
      RPPaymentItemWithDropDownView rowBalanceDueWithDropdown,
      RPPaymentItemView rowConvesionGrandTotal, RecyclerView rvTransferMateTaxLines,
      TransferMateInputForm transfermateInputFormView,
      ReSkinGenericTextView txtDoYouWishToContinue,
      ReSkinGenericTextView txtEditPaymentAmount, ReSkinGenericTextView txtPaymentDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitPayment = btnSubmitPayment;
    this.btnYesContinue = btnYesContinue;
    this.cardPaymentDetails = cardPaymentDetails;
    this.checkBoxTerms = checkBoxTerms;
    this.chipAddDonation = chipAddDonation;
    this.chipAddNote = chipAddNote;
    this.chipContainer = chipContainer;
    this.clPaymentDetails = clPaymentDetails;
    this.clTransfermatePayment = clTransfermatePayment;
    this.clYesContinue = clYesContinue;
    this.incInfoBanner = incInfoBanner;
    this.incNoteCard = incNoteCard;
    this.paymentMethodsView = paymentMethodsView;
    this.paymentsDetailsListContainer = paymentsDetailsListContainer;
    this.rowBalanceDueWithDropdown = rowBalanceDueWithDropdown;
    this.rowConvesionGrandTotal = rowConvesionGrandTotal;
    this.rvTransferMateTaxLines = rvTransferMateTaxLines;
    this.transfermateInputFormView = transfermateInputFormView;
    this.txtDoYouWishToContinue = txtDoYouWishToContinue;
    this.txtEditPaymentAmount = txtEditPaymentAmount;
    this.txtPaymentDetails = txtPaymentDetails;
  }

  @NonNull
  public static LayoutTransfermatePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTransfermatePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the payment layout against root. When attachToRoot is false, the new view takes
    // root's layout params but is not added to it, so the caller still has to add it.
    return ViewDataBinding.<LayoutTransfermatePaymentBinding>inflateInternal(inflater, R.layout.layout_transfermate_payment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTransfermatePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which then inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTransfermatePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is detached and has no parent layout
    // params until the caller places it.
    return ViewDataBinding.<LayoutTransfermatePaymentBinding>inflateInternal(inflater, R.layout.layout_transfermate_payment, null, false, component);
  }

  /**
   * Binds to a view already inflated from the payment layout instead of inflating new views.
   */
  public static LayoutTransfermatePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTransfermatePaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime mapping R.layout.layout_transfermate_payment to a subclass of
    // this type.
    return (LayoutTransfermatePaymentBinding)bind(component, view, R.layout.layout_transfermate_payment);
  }
}
