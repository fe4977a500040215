/*
 * Gives typed access to the four views of the error banner used with the email magic layout: an
 * AppCompat icon, a close icon, and title and message texts. Its field names match those of the
 * code-path error banner binding, but it is a separate type tied to a different layout resource,
 * so neither class can be cast to the other. Instances come from the static inflate overloads or
 * from bind. Overloads without a component forward the default one.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class LayoutMfaVerificationEmailMagicErrorBannerBinding extends ViewDataBinding {
  /**
   * Typed as AppCompatImageView, unlike the close icon below, which is a plain ImageView.
   */
  @NonNull
  public final AppCompatImageView imgEmailError;

  /**
   * Close icon; no click handling is attached by this class.
   */
  @NonNull
  public final ImageView imgEmailErrorClose;

  /**
   * Message text; this class never writes the message or the title.
   */
  @NonNull
  public final TextView txtEmailErrorMessage;

  @NonNull
  public final TextView txtEmailErrorTitle;

  protected LayoutMfaVerificationEmailMagicErrorBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgEmailError, ImageView imgEmailErrorClose,
      TextView txtEmailErrorMessage, TextView txtEmailErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmailError = imgEmailError;
    this.imgEmailErrorClose = imgEmailErrorClose;
    this.txtEmailErrorMessage = txtEmailErrorMessage;
    this.txtEmailErrorTitle = txtEmailErrorTitle;
  }

  @NonNull
  public static LayoutMfaVerificationEmailMagicErrorBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMfaVerificationEmailMagicErrorBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attach, returning a detached tree the caller must place.
    return ViewDataBinding.<LayoutMfaVerificationEmailMagicErrorBannerBinding>inflateInternal(inflater, R.layout.layout_mfa_verification_email_magic_error_banner, null, false, component);
  }

  @NonNull
  public static LayoutMfaVerificationEmailMagicErrorBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMfaVerificationEmailMagicErrorBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null root lets the root's layout params resolve; attachToRoot true also adds the tree
    // to that parent.
    return ViewDataBinding.<LayoutMfaVerificationEmailMagicErrorBannerBinding>inflateInternal(inflater, R.layout.layout_mfa_verification_email_magic_error_banner, root, attachToRoot, component);
  }

  public static LayoutMfaVerificationEmailMagicErrorBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMfaVerificationEmailMagicErrorBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from the magic error banner layout.
    return (LayoutMfaVerificationEmailMagicErrorBannerBinding)bind(component, view, R.layout.layout_mfa_verification_email_magic_error_banner);
  }
}
