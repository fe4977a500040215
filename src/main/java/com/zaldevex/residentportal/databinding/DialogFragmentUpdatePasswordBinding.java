/*
 * Declares the view-binding base type for the update-password dialog layout. Its constructor
 * stores one field per view that a layout variant hands over, and it holds the
 * UpdatePasswordDialogFragment that click handlers are sent to. The static inflate and bind
 * methods all go through the library's ViewDataBinding helpers with this layout's resource id, and
 * the library returns the matching layout-variant subclass. Subclasses supply the setter for the
 * fragment variable.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.PasswordEditText;
import com.zaldevex.residentportal.modules.myaccount.phone.view.UpdatePasswordDialogFragment;

/**
 * Not every field is filled in every variant: a subclass can pass null for a view its layout
 * lacks, so txtUpdatePasswordTitle or updatePassword may be null despite their annotation.
 */
public abstract class DialogFragmentUpdatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final BaseButtonView btnSave;

  @NonNull
  public final ConstraintLayout clUpdatePasswordParent;

  @NonNull
  public final PasswordEditText edtCurrentPassword;

  @NonNull
  public final PasswordEditText edtNewPassword;

  @NonNull
  public final Guideline gdlHorizontalOuterBottom;

  @NonNull
  public final Guideline gdlHorizontalOuterTop;

  @NonNull
  public final Guideline gdlVerticalOuterLeft;

  @NonNull
  public final Guideline gdlVerticalOuterRight;

  @NonNull
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final LinearLayout llInner;

  @NonNull
  public final BackButtonWithText txtUpdatePasswordTitle;

  @NonNull
  public final BackButtonWithText updatePassword;

  @NonNull
  public final View view;

  /**
   * Only written by subclass setters. Subclass click callbacks read it at click time, and they do
   * nothing while it is null.
   */
  @Bindable
  protected UpdatePasswordDialogFragment mUpdatePasswordBinder;

  protected DialogFragmentUpdatePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnCancel, BaseButtonView btnSave,
      ConstraintLayout clUpdatePasswordParent, PasswordEditText edtCurrentPassword,
      PasswordEditText edtNewPassword, Guideline gdlHorizontalOuterBottom,
      Guideline gdlHorizontalOuterTop, Guideline gdlVerticalOuterLeft,
      Guideline gdlVerticalOuterRight, ErrorBannerView incErrorBanner, LinearLayout llInner,
      BackButtonWithText txtUpdatePasswordTitle, BackButtonWithText updatePassword, View view) {
    // _localFieldCount is the number of observable fields this binding tracks. The variants shown
    // pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.clUpdatePasswordParent = clUpdatePasswordParent;
    this.edtCurrentPassword = edtCurrentPassword;
    this.edtNewPassword = edtNewPassword;
    this.gdlHorizontalOuterBottom = gdlHorizontalOuterBottom;
    this.gdlHorizontalOuterTop = gdlHorizontalOuterTop;
    this.gdlVerticalOuterLeft = gdlVerticalOuterLeft;
    this.gdlVerticalOuterRight = gdlVerticalOuterRight;
    this.incErrorBanner = incErrorBanner;
    this.llInner = llInner;
    this.txtUpdatePasswordTitle = txtUpdatePasswordTitle;
    this.updatePassword = updatePassword;
    this.view = view;
  }

  /**
   * Implementations store the fragment, mark the binding dirty and schedule a rebind. Null is
   * allowed and makes later clicks do nothing.
   */
  public abstract void setUpdatePasswordBinder(
      @Nullable UpdatePasswordDialogFragment UpdatePasswordBinder);

  @Nullable
  public UpdatePasswordDialogFragment getUpdatePasswordBinder() {
    // Returns whatever was last set, or null before any call to the setter.
    return mUpdatePasswordBinder;
  }

  @NonNull
  public static DialogFragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is only used to build layout params. The returned binding's
    // root view is not added to it.
    return ViewDataBinding.<DialogFragmentUpdatePasswordBinding>inflateInternal(inflater, R.layout.dialog_fragment_update_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the view is inflated standalone, without parent layout
    // params.
    return ViewDataBinding.<DialogFragmentUpdatePasswordBinding>inflateInternal(inflater, R.layout.dialog_fragment_update_password, null, false, component);
  }

  @NonNull
  public static DialogFragmentUpdatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentUpdatePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast holds only if the view came from the
    // update-password layout.
    return (DialogFragmentUpdatePasswordBinding)bind(component, view, R.layout.dialog_fragment_update_password);
  }
}
