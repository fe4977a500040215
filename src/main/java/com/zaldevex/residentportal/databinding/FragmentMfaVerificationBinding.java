/*
 * Gives typed access to the 37 views and included layouts of the fragment_mfa_verification layout.
 * Ten of the fields are bindings of included state panels rather than plain views, so their child
 * views are reached through those bindings. The class declares no bindable variables. Every
 * inflate and bind overload passes the fragment_mfa_verification resource to the data binding
 * library, and the forms without a component argument use DataBindingUtil.getDefaultComponent().
 * The library supplies the concrete subclass, which finds each view and passes it to the protected
 * constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.mfa.components.MFAPillButton;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentMfaVerificationBinding extends ViewDataBinding {
  /**
   * Typed as MFAPillButton rather than a framework view, so its API comes from that component
   * class.
   */
  @NonNull
  public final MFAPillButton btnAuthenticate;

  @NonNull
  public final MaterialCardView btnSecondaryClose;

  @NonNull
  public final MaterialCardView dialogCard;

  @NonNull
  public final LinearLayout differentMethodToggle;

  @NonNull
  public final FrameLayout emailIconWrapper;

  @NonNull
  public final MaterialCardView emailOption;

  @NonNull
  public final FrameLayout headerIconWrapper;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgEmailChevron;

  /**
   * The one icon typed as AppCompatImageView; the chevrons and the close icon are plain
   * ImageViews.
   */
  @NonNull
  public final AppCompatImageView imgHeaderIcon;

  @NonNull
  public final ImageView imgMethodChevron;

  @NonNull
  public final ImageView imgPasskeyChevron;

  @NonNull
  public final ImageView imgSmsChevron;

  /**
   * A plain View field, the widest view type here, so no widget-specific methods are available
   * without a cast.
   */
  @NonNull
  public final View methodsDivider;

  @NonNull
  public final MaterialCardView passkeyOption;

  @NonNull
  public final FrameLayout passkeyOptionIconWrapper;

  @NonNull
  public final FrameLayout scrimRoot;

  /**
   * A NestedScrollView, so content inside it can scroll when it is taller than the screen.
   */
  @NonNull
  public final NestedScrollView scrimScroll;

  @NonNull
  public final FrameLayout smsIconWrapper;

  @NonNull
  public final MaterialCardView smsOption;

  /**
   * A FrameLayout, which stacks its children over one another.
   */
  @NonNull
  public final FrameLayout stateContainer;

  /**
   * This and the nine panel fields after it are binding objects for included layouts; each exposes
   * its own view fields, and its getRoot() returns the panel's top view.
   */
  @NonNull
  public final LayoutMfaVerificationEmailCodeErrorBinding stateEmailCodeErrorPanel;

  @NonNull
  public final LayoutMfaVerificationEmailCodeBinding stateEmailCodePanel;

  @NonNull
  public final LayoutMfaVerificationEmailMagicErrorBinding stateEmailMagicErrorPanel;

  @NonNull
  public final LayoutMfaVerificationEmailMagicBinding stateEmailMagicPanel;

  @NonNull
  public final LayoutMfaVerificationEmailSuccessBinding stateEmailSuccessPanel;

  @NonNull
  public final LayoutMfaVerificationStateErrorBinding stateErrorPanel;

  @NonNull
  public final LayoutMfaVerificationStateInitialBinding stateInitialPanel;

  @NonNull
  public final LayoutMfaVerificationStateLoadingBinding stateLoadingPanel;

  @NonNull
  public final LayoutMfaVerificationStateNotSupportedBinding stateNotSupportedPanel;

  @NonNull
  public final LayoutMfaVerificationStateSuccessBinding stateSuccessPanel;

  @NonNull
  public final View successBottomSpacer;

  @NonNull
  public final TextView txtEmailOptionTitle;

  @NonNull
  public final TextView txtPasskeyOptionTitle;

  /**
   * Typed only as TextView; any click or visibility behaviour is set elsewhere.
   */
  @NonNull
  public final TextView txtSimulateNotSupported;

  @NonNull
  public final TextView txtSubtitle;

  /**
   * The title uses the TextViewBlackPrimary component, while the subtitle and option titles are
   * plain TextViews.
   */
  @NonNull
  public final TextViewBlackPrimary txtTitle;

  /**
   * Parameters follow the field names in strict alphabetical order, and a subclass must pass them
   * that way. Because many share a type (six FrameLayout, five MaterialCardView, five ImageView,
   * four TextView), a swapped pair still compiles but wires the wrong view to a field. The local
   * field count is forwarded unchanged to ViewDataBinding.
   */
  protected FragmentMfaVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MFAPillButton btnAuthenticate, MaterialCardView btnSecondaryClose,
      MaterialCardView dialogCard, LinearLayout differentMethodToggle, FrameLayout emailIconWrapper,
      MaterialCardView emailOption, FrameLayout headerIconWrapper, ImageView imgClose,
      ImageView imgEmailChevron, AppCompatImageView imgHeaderIcon, ImageView imgMethodChevron,
      ImageView imgPasskeyChevron, ImageView imgSmsChevron, View methodsDivider,
      MaterialCardView passkeyOption, FrameLayout passkeyOptionIconWrapper, FrameLayout scrimRoot,
      NestedScrollView scrimScroll, FrameLayout smsIconWrapper, MaterialCardView smsOption,
      FrameLayout stateContainer,
      LayoutMfaVerificationEmailCodeErrorBinding stateEmailCodeErrorPanel,
      LayoutMfaVerificationEmailCodeBinding stateEmailCodePanel,
      LayoutMfaVerificationEmailMagicErrorBinding stateEmailMagicErrorPanel,
      LayoutMfaVerificationEmailMagicBinding stateEmailMagicPanel,
      LayoutMfaVerificationEmailSuccessBinding stateEmailSuccessPanel,
      LayoutMfaVerificationStateErrorBinding stateErrorPanel,
      LayoutMfaVerificationStateInitialBinding stateInitialPanel,
      LayoutMfaVerificationStateLoadingBinding stateLoadingPanel,
      LayoutMfaVerificationStateNotSupportedBinding stateNotSupportedPanel,
      LayoutMfaVerificationStateSuccessBinding stateSuccessPanel, View successBottomSpacer,
      TextView txtEmailOptionTitle, TextView txtPasskeyOptionTitle,
      TextView txtSimulateNotSupported, TextView txtSubtitle, TextViewBlackPrimary txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuthenticate = btnAuthenticate;
    this.btnSecondaryClose = btnSecondaryClose;
    this.dialogCard = dialogCard;
    this.differentMethodToggle = differentMethodToggle;
    this.emailIconWrapper = emailIconWrapper;
    this.emailOption = emailOption;
    this.headerIconWrapper = headerIconWrapper;
    this.imgClose = imgClose;
    this.imgEmailChevron = imgEmailChevron;
    this.imgHeaderIcon = imgHeaderIcon;
    this.imgMethodChevron = imgMethodChevron;
    this.imgPasskeyChevron = imgPasskeyChevron;
    this.imgSmsChevron = imgSmsChevron;
    this.methodsDivider = methodsDivider;
    this.passkeyOption = passkeyOption;
    this.passkeyOptionIconWrapper = passkeyOptionIconWrapper;
    this.scrimRoot = scrimRoot;
    this.scrimScroll = scrimScroll;
    this.smsIconWrapper = smsIconWrapper;
    this.smsOption = smsOption;
    this.stateContainer = stateContainer;
    // The panel bindings are stored as given; the included layouts are bound before this
    // constructor runs, and this class holds only references to those bindings.
    this.stateEmailCodeErrorPanel = stateEmailCodeErrorPanel;
    this.stateEmailCodePanel = stateEmailCodePanel;
    this.stateEmailMagicErrorPanel = stateEmailMagicErrorPanel;
    this.stateEmailMagicPanel = stateEmailMagicPanel;
    this.stateEmailSuccessPanel = stateEmailSuccessPanel;
    this.stateErrorPanel = stateErrorPanel;
    this.stateInitialPanel = stateInitialPanel;
    this.stateLoadingPanel = stateLoadingPanel;
    this.stateNotSupportedPanel = stateNotSupportedPanel;
    this.stateSuccessPanel = stateSuccessPanel;
    this.successBottomSpacer = successBottomSpacer;
    this.txtEmailOptionTitle = txtEmailOptionTitle;
    this.txtPasskeyOptionTitle = txtPasskeyOptionTitle;
    this.txtSimulateNotSupported = txtSimulateNotSupported;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentMfaVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chooses the default component; callers needing a specific DataBindingComponent use the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMfaVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mfa_verification against root and adds it there only when attachToRoot is
    // true; the included panels are inflated as part of the same tree.
    return ViewDataBinding.<FragmentMfaVerificationBinding>inflateInternal(inflater, R.layout.fragment_mfa_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMfaVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMfaVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root view is detached and has no parent layout
    // params.
    return ViewDataBinding.<FragmentMfaVerificationBinding>inflateInternal(inflater, R.layout.fragment_mfa_verification, null, false, component);
  }

  public static FragmentMfaVerificationBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMfaVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type; the view must come from the
    // fragment_mfa_verification layout for the fields to match.
    return (FragmentMfaVerificationBinding)bind(component, view, R.layout.fragment_mfa_verification);
  }
}
