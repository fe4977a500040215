/*
 * Holds typed, non-null references to the views of the layout_passkey_verification_flow_card
 * layout and provides static factories that either inflate that layout or attach to a view already
 * inflated from it. Each factory ends in a ViewDataBinding call keyed by
 * R.layout.layout_passkey_verification_flow_card. That call returns a concrete subclass whose
 * constructor fills every final field once, and the references never change after that. The
 * overloads without a component parameter only add DataBindingUtil.getDefaultComponent() and
 * forward to their deprecated twins, so every path reaches inflateInternal or bind. No variables
 * or observable fields are declared, so the class exposes views and nothing else.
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

/**
 * Abstract: instances come only from the static factories below, which hand back a concrete
 * subclass typed as this class.
 */
public abstract class LayoutPasskeyVerificationFlowCardBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned only in the constructor. Its declared type must match
   * the cast the subclass applies to its bindings slot, so changing a widget class in the layout
   * means changing this field type and that cast together.
   */
  @NonNull
  public final MaterialCardView btnDisablePasskey;

  @NonNull
  public final MFAPillButton btnSetUpPasskey;

  @NonNull
  public final MFAPillButton btnVerifyPasskey;

  @NonNull
  public final AppCompatImageView imgPasskeyVerificationSuccess;

  /**
   * The ConstraintLayout panel fields sit side by side, and nothing in this class sets their
   * visibility. Switching between them is left to whoever holds the binding.
   */
  @NonNull
  public final ConstraintLayout passkeyConfiguredPanel;

  @NonNull
  public final ConstraintLayout passkeyCreatePanel;

  @NonNull
  public final ImageView passkeyIconWrapper;

  @NonNull
  public final CardView passkeyPrimaryMethodBar;

  @NonNull
  public final ProgressBar passkeyProgressBar;

  @NonNull
  public final FrameLayout passkeyProgressIndicatorBackground;

  @NonNull
  public final ConstraintLayout passkeyProgressPanel;

  @NonNull
  public final ConstraintLayout passkeySetupPanel;

  @NonNull
  public final FrameLayout passkeySuccessIconWrapper;

  @NonNull
  public final ConstraintLayout passkeySuccessPanel;

  @NonNull
  public final ConstraintLayout passkeySuccessStatePanel;

  @NonNull
  public final TextView txtChangePasskey;

  @NonNull
  public final TextView txtPasskeyCreateDescription;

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
   * Protected, so only a subclass supplies the views. _localFieldCount is passed to
   * ViewDataBinding unchanged, and LayoutPasskeyVerificationFlowCardBindingImpl passes 0 for it.
   */
  protected LayoutPasskeyVerificationFlowCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView btnDisablePasskey, MFAPillButton btnSetUpPasskey,
      MFAPillButton btnVerifyPasskey, AppCompatImageView imgPasskeyVerificationSuccess,
      ConstraintLayout passkeyConfiguredPanel, ConstraintLayout passkeyCreatePanel,
      ImageView passkeyIconWrapper, CardView passkeyPrimaryMethodBar, ProgressBar passkeyProgressBar,
      FrameLayout passkeyProgressIndicatorBackground, ConstraintLayout passkeyProgressPanel,
      ConstraintLayout passkeySetupPanel, FrameLayout passkeySuccessIconWrapper,
      ConstraintLayout passkeySuccessPanel, ConstraintLayout passkeySuccessStatePanel,
      TextView txtChangePasskey, TextView txtPasskeyCreateDescription,
      TextViewBlackPrimary txtPasskeyCreateTitle, TextView txtPasskeySuccessMessage,
      TextView txtPasskeySuccessTitle, TextView txtPasskeyWaitingDescription,
      TextView txtPasskeyWaitingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are stored without null checks, so the @NonNull promise on each field rests on the
    // subclass passing a real view.
    this.btnDisablePasskey = btnDisablePasskey;
    this.btnSetUpPasskey = btnSetUpPasskey;
    this.btnVerifyPasskey = btnVerifyPasskey;
    this.imgPasskeyVerificationSuccess = imgPasskeyVerificationSuccess;
    this.passkeyConfiguredPanel = passkeyConfiguredPanel;
    this.passkeyCreatePanel = passkeyCreatePanel;
    this.passkeyIconWrapper = passkeyIconWrapper;
    this.passkeyPrimaryMethodBar = passkeyPrimaryMethodBar;
    this.passkeyProgressBar = passkeyProgressBar;
    this.passkeyProgressIndicatorBackground = passkeyProgressIndicatorBackground;
    this.passkeyProgressPanel = passkeyProgressPanel;
    this.passkeySetupPanel = passkeySetupPanel;
    this.passkeySuccessIconWrapper = passkeySuccessIconWrapper;
    this.passkeySuccessPanel = passkeySuccessPanel;
    this.passkeySuccessStatePanel = passkeySuccessStatePanel;
    this.txtChangePasskey = txtChangePasskey;
    this.txtPasskeyCreateDescription = txtPasskeyCreateDescription;
    this.txtPasskeyCreateTitle = txtPasskeyCreateTitle;
    this.txtPasskeySuccessMessage = txtPasskeySuccessMessage;
    this.txtPasskeySuccessTitle = txtPasskeySuccessTitle;
    this.txtPasskeyWaitingDescription = txtPasskeyWaitingDescription;
    this.txtPasskeyWaitingTitle = txtPasskeyWaitingTitle;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout params. In both cases the binding wraps the layout's own outer view.
   */
  @NonNull
  public static LayoutPasskeyVerificationFlowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null and is passed straight to inflateInternal together with this
   * layout's id.
   */
  @Deprecated
  @NonNull
  public static LayoutPasskeyVerificationFlowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPasskeyVerificationFlowCardBinding>inflateInternal(inflater, R.layout.layout_passkey_verification_flow_card, root, attachToRoot, component);
  }

  /**
   * Behaves as inflate(inflater, null, false): there is no parent and nothing is attached.
   */
  @NonNull
  public static LayoutPasskeyVerificationFlowCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * There is no parent, so the outer view's layout params from a parent are not resolved at
   * inflation time.
   */
  @Deprecated
  @NonNull
  public static LayoutPasskeyVerificationFlowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPasskeyVerificationFlowCardBinding>inflateInternal(inflater, R.layout.layout_passkey_verification_flow_card, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating a new one.
   */
  @NonNull
  public static LayoutPasskeyVerificationFlowCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPasskeyVerificationFlowCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from
    // R.layout.layout_passkey_verification_flow_card, the id handed to ViewDataBinding.bind to
    // choose the binding class.
    return (LayoutPasskeyVerificationFlowCardBinding)bind(component, view, R.layout.layout_passkey_verification_flow_card);
  }
}
