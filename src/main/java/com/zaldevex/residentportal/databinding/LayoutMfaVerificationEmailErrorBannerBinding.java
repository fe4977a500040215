/*
 * Gives typed access to the views of the email error banner layout: a leading icon, a close icon,
 * and title and message texts. The static inflate overloads create a new view tree from that
 * layout, and bind wraps a view already inflated from it. Overloads without a component hand the
 * default component to the deprecated ones that take it. The four view fields are final and filled
 * once in the constructor.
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

public abstract class LayoutMfaVerificationEmailErrorBannerBinding extends ViewDataBinding {
  /**
   * Declared as AppCompatImageView, while the close icon is a plain ImageView, so code using this
   * field may rely on the AppCompat type.
   */
  @NonNull
  public final AppCompatImageView imgEmailError;

  /**
   * Close icon; this class attaches no click listener, so any dismiss behaviour has to be wired by
   * whoever holds the binding.
   */
  @NonNull
  public final ImageView imgEmailErrorClose;

  /**
   * Message text; this class writes no content into it or into the title.
   */
  @NonNull
  public final TextView txtEmailErrorMessage;

  @NonNull
  public final TextView txtEmailErrorTitle;

  protected LayoutMfaVerificationEmailErrorBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgEmailError, ImageView imgEmailErrorClose,
      TextView txtEmailErrorMessage, TextView txtEmailErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmailError = imgEmailError;
    this.imgEmailErrorClose = imgEmailErrorClose;
    this.txtEmailErrorMessage = txtEmailErrorMessage;
    this.txtEmailErrorTitle = txtEmailErrorTitle;
  }

  @NonNull
  public static LayoutMfaVerificationEmailErrorBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMfaVerificationEmailErrorBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and no attach, so layout params that would come from a
    // parent are not resolved.
    return ViewDataBinding.<LayoutMfaVerificationEmailErrorBannerBinding>inflateInternal(inflater, R.layout.layout_mfa_verification_email_error_banner, null, false, component);
  }

  @NonNull
  public static LayoutMfaVerificationEmailErrorBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMfaVerificationEmailErrorBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing a parent lets the root's layout params be resolved against it; with attachToRoot
    // true the tree is also added to that parent.
    return ViewDataBinding.<LayoutMfaVerificationEmailErrorBannerBinding>inflateInternal(inflater, R.layout.layout_mfa_verification_email_error_banner, root, attachToRoot, component);
  }

  public static LayoutMfaVerificationEmailErrorBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMfaVerificationEmailErrorBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view whose layout is this banner layout.
    return (LayoutMfaVerificationEmailErrorBannerBinding)bind(component, view, R.layout.layout_mfa_verification_email_error_banner);
  }
}
