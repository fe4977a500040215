/*
 * Binds the not-supported state layout and keeps final references to its circle container and
 * title text view, so callers can change them without searching the tree. The static factories
 * either inflate that layout or wrap a view from it. Overloads without a component argument call
 * DataBindingUtil.getDefaultComponent and forward to the ones that take a component, which are
 * marked deprecated.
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

public abstract class LayoutMfaVerificationStateNotSupportedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout stateCircle;

  @NonNull
  public final TextView txtStateTitle;

  /**
   * Called by subclasses after the views have been located. It only stores them, so both fields
   * are set before any caller sees the binding.
   */
  protected LayoutMfaVerificationStateNotSupportedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout stateCircle, TextView txtStateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateCircle = stateCircle;
    this.txtStateTitle = txtStateTitle;
  }

  @NonNull
  public static LayoutMfaVerificationStateNotSupportedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMfaVerificationStateNotSupportedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, so that case needs a non-null
    // root.
    return ViewDataBinding.<LayoutMfaVerificationStateNotSupportedBinding>inflateInternal(inflater, R.layout.layout_mfa_verification_state_not_supported, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMfaVerificationStateNotSupportedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMfaVerificationStateNotSupportedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMfaVerificationStateNotSupportedBinding>inflateInternal(inflater, R.layout.layout_mfa_verification_state_not_supported, null, false, component);
  }

  public static LayoutMfaVerificationStateNotSupportedBinding bind(@NonNull View view) {
    // Uses the default component, which is null when the app has not set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMfaVerificationStateNotSupportedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutMfaVerificationStateNotSupportedBinding)bind(component, view, R.layout.layout_mfa_verification_state_not_supported);
  }
}
