/*
 * Declares typed view fields for the ledger details dialog layout, one bindable variable mBinder,
 * and static helpers to inflate or bind that layout. The variable's setter is abstract, so the
 * generated subclass decides how assignment works, while getMBinder reads the protected field
 * directly. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.dialog_ledger_details_fragment. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.CustomMaxHeightRecyclerView;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.payments.ledger.common.view.LedgerDetailsDialogFragment;

public abstract class DialogLedgerDetailsFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once from the constructor arguments.
   */
  @NonNull
  public final BaseButtonView btnPaymentDashboardBalanceClose;

  @NonNull
  public final MidSmallMiniButtonView btnUpload;

  @NonNull
  public final ConstraintLayout clPaymentDashboardBalance;

  @NonNull
  public final ConstraintLayout clPaymentDashboardBalanceRoot;

  @NonNull
  public final CustomMaxHeightRecyclerView rvPaymentDashboardBalanceDetails;

  @NonNull
  public final ConstraintLayout transferMateUploadDetailLayout;

  @NonNull
  public final TextViewBlackPrimary txtPaymentDashboardBalanceHeading;

  @NonNull
  public final TextViewBlackPrimary txtUploadTransferMateDocuments;

  @NonNull
  public final View viewPaymentDashboardBalance;

  @Bindable
  protected LedgerDetailsDialogFragment mMBinder;

  /**
   * Views are stored exactly as passed. The parameter order, alphabetical by field name, is what a
   * subclass must follow when casting its slots.
   */
  protected DialogLedgerDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnPaymentDashboardBalanceClose,
      MidSmallMiniButtonView btnUpload, ConstraintLayout clPaymentDashboardBalance,
      ConstraintLayout clPaymentDashboardBalanceRoot,
      CustomMaxHeightRecyclerView rvPaymentDashboardBalanceDetails,
      ConstraintLayout transferMateUploadDetailLayout,
      TextViewBlackPrimary txtPaymentDashboardBalanceHeading,
      TextViewBlackPrimary txtUploadTransferMateDocuments, View viewPaymentDashboardBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPaymentDashboardBalanceClose = btnPaymentDashboardBalanceClose;
    this.btnUpload = btnUpload;
    this.clPaymentDashboardBalance = clPaymentDashboardBalance;
    this.clPaymentDashboardBalanceRoot = clPaymentDashboardBalanceRoot;
    this.rvPaymentDashboardBalanceDetails = rvPaymentDashboardBalanceDetails;
    this.transferMateUploadDetailLayout = transferMateUploadDetailLayout;
    this.txtPaymentDashboardBalanceHeading = txtPaymentDashboardBalanceHeading;
    this.txtUploadTransferMateDocuments = txtUploadTransferMateDocuments;
    this.viewPaymentDashboardBalance = viewPaymentDashboardBalance;
  }

  /**
   * In the subclass shown, this only stores the value and neither flags nor rebinds any view.
   */
  public abstract void setMBinder(@Nullable LedgerDetailsDialogFragment MBinder);

  @Nullable
  public LedgerDetailsDialogFragment getMBinder() {
    return mMBinder;
  }

  @NonNull
  public static DialogLedgerDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLedgerDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<DialogLedgerDetailsFragmentBinding>inflateInternal(inflater, R.layout.dialog_ledger_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLedgerDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLedgerDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the view comes back detached.
    return ViewDataBinding.<DialogLedgerDetailsFragmentBinding>inflateInternal(inflater, R.layout.dialog_ledger_details_fragment, null, false, component);
  }

  public static DialogLedgerDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLedgerDetailsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout, since the library bind is keyed by
    // its id.
    return (DialogLedgerDetailsFragmentBinding)bind(component, view, R.layout.dialog_ledger_details_fragment);
  }
}
