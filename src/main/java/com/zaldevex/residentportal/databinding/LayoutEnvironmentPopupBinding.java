/*
 * Gives typed access to the apply and close buttons, the subdomain text input and its EditText,
 * and the environment spinner of the environment popup layout. It also holds one nullable
 * EnvironmentDialogFragment variable. Each inflate overload ends in inflateInternal with
 * R.layout.layout_environment_popup, and bind wraps a root already inflated from that layout. A
 * concrete subclass finds the five views and passes them through the protected constructor, where
 * the final fields are set once. The fragment variable is assigned only through the abstract
 * setMBinder, and getMBinder returns it as stored.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.utilities.EnvironmentDialogFragment;

public abstract class LayoutEnvironmentPopupBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnApply;

  @NonNull
  public final BaseButtonView btnClose;

  @NonNull
  public final TextInputLayout edtInpSubdomain;

  @NonNull
  public final EditText edtSubdomain;

  @NonNull
  public final Spinner spinnerEnvironment;

  @Bindable
  protected EnvironmentDialogFragment mMBinder;

  protected LayoutEnvironmentPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButtonView btnApply, BaseButtonView btnClose, TextInputLayout edtInpSubdomain,
      EditText edtSubdomain, Spinner spinnerEnvironment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnClose = btnClose;
    this.edtInpSubdomain = edtInpSubdomain;
    this.edtSubdomain = edtSubdomain;
    this.spinnerEnvironment = spinnerEnvironment;
  }

  public abstract void setMBinder(@Nullable EnvironmentDialogFragment mBinder);

  @Nullable
  public EnvironmentDialogFragment getMBinder() {
    return mMBinder;
  }

  @NonNull
  public static LayoutEnvironmentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEnvironmentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEnvironmentPopupBinding>inflateInternal(inflater, R.layout.layout_environment_popup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEnvironmentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEnvironmentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<LayoutEnvironmentPopupBinding>inflateInternal(inflater, R.layout.layout_environment_popup, null, false, component);
  }

  public static LayoutEnvironmentPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEnvironmentPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of layout_environment_popup, or the cast and lookup do not yield this
    // binding.
    return (LayoutEnvironmentPopupBinding)bind(component, view, R.layout.layout_environment_popup);
  }
}
