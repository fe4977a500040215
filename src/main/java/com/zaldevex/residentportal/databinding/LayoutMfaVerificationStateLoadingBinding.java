/*
 * Exposes the circle container and title text of the loading state layout as typed final fields.
 * It has the same fields as the initial, not-supported and success state bindings but is tied to
 * its own layout resource. So the bindings for the different states are not interchangeable even
 * though their members match. Instances come only from the static inflate and bind factories,
 * which supply the default binding component when none is given.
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

public abstract class LayoutMfaVerificationStateLoadingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout stateCircle;

  @NonNull
  public final TextView txtStateTitle;

  protected LayoutMfaVerificationStateLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout stateCircle, TextView txtStateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateCircle = stateCircle;
    this.txtStateTitle = txtStateTitle;
  }

  @NonNull
  public static LayoutMfaVerificationStateLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMfaVerificationStateLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path that takes a parent ends here, passing the loading layout id so the
    // library inflates that file and builds the matching binding object.
    return ViewDataBinding.<LayoutMfaVerificationStateLoadingBinding>inflateInternal(inflater, R.layout.layout_mfa_verification_state_loading, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMfaVerificationStateLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMfaVerificationStateLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the resulting root is unattached and gets default layout
    // params until it is added to a container.
    return ViewDataBinding.<LayoutMfaVerificationStateLoadingBinding>inflateInternal(inflater, R.layout.layout_mfa_verification_state_loading, null, false, component);
  }

  public static LayoutMfaVerificationStateLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMfaVerificationStateLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutMfaVerificationStateLoadingBinding)bind(component, view, R.layout.layout_mfa_verification_state_loading);
  }
}
