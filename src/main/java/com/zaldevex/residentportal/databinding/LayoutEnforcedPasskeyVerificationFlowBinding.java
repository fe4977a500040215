/*
 * Holds typed references to the views of the enforced passkey verification flow. The layout
 * contains a back image and link, a create panel with an icon, title and description, and a
 * progress card with a spinner, waiting texts and a verify pill button. It also has a success
 * panel with its own state panel, icon and messages, failure and not-supported cards, and a
 * configured panel with a change link, a primary-method bar and a disable card. Static inflate
 * overloads inflate R.layout.layout_enforced_passkey_verification_flow, or bind attaches to an
 * existing view. Shorter overloads supply DataBindingUtil's default component. The fields are
 * final and set once by the protected constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.mfa.components.MFAPillButton;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class LayoutEnforcedPasskeyVerificationFlowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  /**
   * Typed as a MaterialCardView, not a Button, so any click handling must be attached to the card
   * itself.
   */
  @NonNull
  public final MaterialCardView btnDisablePasskey;

  /**
   * An MFAPillButton, so callers use that class's own API on it without a cast.
   */
  @NonNull
  public final MFAPillButton btnVerifyPasskey;

  @NonNull
  public final AppCompatImageView imgPasskeyVerificationSuccess;

  @NonNull
  public final FrameLayout passkeyConfiguredIconWrapper;

  @NonNull
  public final ConstraintLayout passkeyConfiguredPanel;

  @NonNull
  public final ConstraintLayout passkeyCreatePanel;

  @NonNull
  public final FrameLayout passkeyFailureCard;

  @NonNull
  public final FrameLayout passkeyIconWrapper;

  @NonNull
  public final FrameLayout passkeyNotSupportedCard;

  @NonNull
  public final CardView passkeyPrimaryMethodBar;

  /**
   * The only ProgressBar in the layout. It sits inside the progress card alongside
   * passkeyProgressIndicatorBackground.
   */
  @NonNull
  public final ProgressBar passkeyProgressBar;

  @NonNull
  public final FrameLayout passkeyProgressCard;

  @NonNull
  public final FrameLayout passkeyProgressIndicatorBackground;

  @NonNull
  public final ConstraintLayout passkeyProgressPanel;

  @NonNull
  public final FrameLayout passkeySuccessCard;

  @NonNull
  public final FrameLayout passkeySuccessIconWrapper;

  @NonNull
  public final ConstraintLayout passkeySuccessPanel;

  @NonNull
  public final ConstraintLayout passkeySuccessStatePanel;

  @NonNull
  public final TextView txtBackToMethod;

  @NonNull
  public final TextView txtChangePasskey;

  @NonNull
  public final TextView txtPasskeyConfiguredDescription;

  @NonNull
  public final TextView txtPasskeyConfiguredTitle;

  @NonNull
  public final TextView txtPasskeyCreateDescription;

  /**
   * The only title typed as TextViewBlackPrimary; the other eight texts are plain TextView fields.
   */
  @NonNull
  public final TextViewBlackPrimary txtPasskeyCreateTitle;

  @NonNull
  public final TextView txtPasskeySuccessMessage;

  @NonNull
  public final TextView txtPasskeySuccessTitle;

  @NonNull
  public final TextView txtPasskeyWaitingDescription;

  @NonNull
  public final TextView txtPasskeyWaitingTitle;

  /**
   * Parameters follow the alphabetical field order, not the order of the layout. Many share a type
   * (five ConstraintLayout, eight FrameLayout, nine TextView), so a subclass that passes two of
   * them in swapped positions still compiles but exposes a view under the wrong field name.
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected LayoutEnforcedPasskeyVerificationFlowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, MaterialCardView btnDisablePasskey,
      MFAPillButton btnVerifyPasskey, AppCompatImageView imgPasskeyVerificationSuccess,
      FrameLayout passkeyConfiguredIconWrapper, ConstraintLayout passkeyConfiguredPanel,
      ConstraintLayout passkeyCreatePanel, FrameLayout passkeyFailureCard,
      FrameLayout passkeyIconWrapper, FrameLayout passkeyNotSupportedCard,
      CardView passkeyPrimaryMethodBar, ProgressBar passkeyProgressBar,
      FrameLayout passkeyProgressCard, FrameLayout passkeyProgressIndicatorBackground,
      ConstraintLayout passkeyProgressPanel, FrameLayout passkeySuccessCard,
      FrameLayout passkeySuccessIconWrapper, ConstraintLayout passkeySuccessPanel,
      ConstraintLayout passkeySuccessStatePanel, TextView txtBackToMethod,
      TextView txtChangePasskey, TextView txtPasskeyConfiguredDescription,
      TextView txtPasskeyConfiguredTitle, TextView txtPasskeyCreateDescription,
      TextViewBlackPrimary txtPasskeyCreateTitle, TextView txtPasskeySuccessMessage,
      TextView txtPasskeySuccessTitle, TextView txtPasskeyWaitingDescription,
      TextView txtPasskeyWaitingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.btnDisablePasskey = btnDisablePasskey;
    this.btnVerifyPasskey = btnVerifyPasskey;
    this.imgPasskeyVerificationSuccess = imgPasskeyVerificationSuccess;
    this.passkeyConfiguredIconWrapper = passkeyConfiguredIconWrapper;
    this.passkeyConfiguredPanel = passkeyConfiguredPanel;
    this.passkeyCreatePanel = passkeyCreatePanel;
    this.passkeyFailureCard = passkeyFailureCard;
    this.passkeyIconWrapper = passkeyIconWrapper;
    this.passkeyNotSupportedCard = passkeyNotSupportedCard;
    this.passkeyPrimaryMethodBar = passkeyPrimaryMethodBar;
    this.passkeyProgressBar = passkeyProgressBar;
    this.passkeyProgressCard = passkeyProgressCard;
    this.passkeyProgressIndicatorBackground = passkeyProgressIndicatorBackground;
    this.passkeyProgressPanel = passkeyProgressPanel;
    this.passkeySuccessCard = passkeySuccessCard;
    this.passkeySuccessIconWrapper = passkeySuccessIconWrapper;
    this.passkeySuccessPanel = passkeySuccessPanel;
    this.passkeySuccessStatePanel = passkeySuccessStatePanel;
    this.txtBackToMethod = txtBackToMethod;
    this.txtChangePasskey = txtChangePasskey;
    this.txtPasskeyConfiguredDescription = txtPasskeyConfiguredDescription;
    this.txtPasskeyConfiguredTitle = txtPasskeyConfiguredTitle;
    this.txtPasskeyCreateDescription = txtPasskeyCreateDescription;
    this.txtPasskeyCreateTitle = txtPasskeyCreateTitle;
    this.txtPasskeySuccessMessage = txtPasskeySuccessMessage;
    this.txtPasskeySuccessTitle = txtPasskeySuccessTitle;
    this.txtPasskeyWaitingDescription = txtPasskeyWaitingDescription;
    this.txtPasskeyWaitingTitle = txtPasskeyWaitingTitle;
  }

  /**
   * Inflates under root with the app-wide default component. If attachToRoot is false, root only
   * supplies layout parameters, and the caller adds getRoot() to a parent later.
   */
  @NonNull
  public static LayoutEnforcedPasskeyVerificationFlowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEnforcedPasskeyVerificationFlowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding tied to the new root view,
    // cast through the explicit type argument.
    return ViewDataBinding.<LayoutEnforcedPasskeyVerificationFlowBinding>inflateInternal(inflater, R.layout.layout_enforced_passkey_verification_flow, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEnforcedPasskeyVerificationFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root view gets no layout parameters until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEnforcedPasskeyVerificationFlowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutEnforcedPasskeyVerificationFlowBinding>inflateInternal(inflater, R.layout.layout_enforced_passkey_verification_flow, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from layout_enforced_passkey_verification_flow;
   * that layout id decides which binding class is built.
   */
  public static LayoutEnforcedPasskeyVerificationFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEnforcedPasskeyVerificationFlowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This resolves to ViewDataBinding's three-argument static bind. The cast holds only when the
    // layout id maps to a subclass of this type.
    return (LayoutEnforcedPasskeyVerificationFlowBinding)bind(component, view, R.layout.layout_enforced_passkey_verification_flow);
  }
}
