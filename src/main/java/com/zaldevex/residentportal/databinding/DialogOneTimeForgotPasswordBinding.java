/*
 * Gives typed access to the nine views of the one-time forgot-password dialog: the root
 * ConstraintLayout, five GenericTextView texts and three plain View separators. Instances come
 * either from inflate, which inflates R.layout.dialog_one_time_forgot_password, or from bind on an
 * existing root. The convenience overloads supply DataBindingUtil's default component and pass
 * through to the deprecated Object-typed versions.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.GenericTextView;

public abstract class DialogOneTimeForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootOneTimeForgotPassword;

  @NonNull
  public final GenericTextView oneTimePasswordDialogDescription;

  @NonNull
  public final GenericTextView oneTimePasswordDialogDontAsk;

  @NonNull
  public final GenericTextView oneTimePasswordDialogHeader;

  @NonNull
  public final GenericTextView oneTimePasswordDialogMayBeLater;

  @NonNull
  public final GenericTextView oneTimePasswordDialogResetPassword;

  @NonNull
  public final View viewLineMayBeLater;

  @NonNull
  public final View viewLineResetPassword;

  @NonNull
  public final View viewLineTouchId;

  /**
   * Each argument is assigned to the field of the same name. Five parameters are GenericTextView
   * and three are View, so the subclass must pass them in exactly this order, or text and
   * separator fields get the wrong views without any compile error.
   */
  protected DialogOneTimeForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRootOneTimeForgotPassword,
      GenericTextView oneTimePasswordDialogDescription, GenericTextView oneTimePasswordDialogDontAsk,
      GenericTextView oneTimePasswordDialogHeader,
      GenericTextView oneTimePasswordDialogMayBeLater,
      GenericTextView oneTimePasswordDialogResetPassword, View viewLineMayBeLater,
      View viewLineResetPassword, View viewLineTouchId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootOneTimeForgotPassword = clRootOneTimeForgotPassword;
    this.oneTimePasswordDialogDescription = oneTimePasswordDialogDescription;
    this.oneTimePasswordDialogDontAsk = oneTimePasswordDialogDontAsk;
    this.oneTimePasswordDialogHeader = oneTimePasswordDialogHeader;
    this.oneTimePasswordDialogMayBeLater = oneTimePasswordDialogMayBeLater;
    this.oneTimePasswordDialogResetPassword = oneTimePasswordDialogResetPassword;
    this.viewLineMayBeLater = viewLineMayBeLater;
    this.viewLineResetPassword = viewLineResetPassword;
    this.viewLineTouchId = viewLineTouchId;
  }

  @NonNull
  public static DialogOneTimeForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false) with the default component: the root gets no
    // parent and no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogOneTimeForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes the layout id and a null parent to ViewDataBinding, which inflates the layout and
    // builds the concrete binding for it.
    return (DialogOneTimeForgotPasswordBinding)ViewDataBinding.<DialogOneTimeForgotPasswordBinding>inflateInternal(inflater, R.layout.dialog_one_time_forgot_password, null, false, bindingComponent);
  }

  @NonNull
  public static DialogOneTimeForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogOneTimeForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If attachToRoot is true but root is null, nothing can be attached and the view is returned
    // standalone.
    return (DialogOneTimeForgotPasswordBinding)ViewDataBinding.<DialogOneTimeForgotPasswordBinding>inflateInternal(inflater, R.layout.dialog_one_time_forgot_password, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogOneTimeForgotPasswordBinding bind(@NonNull View view) {
    // Binds views already inflated from this layout instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogOneTimeForgotPasswordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of dialog_one_time_forgot_password.
    return (DialogOneTimeForgotPasswordBinding)bind(bindingComponent, view, R.layout.dialog_one_time_forgot_password);
  }
}
