/*
 * Wraps the error-state layout and exposes its one named view, the error icon, as a typed final
 * field. Callers get an instance by inflating the layout or by binding a view tree already
 * inflated from it. The overloads without a component look up the default binding component and
 * delegate, and both routes end in a library call keyed by the layout resource id.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class LayoutMfaVerificationStateErrorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView errorIcon;

  protected LayoutMfaVerificationStateErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView errorIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorIcon = errorIcon;
  }

  @NonNull
  public static LayoutMfaVerificationStateErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one; the deprecated overload
    // does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMfaVerificationStateErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMfaVerificationStateErrorBinding>inflateInternal(inflater, R.layout.layout_mfa_verification_state_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMfaVerificationStateErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMfaVerificationStateErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMfaVerificationStateErrorBinding>inflateInternal(inflater, R.layout.layout_mfa_verification_state_error, null, false, component);
  }

  public static LayoutMfaVerificationStateErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMfaVerificationStateErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if the view was inflated from this same layout, since the library looks
    // up the binding by that resource id.
    return (LayoutMfaVerificationStateErrorBinding)bind(component, view, R.layout.layout_mfa_verification_state_error);
  }
}
