/*
 * Exposes the views of the fragment_create_new_password layout as public final fields, together
 * with a nested binding for an included global banner layout and one bindable variable of type
 * CreateNewPasswordFragment. A concrete subclass finds the views and the included binding and
 * passes them to the protected constructor. The subclass also implements the abstract setter for
 * the variable. The static inflate and bind overloads call the data binding library with the
 * default component unless a component is given, and always name
 * R.layout.fragment_create_new_password.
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
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.PasswordEditText;
import com.zaldevex.residentportal.common.components.textview.GenericTextView;
import com.zaldevex.residentportal.modules.login.view.CreateNewPasswordFragment;

public abstract class FragmentCreateNewPasswordBinding extends ViewDataBinding {
  /**
   * The five GenericTextView fields take slots 13 to 17 in the subclass's array, in an order that
   * differs from the order of the fields here.
   */
  @NonNull
  public final GenericTextView bodyMustIncludeAtLeastCharactersCreateNewPassword;

  @NonNull
  public final GenericTextView bodyOneLowercaseLetterCreateNewPassword;

  @NonNull
  public final GenericTextView bodyOneNumberCreateNewPassword;

  @NonNull
  public final GenericTextView bodyOneSpecialCharacterCreateNewPassword;

  @NonNull
  public final GenericTextView bodyOneUppercaseLetterCreateNewPassword;

  @NonNull
  public final BackButtonWithText btnBackWithTextTitle;

  @NonNull
  public final BaseButtonView btnCreateNewPassword;

  @NonNull
  public final ConstraintLayout clCreateNewPassword;

  /**
   * This is the layout root, filled from slot 0, while clCreateNewPassword above is an inner
   * container filled from slot 5.
   */
  @NonNull
  public final ConstraintLayout clCreateNewPasswordRoot;

  @NonNull
  public final ConstraintLayout clRootContainers;

  @NonNull
  public final PasswordEditText edtCreateNewPassword;

  @NonNull
  public final ErrorBannerView errViewErrorBanner;

  @NonNull
  public final Guideline gdlCreateNewPasswordBanner;

  @NonNull
  public final Guideline gdlCreateNewPasswordLeft;

  @NonNull
  public final Guideline gdlCreateNewPasswordRight;

  @NonNull
  public final Guideline gdlCreateNewPasswordTop;

  /**
   * Binding of the included layout_global_banner, not a view: reach its views through this object
   * and its root view through getRoot().
   */
  @NonNull
  public final LayoutGlobalBannerBinding incCreateNewPasswordBanner;

  @NonNull
  public final NestedScrollView nsForgotPassword;

  @NonNull
  public final View txtCreateNewPasswordValidationLabel;

  @Bindable
  protected CreateNewPasswordFragment mCreateNewPasswordViewModel;

  /**
   * Assigns each view and the included binding handed in by the subclass; the subclass passes 1 as
   * _localFieldCount so the base class can track the banner binding.
   */
  protected FragmentCreateNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GenericTextView bodyMustIncludeAtLeastCharactersCreateNewPassword,
      GenericTextView bodyOneLowercaseLetterCreateNewPassword,
      GenericTextView bodyOneNumberCreateNewPassword,
      GenericTextView bodyOneSpecialCharacterCreateNewPassword,
      GenericTextView bodyOneUppercaseLetterCreateNewPassword,
      BackButtonWithText btnBackWithTextTitle, BaseButtonView btnCreateNewPassword,
      ConstraintLayout clCreateNewPassword, ConstraintLayout clCreateNewPasswordRoot,
      ConstraintLayout clRootContainers, PasswordEditText edtCreateNewPassword,
      ErrorBannerView errViewErrorBanner, Guideline gdlCreateNewPasswordBanner,
      Guideline gdlCreateNewPasswordLeft, Guideline gdlCreateNewPasswordRight,
      Guideline gdlCreateNewPasswordTop, LayoutGlobalBannerBinding incCreateNewPasswordBanner,
      NestedScrollView nsForgotPassword, View txtCreateNewPasswordValidationLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyMustIncludeAtLeastCharactersCreateNewPassword = bodyMustIncludeAtLeastCharactersCreateNewPassword;
    this.bodyOneLowercaseLetterCreateNewPassword = bodyOneLowercaseLetterCreateNewPassword;
    this.bodyOneNumberCreateNewPassword = bodyOneNumberCreateNewPassword;
    this.bodyOneSpecialCharacterCreateNewPassword = bodyOneSpecialCharacterCreateNewPassword;
    this.bodyOneUppercaseLetterCreateNewPassword = bodyOneUppercaseLetterCreateNewPassword;
    this.btnBackWithTextTitle = btnBackWithTextTitle;
    this.btnCreateNewPassword = btnCreateNewPassword;
    this.clCreateNewPassword = clCreateNewPassword;
    this.clCreateNewPasswordRoot = clCreateNewPasswordRoot;
    this.clRootContainers = clRootContainers;
    this.edtCreateNewPassword = edtCreateNewPassword;
    this.errViewErrorBanner = errViewErrorBanner;
    this.gdlCreateNewPasswordBanner = gdlCreateNewPasswordBanner;
    this.gdlCreateNewPasswordLeft = gdlCreateNewPasswordLeft;
    this.gdlCreateNewPasswordRight = gdlCreateNewPasswordRight;
    this.gdlCreateNewPasswordTop = gdlCreateNewPasswordTop;
    this.incCreateNewPasswordBanner = incCreateNewPasswordBanner;
    this.nsForgotPassword = nsForgotPassword;
    this.txtCreateNewPasswordValidationLabel = txtCreateNewPasswordValidationLabel;
  }

  /**
   * Implemented by the subclass, and setVariable routes the id of this variable here as well.
   */
  public abstract void setCreateNewPasswordViewModel(
      @Nullable CreateNewPasswordFragment createNewPasswordViewModel);

  /**
   * Returns whatever was last passed to the setter, or null if the setter was never called.
   */
  @Nullable
  public CreateNewPasswordFragment getCreateNewPasswordViewModel() {
    return mCreateNewPasswordViewModel;
  }

  /**
   * Inflates with the default component; when attachToRoot is false, root only supplies the layout
   * params.
   */
  @NonNull
  public static FragmentCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_create_new_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container.
   */
  @NonNull
  public static FragmentCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_create_new_password, null, false, component);
  }

  /**
   * Binds a root view already inflated from fragment_create_new_password, using the default
   * component.
   */
  public static FragmentCreateNewPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateNewPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCreateNewPasswordBinding)bind(component, view, R.layout.fragment_create_new_password);
  }
}
