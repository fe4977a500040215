/*
 * Declares the binding type for the enforced multi-factor authentication gate layout and exposes
 * ten of its views as final fields, which a subclass fills once through the protected constructor.
 * The static factories come in pairs: the plain inflate and bind forms pass DataBindingUtil's
 * default component to the deprecated forms, which take an explicit component. Inflation goes
 * through ViewDataBinding.inflateInternal with the layout resource, and bind casts the binding
 * found for a view that is already inflated.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.mfa.banner.MFASuccessFailureBanner;
import com.zaldevex.residentportal.common.components.mfa.components.MFAPillButton;
import com.zaldevex.residentportal.common.components.mfa.enforced.container.EnforcedMFAVerificationMethodsContainer;

public abstract class FragmentEnforcedMultiFactorAuthenticationGateBinding extends ViewDataBinding {
  @NonNull
  public final MFAPillButton continueButton;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final View gradientBar;

  @NonNull
  public final LinearLayout infoBanner;

  @NonNull
  public final LinearLayout logoutButton;

  @NonNull
  public final FrameLayout shieldBadge;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MFASuccessFailureBanner successBanner;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EnforcedMFAVerificationMethodsContainer verificationMethodsContainer;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields. The view
   * arguments must arrive in the same order as the fields they fill.
   */
  protected FragmentEnforcedMultiFactorAuthenticationGateBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MFAPillButton continueButton, LinearLayout footerContainer,
      View gradientBar, LinearLayout infoBanner, LinearLayout logoutButton,
      FrameLayout shieldBadge, TextView subtitleText, MFASuccessFailureBanner successBanner,
      TextView titleText, EnforcedMFAVerificationMethodsContainer verificationMethodsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.footerContainer = footerContainer;
    this.gradientBar = gradientBar;
    this.infoBanner = infoBanner;
    this.logoutButton = logoutButton;
    this.shieldBadge = shieldBadge;
    this.subtitleText = subtitleText;
    this.successBanner = successBanner;
    this.titleText = titleText;
    this.verificationMethodsContainer = verificationMethodsContainer;
  }

  @NonNull
  public static FragmentEnforcedMultiFactorAuthenticationGateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component and gives no parent, so the root is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnforcedMultiFactorAuthenticationGateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree.
    return ViewDataBinding.<FragmentEnforcedMultiFactorAuthenticationGateBinding>inflateInternal(inflater, R.layout.fragment_enforced_multi_factor_authentication_gate, null, false, component);
  }

  @NonNull
  public static FragmentEnforcedMultiFactorAuthenticationGateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnforcedMultiFactorAuthenticationGateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated layout is added to root. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentEnforcedMultiFactorAuthenticationGateBinding>inflateInternal(inflater, R.layout.fragment_enforced_multi_factor_authentication_gate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnforcedMultiFactorAuthenticationGateBinding bind(@NonNull View view) {
    // Binds an existing view with the default component. The view is expected to be the root
    // inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnforcedMultiFactorAuthenticationGateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this type.
    return (FragmentEnforcedMultiFactorAuthenticationGateBinding)bind(component, view, R.layout.fragment_enforced_multi_factor_authentication_gate);
  }
}
