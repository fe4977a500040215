/*
 * Holds typed references to the two named views of the email-success layout and offers static ways
 * to get an instance: inflating the layout fresh, or wrapping a view already inflated from it. The
 * inflate overloads without a component argument fetch the app-wide default component and pass it
 * to the overloads that take one. So every inflate path ends in one library call keyed by the
 * layout resource. bind works on an existing view tree and casts the result, so the view must come
 * from this layout.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class LayoutMfaVerificationEmailSuccessBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout emailSuccessIconWrapper;

  @NonNull
  public final TextView txtEmailSuccessTitle;

  /**
   * Subclasses pass in views already looked up from the inflated tree. Both fields are final, so
   * each binding keeps the same two views for its whole life.
   */
  protected LayoutMfaVerificationEmailSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout emailSuccessIconWrapper, TextView txtEmailSuccessTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailSuccessIconWrapper = emailSuccessIconWrapper;
    this.txtEmailSuccessTitle = txtEmailSuccessTitle;
  }

  @NonNull
  public static LayoutMfaVerificationEmailSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMfaVerificationEmailSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMfaVerificationEmailSuccessBinding>inflateInternal(inflater, R.layout.layout_mfa_verification_email_success, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMfaVerificationEmailSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMfaVerificationEmailSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root stays detached and no parent layout
    // params are applied, so the caller must add it to a container.
    return ViewDataBinding.<LayoutMfaVerificationEmailSuccessBinding>inflateInternal(inflater, R.layout.layout_mfa_verification_email_success, null, false, component);
  }

  public static LayoutMfaVerificationEmailSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMfaVerificationEmailSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutMfaVerificationEmailSuccessBinding)bind(component, view, R.layout.layout_mfa_verification_email_success);
  }
}
