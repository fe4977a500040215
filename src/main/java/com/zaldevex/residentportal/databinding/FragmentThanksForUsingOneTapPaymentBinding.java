/*
 * Holds final, typed references to 27 views of the one-tap payment layout, among them an action
 * bar, several MaterialCardView panels, a WebView, an error banner, a dot progress view, two
 * loader frames, three guidelines and a set of text views. A subclass locates these views and
 * passes them to the protected constructor, which copies each into a public field. The static
 * inflate methods build the tree from fragment_thanks_for_using_one_tap_payment, and the bind
 * methods attach a binding to a tree already inflated from it.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.RPErrorBanner;
import com.zaldevex.residentportal.common.components.progressbar.ToolDotProgress;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

/**
 * Callers use the public fields directly instead of looking views up by id; the class is abstract,
 * so instances come only through inflate or bind.
 */
public abstract class FragmentThanksForUsingOneTapPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarMakeOneTapPayment;

  @NonNull
  public final MaterialCardView btnDownloadReceipt;

  @NonNull
  public final BaseButtonView btnSetupAutoPayment;

  @NonNull
  public final MaterialCardView cardPaymentSuccessfulPanel;

  @NonNull
  public final ConstraintLayout clMakeOneTapPayment;

  @NonNull
  public final ConstraintLayout clPanelSetupAutoPayment;

  @NonNull
  public final ConstraintLayout clPanelSetupAutoPaymentContainer;

  @NonNull
  public final MaterialCardView cmsAdContainer;

  @NonNull
  public final ReSkinGenericTextView cmsAdContainerHeader;

  /**
   * A plain WebView; this binding loads nothing into it, so content and settings are left to the
   * caller.
   */
  @NonNull
  public final WebView cmsAdViewWebView;

  @NonNull
  public final ConstraintLayout constraintThanksForUsingPanel;

  /**
   * Kept apart from flPanelDotProgress so the two frames can be shown or hidden independently.
   */
  @NonNull
  public final FrameLayout flLoader;

  @NonNull
  public final FrameLayout flPanelDotProgress;

  /**
   * The three Guideline fields are held only for their constraint positions; a Guideline draws
   * nothing.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final BaseImageView imgDocumentIcon;

  @NonNull
  public final BaseImageView imgTickMark;

  @NonNull
  public final RPErrorBanner incErrorBanner;

  /**
   * Typed as the app's ToolDotProgress component, so callers reach its own methods without
   * casting.
   */
  @NonNull
  public final ToolDotProgress pbarEvent;

  @NonNull
  public final ReSkinGenericTextView txtAutoPayment;

  @NonNull
  public final ReSkinGenericTextView txtAutoPaymentDescription;

  @NonNull
  public final ReSkinGenericTextView txtButtonCancelPayment;

  @NonNull
  public final ReSkinGenericTextView txtHeader;

  @NonNull
  public final ReSkinGenericTextView txtHeaderDescription;

  @NonNull
  public final ReSkinGenericTextView txtHeaderPayRentWhileYouSleep;

  @NonNull
  public final ReSkinGenericTextView txtOr;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged, and each view argument is stored in
   * the field of the same name. Argument order must match the subclass call exactly, because
   * several arguments share a type and a swap would still compile.
   */
  protected FragmentThanksForUsingOneTapPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarMakeOneTapPayment,
      MaterialCardView btnDownloadReceipt, BaseButtonView btnSetupAutoPayment,
      MaterialCardView cardPaymentSuccessfulPanel, ConstraintLayout clMakeOneTapPayment,
      ConstraintLayout clPanelSetupAutoPayment, ConstraintLayout clPanelSetupAutoPaymentContainer,
      MaterialCardView cmsAdContainer, ReSkinGenericTextView cmsAdContainerHeader,
      WebView cmsAdViewWebView, ConstraintLayout constraintThanksForUsingPanel,
      FrameLayout flLoader, FrameLayout flPanelDotProgress, Guideline guidelineCenter,
      Guideline guidelineLeft, Guideline guidelineRight, BaseImageView imgDocumentIcon,
      BaseImageView imgTickMark, RPErrorBanner incErrorBanner, ToolDotProgress pbarEvent,
      ReSkinGenericTextView txtAutoPayment, ReSkinGenericTextView txtAutoPaymentDescription,
      ReSkinGenericTextView txtButtonCancelPayment, ReSkinGenericTextView txtHeader,
      ReSkinGenericTextView txtHeaderDescription,
      ReSkinGenericTextView txtHeaderPayRentWhileYouSleep, ReSkinGenericTextView txtOr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarMakeOneTapPayment = actionBarMakeOneTapPayment;
    this.btnDownloadReceipt = btnDownloadReceipt;
    this.btnSetupAutoPayment = btnSetupAutoPayment;
    this.cardPaymentSuccessfulPanel = cardPaymentSuccessfulPanel;
    this.clMakeOneTapPayment = clMakeOneTapPayment;
    this.clPanelSetupAutoPayment = clPanelSetupAutoPayment;
    this.clPanelSetupAutoPaymentContainer = clPanelSetupAutoPaymentContainer;
    this.cmsAdContainer = cmsAdContainer;
    this.cmsAdContainerHeader = cmsAdContainerHeader;
    this.cmsAdViewWebView = cmsAdViewWebView;
    this.constraintThanksForUsingPanel = constraintThanksForUsingPanel;
    this.flLoader = flLoader;
    this.flPanelDotProgress = flPanelDotProgress;
    this.guidelineCenter = guidelineCenter;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imgDocumentIcon = imgDocumentIcon;
    this.imgTickMark = imgTickMark;
    this.incErrorBanner = incErrorBanner;
    this.pbarEvent = pbarEvent;
    this.txtAutoPayment = txtAutoPayment;
    this.txtAutoPaymentDescription = txtAutoPaymentDescription;
    this.txtButtonCancelPayment = txtButtonCancelPayment;
    this.txtHeader = txtHeader;
    this.txtHeaderDescription = txtHeaderDescription;
    this.txtHeaderPayRentWhileYouSleep = txtHeaderPayRentWhileYouSleep;
    this.txtOr = txtOr;
  }

  @NonNull
  public static FragmentThanksForUsingOneTapPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with DataBindingUtil's default component.
    return FragmentThanksForUsingOneTapPaymentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThanksForUsingOneTapPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the new root is left detached and without parent layout
    // params, for the caller to place.
    return ViewDataBinding.<FragmentThanksForUsingOneTapPaymentBinding>inflateInternal(inflater, R.layout.fragment_thanks_for_using_one_tap_payment, null, false, component);
  }

  @NonNull
  public static FragmentThanksForUsingOneTapPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload below, with the default component filled in.
    return FragmentThanksForUsingOneTapPaymentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThanksForUsingOneTapPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params for the inflated root; attachToRoot decides
    // whether the root is also added to it.
    return ViewDataBinding.<FragmentThanksForUsingOneTapPaymentBinding>inflateInternal(inflater, R.layout.fragment_thanks_for_using_one_tap_payment, root, attachToRoot, component);
  }

  public static FragmentThanksForUsingOneTapPaymentBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of creating a new tree.
    return FragmentThanksForUsingOneTapPaymentBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThanksForUsingOneTapPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class for the existing view; the cast
    // then narrows the result to this type.
    return (FragmentThanksForUsingOneTapPaymentBinding)bind(component, view, R.layout.fragment_thanks_for_using_one_tap_payment);
  }
}
