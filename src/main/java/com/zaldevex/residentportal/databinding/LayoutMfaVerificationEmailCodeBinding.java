/*
 * Holds final, typed references to six views of the layout_mfa_verification_email_code layout:
 * three TextViews, one OTPEditText and two LinearLayouts. The inflate overloads create a new copy
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view through
 * ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.mfa.components.OTPEditText;

public abstract class LayoutMfaVerificationEmailCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEmailCodeToggle;

  @NonNull
  public final TextView btnEmailMagicToggle;

  @NonNull
  public final OTPEditText emailOtpInput;

  @NonNull
  public final LinearLayout emailTimerRow;

  @NonNull
  public final LinearLayout emailToggleRow;

  @NonNull
  public final TextView txtEmailInstruction;

  /**
   * Stores the views in alphabetical field order after the parent's three arguments. Both toggle
   * parameters are TextView and both LinearLayout parameters sit next to each other, so swapping
   * either pair compiles but stores the wrong view.
   */
  protected LayoutMfaVerificationEmailCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnEmailCodeToggle, TextView btnEmailMagicToggle,
      OTPEditText emailOtpInput, LinearLayout emailTimerRow, LinearLayout emailToggleRow,
      TextView txtEmailInstruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmailCodeToggle = btnEmailCodeToggle;
    this.btnEmailMagicToggle = btnEmailMagicToggle;
    this.emailOtpInput = emailOtpInput;
    this.emailTimerRow = emailTimerRow;
    this.emailToggleRow = emailToggleRow;
    this.txtEmailInstruction = txtEmailInstruction;
  }

  /**
   * Inflates a new copy with the default component; when attachToRoot is false, root only supplies
   * layout params.
   */
  @NonNull
  public static LayoutMfaVerificationEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutMfaVerificationEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the untyped component on; inflateInternal returns the binding for the new root as
    // this type.
    return ViewDataBinding.<LayoutMfaVerificationEmailCodeBinding>inflateInternal(inflater, R.layout.layout_mfa_verification_email_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and nothing attached.
   */
  @NonNull
  public static LayoutMfaVerificationEmailCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutMfaVerificationEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMfaVerificationEmailCodeBinding>inflateInternal(inflater, R.layout.layout_mfa_verification_email_code, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static LayoutMfaVerificationEmailCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutMfaVerificationEmailCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general binding from ViewDataBinding.bind is cast to this type, and the layout id names
    // the layout the view came from.
    return (LayoutMfaVerificationEmailCodeBinding)bind(component, view, R.layout.layout_mfa_verification_email_code);
  }
}
