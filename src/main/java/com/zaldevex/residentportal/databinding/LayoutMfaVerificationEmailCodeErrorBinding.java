/*
 * Gives typed access to a layout made of two included parts, an email error banner and an email
 * code section, each exposed as its own nested binding rather than as plain views. Callers get an
 * instance from the static inflate overloads, which build a fresh view tree from the layout, or
 * from bind, which wraps a view already inflated from it. The overloads without a component
 * argument pass the library's default component on to the deprecated ones that take it. The
 * concrete subclass fills both fields once, in its constructor.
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

public abstract class LayoutMfaVerificationEmailCodeErrorBinding extends ViewDataBinding {
  /**
   * Nested binding for the included code section; its views are reached through this object, not
   * through fields on this class.
   */
  @NonNull
  public final LayoutMfaVerificationEmailCodeBinding emailCodeContent;

  /**
   * Nested binding for the included error banner, final and set once in the constructor, like the
   * code section.
   */
  @NonNull
  public final LayoutMfaVerificationEmailErrorBannerBinding emailErrorBanner;

  protected LayoutMfaVerificationEmailCodeErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutMfaVerificationEmailCodeBinding emailCodeContent,
      LayoutMfaVerificationEmailErrorBannerBinding emailErrorBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailCodeContent = emailCodeContent;
    this.emailErrorBanner = emailErrorBanner;
  }

  @NonNull
  public static LayoutMfaVerificationEmailCodeErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMfaVerificationEmailCodeErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout resource id fixes which layout is inflated; root and attachToRoot follow
    // LayoutInflater rules, so a null root with false gives a detached tree.
    return ViewDataBinding.<LayoutMfaVerificationEmailCodeErrorBinding>inflateInternal(inflater, R.layout.layout_mfa_verification_email_code_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMfaVerificationEmailCodeErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMfaVerificationEmailCodeErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<LayoutMfaVerificationEmailCodeErrorBinding>inflateInternal(inflater, R.layout.layout_mfa_verification_email_code_error, null, false, component);
  }

  public static LayoutMfaVerificationEmailCodeErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMfaVerificationEmailCodeErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout, because the binding returned
    // is chosen by the layout id.
    return (LayoutMfaVerificationEmailCodeErrorBinding)bind(component, view, R.layout.layout_mfa_verification_email_code_error);
  }
}
