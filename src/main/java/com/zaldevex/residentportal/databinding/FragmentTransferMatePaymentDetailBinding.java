/*
 * Gives typed, final access to the seven id'd views of the transfer payment detail layout, among
 * them two web views and a bank-detail list. Static inflate and bind factories all resolve to
 * R.layout.fragment_transfer_mate_payment_detail. The library builds the concrete subclass, which
 * locates the views and passes them into the protected constructor in its parameter order.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;

/**
 * Declares no bindable variables, so this binding serves only for view access, not data
 * expressions.
 */
public abstract class FragmentTransferMatePaymentDetailBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarMakeOneTapPayment;

  @NonNull
  public final com.zaldevex.residentportal.common.components.MidSmallMiniButtonView btnDownload;

  @NonNull
  public final MidSmallMiniButtonView btnTransferMateUploadDoc;

  @NonNull
  public final MaterialCardView cardViewTransferMateUploadDetail;

  @NonNull
  public final RecyclerView recycleViewTransferMateBankDetail;

  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView webViewDummy;

  /**
   * Parameter order must match the casts in the subclass: each argument is one slot of the mapped
   * bindings array taken in order, e.g. webView is slot 6 and webViewDummy slot 7.
   */
  protected FragmentTransferMatePaymentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView actionBarMakeOneTapPayment, com.zaldevex.residentportal.common.components.MidSmallMiniButtonView btnDownload,
      MidSmallMiniButtonView btnTransferMateUploadDoc,
      MaterialCardView cardViewTransferMateUploadDetail,
      RecyclerView recycleViewTransferMateBankDetail, WebView webView, WebView webViewDummy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarMakeOneTapPayment = actionBarMakeOneTapPayment;
    this.btnDownload = btnDownload;
    this.btnTransferMateUploadDoc = btnTransferMateUploadDoc;
    this.cardViewTransferMateUploadDetail = cardViewTransferMateUploadDetail;
    this.recycleViewTransferMateBankDetail = recycleViewTransferMateBankDetail;
    this.webView = webView;
    this.webViewDummy = webViewDummy;
  }

  /**
   * Passes the default component through. With attachToRoot true the inflated root is added to
   * root; with false root only lends its layout params.
   */
  @NonNull
  public static FragmentTransferMatePaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransferMatePaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferMatePaymentDetailBinding>inflateInternal(inflater, R.layout.fragment_transfer_mate_payment_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's XML layout params are not applied until the
   * caller adds the view somewhere.
   */
  @NonNull
  public static FragmentTransferMatePaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransferMatePaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransferMatePaymentDetailBinding>inflateInternal(inflater, R.layout.fragment_transfer_mate_payment_detail, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_transfer_mate_payment_detail layout, and the
   * result is cast to this type.
   */
  public static FragmentTransferMatePaymentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransferMatePaymentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTransferMatePaymentDetailBinding)bind(component, view, R.layout.fragment_transfer_mate_payment_detail);
  }
}
