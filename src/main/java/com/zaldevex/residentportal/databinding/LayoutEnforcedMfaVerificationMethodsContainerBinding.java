/*
 * Holds typed references to the views of the enforced MFA verification-methods container: a header
 * (lock image, title, status chip, divider), a LinearLayout of three method rows for SMS, email
 * and passkey, and three matching method cards. Callers get an instance from a static inflate
 * overload, which inflates R.layout.layout_enforced_mfa_verification_methods_container, or from
 * bind on a view already inflated from that layout. Each shorter overload fills in
 * DataBindingUtil's default component and delegates to a longer one. The fields are final and set
 * once in the protected constructor, which a subclass calls after it has located the views.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.mfa.enforced.container.EnforcedMFAVerificationMethodRow;
import com.zaldevex.residentportal.common.components.mfa.enforced.enforcedEmail.EnforcedEmailAuthenticationCard;
import com.zaldevex.residentportal.common.components.mfa.enforced.enforcedPasskey.EnforcedPasskeyAuthorizationCard;
import com.zaldevex.residentportal.common.components.mfa.enforced.enforcedSMS.EnforcedSMSAuthenticationCard;

public abstract class LayoutEnforcedMfaVerificationMethodsContainerBinding extends ViewDataBinding {
  @NonNull
  public final EnforcedEmailAuthenticationCard authFlowMethodPanelEmail;

  @NonNull
  public final EnforcedPasskeyAuthorizationCard authFlowMethodPanelPasskey;

  @NonNull
  public final EnforcedSMSAuthenticationCard authFlowMethodPanelSMS;

  @NonNull
  public final TextView chipStatus;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final ImageView imgHeaderLock;

  @NonNull
  public final LinearLayout methodRowsContainer;

  @NonNull
  public final EnforcedMFAVerificationMethodRow rowEmail;

  @NonNull
  public final EnforcedMFAVerificationMethodRow rowPasskey;

  @NonNull
  public final EnforcedMFAVerificationMethodRow rowSms;

  @NonNull
  public final TextView txtHeaderTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields. The
   * views are stored in the order their parameters are declared, which is alphabetical and not the
   * order they appear in the layout. Several parameters share a type (three
   * EnforcedMFAVerificationMethodRow, two TextView), so a subclass that swaps two of them still
   * compiles but exposes the wrong view under a field name.
   */
  protected LayoutEnforcedMfaVerificationMethodsContainerBinding(Object _bindingComponent,
      View _root, int _localFieldCount, EnforcedEmailAuthenticationCard authFlowMethodPanelEmail,
      EnforcedPasskeyAuthorizationCard authFlowMethodPanelPasskey,
      EnforcedSMSAuthenticationCard authFlowMethodPanelSMS, TextView chipStatus,
      ConstraintLayout headerContainer, View headerDivider, ImageView imgHeaderLock,
      LinearLayout methodRowsContainer, EnforcedMFAVerificationMethodRow rowEmail,
      EnforcedMFAVerificationMethodRow rowPasskey, EnforcedMFAVerificationMethodRow rowSms,
      TextView txtHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authFlowMethodPanelEmail = authFlowMethodPanelEmail;
    this.authFlowMethodPanelPasskey = authFlowMethodPanelPasskey;
    this.authFlowMethodPanelSMS = authFlowMethodPanelSMS;
    this.chipStatus = chipStatus;
    this.headerContainer = headerContainer;
    this.headerDivider = headerDivider;
    this.imgHeaderLock = imgHeaderLock;
    this.methodRowsContainer = methodRowsContainer;
    this.rowEmail = rowEmail;
    this.rowPasskey = rowPasskey;
    this.rowSms = rowSms;
    this.txtHeaderTitle = txtHeaderTitle;
  }

  /**
   * Inflates under root with the app-wide default binding component. If attachToRoot is false,
   * root only supplies layout parameters, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static LayoutEnforcedMfaVerificationMethodsContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEnforcedMfaVerificationMethodsContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding tied to the new root view;
    // the explicit type argument casts it to this class.
    return ViewDataBinding.<LayoutEnforcedMfaVerificationMethodsContainerBinding>inflateInternal(inflater, R.layout.layout_enforced_mfa_verification_methods_container, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEnforcedMfaVerificationMethodsContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view gets no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEnforcedMfaVerificationMethodsContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutEnforcedMfaVerificationMethodsContainerBinding>inflateInternal(inflater, R.layout.layout_enforced_mfa_verification_methods_container, null, false, component);
  }

  /**
   * Reuses a view that already exists instead of inflating a new one. The view must come from this
   * layout, because the layout id decides which binding class is built.
   */
  public static LayoutEnforcedMfaVerificationMethodsContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEnforcedMfaVerificationMethodsContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This call resolves to ViewDataBinding's three-argument static bind, not this class's own
    // overloads. The cast holds only when the layout id maps to a subclass of this type.
    return (LayoutEnforcedMfaVerificationMethodsContainerBinding)bind(component, view, R.layout.layout_enforced_mfa_verification_methods_container);
  }
}
