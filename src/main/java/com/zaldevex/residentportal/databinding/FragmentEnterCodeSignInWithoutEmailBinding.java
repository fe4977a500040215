/*
 * Declares the binding type for the enter-code layout used in sign-in without email. It gives
 * final references to eleven views, among them the text views, the code entry field, cancel and
 * submit buttons, an error banner and their containers. The protected constructor sets each field
 * once, from arguments a subclass supplies in the declared order. The static inflate and bind
 * methods delegate in pairs: the forms without a component supply DataBindingUtil's default one
 * and call the deprecated forms, which reach ViewDataBinding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.CommonEditText;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.textview.GenericTextView;

public abstract class FragmentEnterCodeSignInWithoutEmailBinding extends ViewDataBinding {
  @NonNull
  public final GenericTextView bodyCodeExpireIn;

  @NonNull
  public final GenericTextView bodyCodeExpireInTimer;

  @NonNull
  public final GenericTextView bodyEnterCode;

  @NonNull
  public final MidSmallMiniButtonView btnCancelEnterCode;

  @NonNull
  public final MidSmallMiniButtonView btnSubmitEnterCode;

  @NonNull
  public final ConstraintLayout clInnerRootCode;

  @NonNull
  public final ConstraintLayout clRootEnterCode;

  @NonNull
  public final CommonEditText edtEnterCode;

  @NonNull
  public final ErrorBannerView errorBannerEnterCode;

  @NonNull
  public final FrameLayout flViewEnterCode;

  @NonNull
  public final GenericTextView txtHeaderEnterCode;

  /**
   * A subclass must pass the views in this exact parameter order, since each argument is stored
   * straight into the field of the same name.
   */
  protected FragmentEnterCodeSignInWithoutEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GenericTextView bodyCodeExpireIn, GenericTextView bodyCodeExpireInTimer,
      GenericTextView bodyEnterCode, MidSmallMiniButtonView btnCancelEnterCode,
      MidSmallMiniButtonView btnSubmitEnterCode, ConstraintLayout clInnerRootCode,
      ConstraintLayout clRootEnterCode, CommonEditText edtEnterCode,
      ErrorBannerView errorBannerEnterCode, FrameLayout flViewEnterCode,
      GenericTextView txtHeaderEnterCode) {
    // The base class receives the number of observable fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyCodeExpireIn = bodyCodeExpireIn;
    this.bodyCodeExpireInTimer = bodyCodeExpireInTimer;
    this.bodyEnterCode = bodyEnterCode;
    this.btnCancelEnterCode = btnCancelEnterCode;
    this.btnSubmitEnterCode = btnSubmitEnterCode;
    this.clInnerRootCode = clInnerRootCode;
    this.clRootEnterCode = clRootEnterCode;
    this.edtEnterCode = edtEnterCode;
    this.errorBannerEnterCode = errorBannerEnterCode;
    this.flViewEnterCode = flViewEnterCode;
    this.txtHeaderEnterCode = txtHeaderEnterCode;
  }

  @NonNull
  public static FragmentEnterCodeSignInWithoutEmailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, which yields a detached layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterCodeSignInWithoutEmailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout without adding it to any view
    // group.
    return ViewDataBinding.<FragmentEnterCodeSignInWithoutEmailBinding>inflateInternal(inflater, R.layout.fragment_enter_code_sign_in_without_email, null, false, component);
  }

  @NonNull
  public static FragmentEnterCodeSignInWithoutEmailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterCodeSignInWithoutEmailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the new layout becomes a child of root;
    // otherwise root, if given, only supplies layout parameters.
    return ViewDataBinding.<FragmentEnterCodeSignInWithoutEmailBinding>inflateInternal(inflater, R.layout.fragment_enter_code_sign_in_without_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterCodeSignInWithoutEmailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component; the view should be the root of
    // this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterCodeSignInWithoutEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to create, and the cast assumes it yields
    // this type.
    return (FragmentEnterCodeSignInWithoutEmailBinding)bind(component, view, R.layout.fragment_enter_code_sign_in_without_email);
  }
}
