/*
 * Declares the reset-password binding, with thirteen final view and include fields, one bindable
 * field holding a ResetPasswordFragment, and one inflate factory. The constructor copies each
 * argument into its field. Setting the fragment is abstract and left to subclasses, while the
 * getter returns the protected field as it stands. inflate uses DataBindingUtil's default
 * component and casts the result of inflateInternal.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.EmailEditText;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.modules.login.view.ResetPasswordFragment;

/**
 * Binding for R.layout.fragment_reset_password. Arguments come in the order the subclass passes
 * its slots.
 */
public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final BackButtonWithText btnBackFromThis;

  @NonNull
  public final BaseButtonView btnResetPassword;

  @NonNull
  public final ConstraintLayout clLockoutContainers;

  @NonNull
  public final ConstraintLayout clResetPassword;

  @NonNull
  public final ConstraintLayout clResetPasswordRoot;

  @NonNull
  public final EmailEditText edtResetPassword;

  @NonNull
  public final ErrorBannerView errViewErrorBanner;

  @NonNull
  public final Guideline gdlResetPasswordLeft;

  @NonNull
  public final Guideline gdlResetPasswordRight;

  @NonNull
  public final Guideline gdlResetPasswordTitle;

  @NonNull
  public final Guideline gdlResetPasswordTopBanner;

  @NonNull
  public final NestedScrollView hvErrorLabel;

  /**
   * This field holds the included banner layout's binding rather than a view.
   */
  @NonNull
  public final LayoutGlobalBannerBinding incResetPasswordBanner;

  @Bindable
  protected ResetPasswordFragment mResetPasswordViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding, and the views arrive from the subclass.
   */
  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButtonWithText btnBackFromThis, BaseButtonView btnResetPassword,
      ConstraintLayout clLockoutContainers, ConstraintLayout clResetPassword,
      ConstraintLayout clResetPasswordRoot, EmailEditText edtResetPassword,
      ErrorBannerView errViewErrorBanner, Guideline gdlResetPasswordLeft,
      Guideline gdlResetPasswordRight, Guideline gdlResetPasswordTitle,
      Guideline gdlResetPasswordTopBanner, NestedScrollView hvErrorLabel,
      LayoutGlobalBannerBinding incResetPasswordBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackFromThis = btnBackFromThis;
    this.btnResetPassword = btnResetPassword;
    this.clLockoutContainers = clLockoutContainers;
    this.clResetPassword = clResetPassword;
    this.clResetPasswordRoot = clResetPasswordRoot;
    this.edtResetPassword = edtResetPassword;
    this.errViewErrorBanner = errViewErrorBanner;
    this.gdlResetPasswordLeft = gdlResetPasswordLeft;
    this.gdlResetPasswordRight = gdlResetPasswordRight;
    this.gdlResetPasswordTitle = gdlResetPasswordTitle;
    this.gdlResetPasswordTopBanner = gdlResetPasswordTopBanner;
    this.hvErrorLabel = hvErrorLabel;
    this.incResetPasswordBanner = incResetPasswordBanner;
  }

  /**
   * Concrete subclasses supply the behavior that stores the fragment.
   */
  public abstract void setResetPasswordViewModel(@Nullable ResetPasswordFragment resetPasswordViewModel);

  @Nullable
  public ResetPasswordFragment getResetPasswordViewModel() {
    // Returns null until a fragment has been set.
    return mResetPasswordViewModel;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal is called here without a type argument, so the explicit cast supplies the
    // binding type.
    return (FragmentResetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
