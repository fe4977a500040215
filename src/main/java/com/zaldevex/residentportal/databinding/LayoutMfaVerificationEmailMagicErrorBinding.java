/*
 * Gives typed access to a layout made of two included parts, the email magic section and its error
 * banner, each exposed as a nested binding. The static inflate overloads build a new tree from
 * that layout, and bind wraps one already inflated. Overloads without a component argument pass
 * the default component to the deprecated forms. The concrete subclass fills both final fields
 * once, in its constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class LayoutMfaVerificationEmailMagicErrorBinding extends ViewDataBinding {
  /**
   * Nested binding for the included magic section; its card, toggle and timer views are reached
   * through it.
   */
  @NonNull
  public final LayoutMfaVerificationEmailMagicBinding emailMagicContent;

  /**
   * Nested binding for the included error banner, set once like the magic section.
   */
  @NonNull
  public final LayoutMfaVerificationEmailMagicErrorBannerBinding emailMagicErrorBanner;

  protected LayoutMfaVerificationEmailMagicErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutMfaVerificationEmailMagicBinding emailMagicContent,
      LayoutMfaVerificationEmailMagicErrorBannerBinding emailMagicErrorBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailMagicContent = emailMagicContent;
    this.emailMagicErrorBanner = emailMagicErrorBanner;
  }

  @NonNull
  public static LayoutMfaVerificationEmailMagicErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMfaVerificationEmailMagicErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Root and attachToRoot follow LayoutInflater rules, so null and false give a detached tree.
    return ViewDataBinding.<LayoutMfaVerificationEmailMagicErrorBinding>inflateInternal(inflater, R.layout.layout_mfa_verification_email_magic_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMfaVerificationEmailMagicErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMfaVerificationEmailMagicErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate with no parent; the caller must add the returned root itself.
    return ViewDataBinding.<LayoutMfaVerificationEmailMagicErrorBinding>inflateInternal(inflater, R.layout.layout_mfa_verification_email_magic_error, null, false, component);
  }

  public static LayoutMfaVerificationEmailMagicErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMfaVerificationEmailMagicErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout.
    return (LayoutMfaVerificationEmailMagicErrorBinding)bind(component, view, R.layout.layout_mfa_verification_email_magic_error);
  }
}
