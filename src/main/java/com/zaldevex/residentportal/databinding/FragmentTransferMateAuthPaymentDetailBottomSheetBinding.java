/*
 * Gives typed, final access to the sixteen views of the payment detail bottom sheet layout, among
 * them two MaterialCardViews, a RecyclerView, a NestedScrollView, two MidSmallMiniButtonViews and
 * two WebViews. Callers create it in one of two ways: with an inflate overload, which inflates
 * R.layout.fragment_transfer_mate_auth_payment_detail_bottom_sheet, or with bind over an existing
 * view. Both default the component to DataBindingUtil's default and end in ViewDataBinding. After
 * that the fields are read directly, and nothing in this class sets text, data or listeners on
 * them.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class FragmentTransferMateAuthPaymentDetailBottomSheetBinding extends androidx.databinding.ViewDataBinding {
  /**
   * A plain AppCompatImageButton, not one of the app's Base components.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton appCompatImageTransferMateCloseButton;

  /**
   * Shares the MidSmallMiniButtonView type with btnTransferMateUploadDoc, but each field holds its
   * own view.
   */
  @NonNull
  public final com.zaldevex.residentportal.common.components.MidSmallMiniButtonView btnDownload;

  @NonNull
  public final com.zaldevex.residentportal.common.components.MidSmallMiniButtonView btnTransferMateUploadDoc;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardViewTransferMateBankDetail;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardViewTransferMateUploadDetail;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollViewMakeOneTapPayment;

  /**
   * Nothing in this class sets an adapter or a layout manager on this list.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleViewTransferMateBankDetail;

  /**
   * One of two ConstraintLayouts here. The constructor tells them apart only by parameter
   * position, so swapping the arguments would still compile.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout transferMatePaymentDetailLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout transferMatePaymentDetailRootLayout;

  /**
   * Five ReSkinGenericTextView fields start here, all of one type, so their constructor arguments
   * can be swapped without a compile error.
   */
  @NonNull
  public final com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtTitleTransferMatePaymentDetail;

  @NonNull
  public final com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtTransferMatePaymentInstruction;

  @NonNull
  public final com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtTransferPaymentNameDetailTitle;

  @NonNull
  public final com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtViewTransferMateNameOfDocuments;

  @NonNull
  public final com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtViewTransferMateUploadDetailTitle;

  /**
   * Both WebViews are held as plain android.webkit.WebView, and this class applies no settings or
   * content to them.
   */
  @NonNull
  public final android.webkit.WebView webView;

  @NonNull
  public final android.webkit.WebView webViewDummy;

  /**
   * Assigns each view once, and argument order decides which field a view lands in. Several
   * arguments share a type, so the compiler does not catch mistakes in their order.
   */
  protected FragmentTransferMateAuthPaymentDetailBottomSheetBinding(Object _bindingComponent,
      View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageButton appCompatImageTransferMateCloseButton,
      com.zaldevex.residentportal.common.components.MidSmallMiniButtonView btnDownload,
      com.zaldevex.residentportal.common.components.MidSmallMiniButtonView btnTransferMateUploadDoc,
      com.google.android.material.card.MaterialCardView cardViewTransferMateBankDetail,
      com.google.android.material.card.MaterialCardView cardViewTransferMateUploadDetail,
      androidx.core.widget.NestedScrollView nestedScrollViewMakeOneTapPayment,
      androidx.recyclerview.widget.RecyclerView recycleViewTransferMateBankDetail,
      androidx.constraintlayout.widget.ConstraintLayout transferMatePaymentDetailLayout,
      androidx.constraintlayout.widget.ConstraintLayout transferMatePaymentDetailRootLayout,
      com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtTitleTransferMatePaymentDetail,
      com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtTransferMatePaymentInstruction,
      com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtTransferPaymentNameDetailTitle,
      com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtViewTransferMateNameOfDocuments,
      com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtViewTransferMateUploadDetailTitle,
      android.webkit.WebView webView, android.webkit.WebView webViewDummy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageTransferMateCloseButton = appCompatImageTransferMateCloseButton;
    this.btnDownload = btnDownload;
    this.btnTransferMateUploadDoc = btnTransferMateUploadDoc;
    this.cardViewTransferMateBankDetail = cardViewTransferMateBankDetail;
    this.cardViewTransferMateUploadDetail = cardViewTransferMateUploadDetail;
    this.nestedScrollViewMakeOneTapPayment = nestedScrollViewMakeOneTapPayment;
    this.recycleViewTransferMateBankDetail = recycleViewTransferMateBankDetail;
    this.transferMatePaymentDetailLayout = transferMatePaymentDetailLayout;
    this.transferMatePaymentDetailRootLayout = transferMatePaymentDetailRootLayout;
    this.txtTitleTransferMatePaymentDetail = txtTitleTransferMatePaymentDetail;
    this.txtTransferMatePaymentInstruction = txtTransferMatePaymentInstruction;
    this.txtTransferPaymentNameDetailTitle = txtTransferPaymentNameDetailTitle;
    this.txtViewTransferMateNameOfDocuments = txtViewTransferMateNameOfDocuments;
    this.txtViewTransferMateUploadDetailTitle = txtViewTransferMateUploadDetailTitle;
    this.webView = webView;
    this.webViewDummy = webViewDummy;
  }

  @NonNull
  public static FragmentTransferMateAuthPaymentDetailBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferMateAuthPaymentDetailBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the bottom sheet layout, attaching it to root only when attachToRoot is true, and
    // returns its binding. The component stays untyped.
    return ViewDataBinding.<FragmentTransferMateAuthPaymentDetailBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_transfer_mate_auth_payment_detail_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransferMateAuthPaymentDetailBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Two-argument form: no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferMateAuthPaymentDetailBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root view's layout_ attributes produce no LayoutParams, so a
    // container that adds this view supplies its own.
    return ViewDataBinding.<FragmentTransferMateAuthPaymentDetailBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_transfer_mate_auth_payment_detail_bottom_sheet, null, false, component);
  }

  public static FragmentTransferMateAuthPaymentDetailBottomSheetBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferMateAuthPaymentDetailBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding returns for this layout id, which must be this class or a
    // subclass.
    return (FragmentTransferMateAuthPaymentDetailBottomSheetBinding)bind(component, view, R.layout.fragment_transfer_mate_auth_payment_detail_bottom_sheet);
  }
}
