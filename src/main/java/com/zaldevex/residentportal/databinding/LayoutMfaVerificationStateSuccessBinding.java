/*
 * Gives typed access to the circle container and title text in the success state layout. Every
 * inflate overload ends in one library call with that layout's resource id, and every bind
 * overload casts what the library returns for that id. So a view from another layout will not
 * yield this type. The two views are final and set in the constructor, so they stay fixed for the
 * binding's lifetime.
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

public abstract class LayoutMfaVerificationStateSuccessBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout stateCircle;

  @NonNull
  public final TextView txtStateTitle;

  protected LayoutMfaVerificationStateSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout stateCircle, TextView txtStateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateCircle = stateCircle;
    this.txtStateTitle = txtStateTitle;
  }

  @NonNull
  public static LayoutMfaVerificationStateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMfaVerificationStateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments pass through unchanged; the library uses root for layout
    // params and attaches the view only when attachToRoot is true.
    return ViewDataBinding.<LayoutMfaVerificationStateSuccessBinding>inflateInternal(inflater, R.layout.layout_mfa_verification_state_success, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMfaVerificationStateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMfaVerificationStateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMfaVerificationStateSuccessBinding>inflateInternal(inflater, R.layout.layout_mfa_verification_state_success, null, false, component);
  }

  public static LayoutMfaVerificationStateSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMfaVerificationStateSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library reuses the binding already attached to the view, if there is one, and otherwise
    // builds a new one; the result is then cast to this type.
    return (LayoutMfaVerificationStateSuccessBinding)bind(component, view, R.layout.layout_mfa_verification_state_success);
  }
}
