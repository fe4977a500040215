/*
 * Gives typed access to the circle container and title text of the initial verification state
 * layout. The inflate and bind overloads without a component fetch the default binding component
 * and forward to the deprecated overloads, which hand the layout resource id to the library. When
 * inflating with a parent, that parent's layout params apply, and attachToRoot decides whether the
 * root is also added to it.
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

public abstract class LayoutMfaVerificationStateInitialBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout stateCircle;

  @NonNull
  public final TextView txtStateTitle;

  /**
   * _localFieldCount is passed straight to the base class, which sizes its tracking of observed
   * fields from it; the two views are stored as final fields.
   */
  protected LayoutMfaVerificationStateInitialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout stateCircle, TextView txtStateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateCircle = stateCircle;
    this.txtStateTitle = txtStateTitle;
  }

  @NonNull
  public static LayoutMfaVerificationStateInitialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMfaVerificationStateInitialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMfaVerificationStateInitialBinding>inflateInternal(inflater, R.layout.layout_mfa_verification_state_initial, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMfaVerificationStateInitialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMfaVerificationStateInitialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMfaVerificationStateInitialBinding>inflateInternal(inflater, R.layout.layout_mfa_verification_state_initial, null, false, component);
  }

  /**
   * The view passed in must be the root of a tree inflated from the initial state layout, or the
   * returned binding will not match it.
   */
  public static LayoutMfaVerificationStateInitialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMfaVerificationStateInitialBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutMfaVerificationStateInitialBinding)bind(component, view, R.layout.layout_mfa_verification_state_initial);
  }
}
