/*
 * Declares the views of the fragment_create_new_password_otp layout as fields and offers static
 * factories that inflate that layout or bind an existing view of it. Every inflate overload ends
 * in inflateInternal, and every bind overload ends in ViewDataBinding.bind, both with the same
 * layout id. Because of that, DataBindingUtil chooses the concrete subclass and this class never
 * does. The protected constructor only stores the views it is handed; finding them is left to the
 * subclass.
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
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.PasswordEditText;
import com.zaldevex.residentportal.common.components.textview.GenericTextView;

public abstract class FragmentCreateNewPasswordOtpBinding extends ViewDataBinding {

  /**
   * Each view field is final and set once in the constructor, so the set of views is fixed for the
   * life of the binding.
   */
  @NonNull
  public final GenericTextView bodyMustIncludeAtLeastCharacters;

  @NonNull
  public final GenericTextView bodyOTPCreateNewPassword;

  @NonNull
  public final GenericTextView bodyOneLowercaseLetter;

  @NonNull
  public final GenericTextView bodyOneNumber;

  @NonNull
  public final GenericTextView bodyOneSpecialCharacter;

  @NonNull
  public final GenericTextView bodyOneUppercaseLetter;

  @NonNull
  public final MidSmallMiniButtonView btnCancelOTPCreateNewPassword;

  @NonNull
  public final MidSmallMiniButtonView btnSaveOTPCreateNewPassword;

  @NonNull
  public final ConstraintLayout clInnerRootOTPCreateNewPassword;

  @NonNull
  public final ConstraintLayout clRootOTPCreateNewPassword;

  @NonNull
  public final PasswordEditText edtConfirmNewPasswordOTPCreateNewPassword;

  @NonNull
  public final PasswordEditText edtNewPasswordOTPCreateNewPassword;

  @NonNull
  public final ErrorBannerView errorBannerOTPCreateNewPassword;

  @NonNull
  public final FrameLayout flViewOTPCreateNewPassword;

  @NonNull
  public final GenericTextView txtHeaderOTPCreateNewPassword;

  /**
   * Parameters are sorted by name, and many share the type GenericTextView, so a caller must match
   * them by position with care. _localFieldCount sets how many observable slots the base class
   * tracks.
   */
  protected FragmentCreateNewPasswordOtpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GenericTextView bodyMustIncludeAtLeastCharacters,
      GenericTextView bodyOTPCreateNewPassword, GenericTextView bodyOneLowercaseLetter,
      GenericTextView bodyOneNumber, GenericTextView bodyOneSpecialCharacter,
      GenericTextView bodyOneUppercaseLetter, MidSmallMiniButtonView btnCancelOTPCreateNewPassword,
      MidSmallMiniButtonView btnSaveOTPCreateNewPassword,
      ConstraintLayout clInnerRootOTPCreateNewPassword, ConstraintLayout clRootOTPCreateNewPassword,
      PasswordEditText edtConfirmNewPasswordOTPCreateNewPassword,
      PasswordEditText edtNewPasswordOTPCreateNewPassword,
      ErrorBannerView errorBannerOTPCreateNewPassword,
      FrameLayout flViewOTPCreateNewPassword, GenericTextView txtHeaderOTPCreateNewPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyMustIncludeAtLeastCharacters = bodyMustIncludeAtLeastCharacters;
    this.bodyOTPCreateNewPassword = bodyOTPCreateNewPassword;
    this.bodyOneLowercaseLetter = bodyOneLowercaseLetter;
    this.bodyOneNumber = bodyOneNumber;
    this.bodyOneSpecialCharacter = bodyOneSpecialCharacter;
    this.bodyOneUppercaseLetter = bodyOneUppercaseLetter;
    this.btnCancelOTPCreateNewPassword = btnCancelOTPCreateNewPassword;
    this.btnSaveOTPCreateNewPassword = btnSaveOTPCreateNewPassword;
    this.clInnerRootOTPCreateNewPassword = clInnerRootOTPCreateNewPassword;
    this.clRootOTPCreateNewPassword = clRootOTPCreateNewPassword;
    this.edtConfirmNewPasswordOTPCreateNewPassword = edtConfirmNewPasswordOTPCreateNewPassword;
    this.edtNewPasswordOTPCreateNewPassword = edtNewPasswordOTPCreateNewPassword;
    this.errorBannerOTPCreateNewPassword = errorBannerOTPCreateNewPassword;
    this.flViewOTPCreateNewPassword = flViewOTPCreateNewPassword;
    this.txtHeaderOTPCreateNewPassword = txtHeaderOTPCreateNewPassword;
  }

  @NonNull
  public static FragmentCreateNewPasswordOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil; with attachToRoot true, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateNewPasswordOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload takes an explicit component. The default-component overloads delegate to this
    // one or to the other inflateInternal call, so the layout id appears only in these two places
    // for inflation.
    return ViewDataBinding.<FragmentCreateNewPasswordOtpBinding>inflateInternal(inflater, R.layout.fragment_create_new_password_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateNewPasswordOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateNewPasswordOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back detached and gets no
    // layout params from a container.
    return ViewDataBinding.<FragmentCreateNewPasswordOtpBinding>inflateInternal(inflater, R.layout.fragment_create_new_password_otp, null, false, component);
  }

  public static FragmentCreateNewPasswordOtpBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateNewPasswordOtpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id, applies it to view and casts the result to this
    // type.
    return (FragmentCreateNewPasswordOtpBinding)bind(component, view, R.layout.fragment_create_new_password_otp);
  }
}
