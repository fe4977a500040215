/*
 * Exposes the views of the authentication-method selection card as typed fields: a checkbox, an
 * icon and two tag containers (primary and configured) for each of SMS, email and passkey, plus a
 * header. Callers get an instance either by inflating the card layout or by binding a view already
 * inflated from it. Every path ends in inflateInternal or bind with the card's layout id and, by
 * default, DataBindingUtil's default component. All fields are final and set once through the
 * protected constructor, whose argument order a subclass must follow exactly.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.RPCheckBox;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class LayoutMfaSettingsAuthenticationMethodsSelectionCardBinding extends ViewDataBinding {
  /**
   * The fields are grouped by kind of view, not by method. Within each kind the order is email,
   * passkey, SMS.
   */
  @NonNull
  public final RPCheckBox checkboxEmail;

  @NonNull
  public final RPCheckBox checkboxPasskey;

  @NonNull
  public final RPCheckBox checkboxSms;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final ImageView imgPasskey;

  @NonNull
  public final ImageView imgSms;

  /**
   * Configured and primary tags are separate FrameLayouts, giving each method its own pair of tag
   * views.
   */
  @NonNull
  public final FrameLayout pillConfiguredTagEmail;

  @NonNull
  public final FrameLayout pillConfiguredTagPasskey;

  @NonNull
  public final FrameLayout pillConfiguredTagSms;

  @NonNull
  public final FrameLayout pillPrimaryTagEmail;

  @NonNull
  public final FrameLayout pillPrimaryTagPasskey;

  @NonNull
  public final FrameLayout pillPrimaryTagSms;

  /**
   * The header is the only field typed as TextViewBlackPrimary.
   */
  @NonNull
  public final TextViewBlackPrimary txtCardHeader;

  /**
   * Parameters come in this order: checkboxes, icons, configured tags, primary tags, header, each
   * in email, passkey, SMS order. Many parameters share a type, so swapping two of the same type
   * still compiles but puts the wrong view in a field.
   */
  protected LayoutMfaSettingsAuthenticationMethodsSelectionCardBinding(Object _bindingComponent,
      View _root, int _localFieldCount, RPCheckBox checkboxEmail, RPCheckBox checkboxPasskey,
      RPCheckBox checkboxSms, ImageView imgEmail, ImageView imgPasskey, ImageView imgSms,
      FrameLayout pillConfiguredTagEmail, FrameLayout pillConfiguredTagPasskey,
      FrameLayout pillConfiguredTagSms, FrameLayout pillPrimaryTagEmail,
      FrameLayout pillPrimaryTagPasskey, FrameLayout pillPrimaryTagSms,
      TextViewBlackPrimary txtCardHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxEmail = checkboxEmail;
    this.checkboxPasskey = checkboxPasskey;
    this.checkboxSms = checkboxSms;
    this.imgEmail = imgEmail;
    this.imgPasskey = imgPasskey;
    this.imgSms = imgSms;
    this.pillConfiguredTagEmail = pillConfiguredTagEmail;
    this.pillConfiguredTagPasskey = pillConfiguredTagPasskey;
    this.pillConfiguredTagSms = pillConfiguredTagSms;
    this.pillPrimaryTagEmail = pillPrimaryTagEmail;
    this.pillPrimaryTagPasskey = pillPrimaryTagPasskey;
    this.pillPrimaryTagSms = pillPrimaryTagSms;
    this.txtCardHeader = txtCardHeader;
  }

  @NonNull
  public static LayoutMfaSettingsAuthenticationMethodsSelectionCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMfaSettingsAuthenticationMethodsSelectionCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the card is not added
    // to it.
    return ViewDataBinding.<LayoutMfaSettingsAuthenticationMethodsSelectionCardBinding>inflateInternal(inflater, R.layout.layout_mfa_settings_authentication_methods_selection_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMfaSettingsAuthenticationMethodsSelectionCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card's root gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMfaSettingsAuthenticationMethodsSelectionCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMfaSettingsAuthenticationMethodsSelectionCardBinding>inflateInternal(inflater, R.layout.layout_mfa_settings_authentication_methods_selection_card, null, false, component);
  }

  public static LayoutMfaSettingsAuthenticationMethodsSelectionCardBinding bind(@NonNull View view)
      {
    // Binds an already inflated card view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMfaSettingsAuthenticationMethodsSelectionCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the selection card layout.
    return (LayoutMfaSettingsAuthenticationMethodsSelectionCardBinding)bind(component, view, R.layout.layout_mfa_settings_authentication_methods_selection_card);
  }
}
