/*
 * Holds final references to the multi-factor authentication settings views of the
 * fragment_multi_factor_authentication layout and offers static inflate and bind entry points. The
 * overloads without a component use DataBindingUtil's default component and forward to deprecated
 * overloads that take one, which call inflateInternal or bind with the layout id. The protected
 * constructor only stores the views a subclass passes in.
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

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.mfa.settings.MFASettingsAuthenticationMethodsSelectionCard;
import com.zaldevex.residentportal.common.components.mfa.settings.MFASettingsToggleCard;
import com.zaldevex.residentportal.common.components.mfa.settings.email.MFAEmailAuthenticationCard;
import com.zaldevex.residentportal.common.components.mfa.settings.passkey.MFAPasskeyAuthorizationCard;
import com.zaldevex.residentportal.common.components.mfa.settings.sms.MFASMSAuthenticationCard;

public abstract class FragmentMultiFactorAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarMFA;

  @NonNull
  public final ConstraintLayout clMFASettingsContainer;

  @NonNull
  public final LinearLayout llActionBarContainer;

  @NonNull
  public final MFAEmailAuthenticationCard panelEmail;

  @NonNull
  public final MFAPasskeyAuthorizationCard panelPassKey;

  @NonNull
  public final MFASMSAuthenticationCard panelSms;

  @NonNull
  public final MFASettingsAuthenticationMethodsSelectionCard selectAuthenticationMethodPanel;

  @NonNull
  public final MFASettingsToggleCard togglePanel;

  /**
   * Stores each view as given, with no checks; _localFieldCount is forwarded so the parent knows
   * how many observable fields the subclass tracks.
   */
  protected FragmentMultiFactorAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarMFA, ConstraintLayout clMFASettingsContainer,
      LinearLayout llActionBarContainer, MFAEmailAuthenticationCard panelEmail,
      MFAPasskeyAuthorizationCard panelPassKey, MFASMSAuthenticationCard panelSms,
      MFASettingsAuthenticationMethodsSelectionCard selectAuthenticationMethodPanel,
      MFASettingsToggleCard togglePanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarMFA = actionBarMFA;
    this.clMFASettingsContainer = clMFASettingsContainer;
    this.llActionBarContainer = llActionBarContainer;
    this.panelEmail = panelEmail;
    this.panelPassKey = panelPassKey;
    this.panelSms = panelSms;
    this.selectAuthenticationMethodPanel = selectAuthenticationMethodPanel;
    this.togglePanel = togglePanel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentMultiFactorAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiFactorAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMultiFactorAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_multi_factor_authentication, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached anywhere and the caller must
   * add it.
   */
  @NonNull
  public static FragmentMultiFactorAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiFactorAuthenticationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultiFactorAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_multi_factor_authentication, null, false, component);
  }

  /**
   * Attaches to a view that already contains this layout instead of inflating a new one.
   */
  public static FragmentMultiFactorAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultiFactorAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The parent bind returns a general ViewDataBinding, which this cast narrows to this type.
    return (FragmentMultiFactorAuthenticationBinding)bind(component, view, R.layout.fragment_multi_factor_authentication);
  }
}
