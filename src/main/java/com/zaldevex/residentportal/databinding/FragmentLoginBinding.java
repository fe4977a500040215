/*
 * Holds a typed, final reference to every view in the login screen layout, a reference to the
 * binding of the included banner layout, and the bindable login fragment variable. Each static
 * factory passes R.layout.fragment_login to ViewDataBinding, and DataBindingUtil's default
 * component is supplied when no component is given. The subclass fills the fields by calling this
 * constructor and implements setLoginBinder. Callers get an instance from inflate or bind and then
 * hand it a fragment through setLoginBinder, which gives the click callbacks a target.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.BaseCheckBox;
import com.zaldevex.residentportal.common.components.EmailEditText;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.LinkTextView;
import com.zaldevex.residentportal.common.components.PasswordEditText;
import com.zaldevex.residentportal.common.components.TitleTextview;
import com.zaldevex.residentportal.modules.login.view.BaseLoginFragment;

/**
 * The view fields are public and final: they are set once in the constructor and point at the
 * views of one inflated tree for the life of the binding.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * Clicks on this button are forwarded to the fragment's onLoginButtonClick through a listener
   * that the subclass attaches.
   */
  @NonNull
  public final BaseButtonView btnLogin;

  /**
   * Clicks on this button are forwarded to onSignInWithoutPasswordButtonClick, not to the ordinary
   * login handler.
   */
  @NonNull
  public final BaseButtonView btnLoginWithEmail;

  /**
   * No listener or expression is attached to this checkbox here, so its checked state must be read
   * through this reference.
   */
  @NonNull
  public final BaseCheckBox chkEnableTouchId;

  @NonNull
  public final ConstraintLayout clLoginContainer;

  /**
   * The email and password fields carry no bindings; this binding only exposes them.
   */
  @NonNull
  public final EmailEditText edtEmail;

  @NonNull
  public final PasswordEditText edtPassword;

  /**
   * The error banner view and its viewError container are plain references, so showing or hiding
   * them is left to whoever holds the binding.
   */
  @NonNull
  public final ErrorBannerView errViewErrorBanner;

  /**
   * The loading overlay is exposed only as a reference; nothing in this binding changes its
   * visibility.
   */
  @NonNull
  public final FrameLayout flLoading;

  /**
   * The Guideline fields exist only to position other views; neither class reads or changes them
   * after construction.
   */
  @NonNull
  public final Guideline gdl25Percent;

  @NonNull
  public final Guideline gdlLoginBannerBottom;

  @NonNull
  public final Guideline gdlLoginButtonBottom;

  @NonNull
  public final Guideline gdlLoginButtonTop;

  @NonNull
  public final Guideline gdlLoginCheckboxBottom;

  @NonNull
  public final Guideline gdlLoginCheckboxTop;

  @NonNull
  public final Guideline gdlLoginCopyRightBottom;

  @NonNull
  public final Guideline gdlLoginCopyRightTop;

  @NonNull
  public final Guideline gdlLoginEmailBottom;

  @NonNull
  public final Guideline gdlLoginEmailTop;

  @NonNull
  public final Guideline gdlLoginLeft;

  @NonNull
  public final Guideline gdlLoginNeedToSignUpBottom;

  @NonNull
  public final Guideline gdlLoginNeedToSignUpTop;

  @NonNull
  public final Guideline gdlLoginParentBottom;

  @NonNull
  public final Guideline gdlLoginPasswordlBottom;

  @NonNull
  public final Guideline gdlLoginPasswordlTop;

  @NonNull
  public final Guideline gdlLoginRight;

  @NonNull
  public final Guideline gdlLoginTermsAndConditionBottom;

  @NonNull
  public final Guideline gdlLoginTermsAndConditionTop;

  @NonNull
  public final Guideline gdlLoginUserLoginBottom;

  @NonNull
  public final Guideline gdlLoginUserLoginTop;

  /**
   * The six horizontal scroll views wrap single-line labels; only some of the text views inside
   * them get click listeners.
   */
  @NonNull
  public final HorizontalScrollView hvEnableTouchLabel;

  @NonNull
  public final HorizontalScrollView hvEntrataCopyrights;

  @NonNull
  public final HorizontalScrollView hvForgotPassword;

  @NonNull
  public final HorizontalScrollView hvNeedToSignUp;

  @NonNull
  public final HorizontalScrollView hvPrivacyPolicy;

  @NonNull
  public final HorizontalScrollView hvTermsAndCondition;

  /**
   * Declared as a plain View, but the subclass casts it to BaseImageView to attach its click
   * listener, so the layout must keep that view type.
   */
  @NonNull
  public final View imgTouchId;

  @NonNull
  public final LinearLayout llCornerView;

  /**
   * Typed as a plain View, so no label-specific methods are reachable through this field without a
   * cast.
   */
  @NonNull
  public final View txtEnableTouchLabel;

  @NonNull
  public final View txtEntrataCopyrights;

  /**
   * Each LinkTextView here except the sign-up/forgot-password separator gets a click listener in
   * the subclass.
   */
  @NonNull
  public final LinkTextView txtForgotPassword;

  @NonNull
  public final LinkTextView txtNeedToSignUp;

  @NonNull
  public final LinkTextView txtNeedToSignUpAndForPasswordSeparator;

  @NonNull
  public final LinkTextView txtPrivacyPolicy;

  @NonNull
  public final LinkTextView txtTermsAndCondition;

  @NonNull
  public final LinkTextView txtTermsAndPrivacyPolicySeparator;

  @NonNull
  public final TitleTextview txtUserLoginLabel;

  @NonNull
  public final LinearLayout viewError;

  /**
   * Binding of the included banner layout, not a view; its invalidation, lifecycle owner and
   * binding pass are driven along with this binding's.
   */
  @NonNull
  public final LayoutGlobalBannerBinding viewNew;

  /**
   * Target of every click callback; it is read when a click happens, and while it is null clicks
   * do nothing.
   */
  @Bindable
  protected BaseLoginFragment mLoginBinder;

  /**
   * The parameter order must match the order in which the subclass passes its mapped views;
   * _localFieldCount is the number of observed local fields, which is 1 for the banner binding.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButtonView btnLogin, BaseButtonView btnLoginWithEmail, BaseCheckBox chkEnableTouchId,
      ConstraintLayout clLoginContainer, EmailEditText edtEmail, PasswordEditText edtPassword,
      ErrorBannerView errViewErrorBanner, FrameLayout flLoading, Guideline gdl25Percent,
      Guideline gdlLoginBannerBottom, Guideline gdlLoginButtonBottom, Guideline gdlLoginButtonTop,
      Guideline gdlLoginCheckboxBottom, Guideline gdlLoginCheckboxTop,
      Guideline gdlLoginCopyRightBottom, Guideline gdlLoginCopyRightTop,
      Guideline gdlLoginEmailBottom, Guideline gdlLoginEmailTop, Guideline gdlLoginLeft,
      Guideline gdlLoginNeedToSignUpBottom, Guideline gdlLoginNeedToSignUpTop,
      Guideline gdlLoginParentBottom, Guideline gdlLoginPasswordlBottom,
      Guideline gdlLoginPasswordlTop, Guideline gdlLoginRight,
      Guideline gdlLoginTermsAndConditionBottom, Guideline gdlLoginTermsAndConditionTop,
      Guideline gdlLoginUserLoginBottom, Guideline gdlLoginUserLoginTop,
      HorizontalScrollView hvEnableTouchLabel, HorizontalScrollView hvEntrataCopyrights,
      HorizontalScrollView hvForgotPassword, HorizontalScrollView hvNeedToSignUp,
      HorizontalScrollView hvPrivacyPolicy, HorizontalScrollView hvTermsAndCondition,
      View imgTouchId, LinearLayout llCornerView, View txtEnableTouchLabel,
      View txtEntrataCopyrights, LinkTextView txtForgotPassword, LinkTextView txtNeedToSignUp,
      LinkTextView txtNeedToSignUpAndForPasswordSeparator, LinkTextView txtPrivacyPolicy,
      LinkTextView txtTermsAndCondition, LinkTextView txtTermsAndPrivacyPolicySeparator,
      TitleTextview txtUserLoginLabel, LinearLayout viewError,
      LayoutGlobalBannerBinding viewNew) {
    // The base binding has to be set up before any field is assigned, because it records the root
    // and the field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnLoginWithEmail = btnLoginWithEmail;
    this.chkEnableTouchId = chkEnableTouchId;
    this.clLoginContainer = clLoginContainer;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.errViewErrorBanner = errViewErrorBanner;
    this.flLoading = flLoading;
    this.gdl25Percent = gdl25Percent;
    this.gdlLoginBannerBottom = gdlLoginBannerBottom;
    this.gdlLoginButtonBottom = gdlLoginButtonBottom;
    this.gdlLoginButtonTop = gdlLoginButtonTop;
    this.gdlLoginCheckboxBottom = gdlLoginCheckboxBottom;
    this.gdlLoginCheckboxTop = gdlLoginCheckboxTop;
    this.gdlLoginCopyRightBottom = gdlLoginCopyRightBottom;
    this.gdlLoginCopyRightTop = gdlLoginCopyRightTop;
    this.gdlLoginEmailBottom = gdlLoginEmailBottom;
    this.gdlLoginEmailTop = gdlLoginEmailTop;
    this.gdlLoginLeft = gdlLoginLeft;
    this.gdlLoginNeedToSignUpBottom = gdlLoginNeedToSignUpBottom;
    this.gdlLoginNeedToSignUpTop = gdlLoginNeedToSignUpTop;
    this.gdlLoginParentBottom = gdlLoginParentBottom;
    this.gdlLoginPasswordlBottom = gdlLoginPasswordlBottom;
    this.gdlLoginPasswordlTop = gdlLoginPasswordlTop;
    this.gdlLoginRight = gdlLoginRight;
    this.gdlLoginTermsAndConditionBottom = gdlLoginTermsAndConditionBottom;
    this.gdlLoginTermsAndConditionTop = gdlLoginTermsAndConditionTop;
    this.gdlLoginUserLoginBottom = gdlLoginUserLoginBottom;
    this.gdlLoginUserLoginTop = gdlLoginUserLoginTop;
    this.hvEnableTouchLabel = hvEnableTouchLabel;
    this.hvEntrataCopyrights = hvEntrataCopyrights;
    this.hvForgotPassword = hvForgotPassword;
    this.hvNeedToSignUp = hvNeedToSignUp;
    this.hvPrivacyPolicy = hvPrivacyPolicy;
    this.hvTermsAndCondition = hvTermsAndCondition;
    this.imgTouchId = imgTouchId;
    this.llCornerView = llCornerView;
    this.txtEnableTouchLabel = txtEnableTouchLabel;
    this.txtEntrataCopyrights = txtEntrataCopyrights;
    this.txtForgotPassword = txtForgotPassword;
    this.txtNeedToSignUp = txtNeedToSignUp;
    this.txtNeedToSignUpAndForPasswordSeparator = txtNeedToSignUpAndForPasswordSeparator;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtTermsAndCondition = txtTermsAndCondition;
    this.txtTermsAndPrivacyPolicySeparator = txtTermsAndPrivacyPolicySeparator;
    this.txtUserLoginLabel = txtUserLoginLabel;
    this.viewError = viewError;
    this.viewNew = viewNew;
  }

  /**
   * The subclass stores the fragment, marks the binding dirty and notifies observers of the
   * property change.
   */
  public abstract void setLoginBinder(@Nullable BaseLoginFragment loginBinder);

  /**
   * Returns the last fragment passed to setLoginBinder, or null if none was set yet.
   */
  @Nullable
  public BaseLoginFragment getLoginBinder() {
    return mLoginBinder;
  }

  /**
   * Inflates the layout under root and attaches the result to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the framework returning a binding of this class for fragment_login; a
    // layout mismatch would fail here with a ClassCastException.
    return (FragmentLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new tree is not attached and no layout params come from a
   * parent.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-aware variant, with a null root and attachToRoot fixed to false.
    return (FragmentLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * The view passed in must be the root of an already inflated fragment_login tree, because the
   * binding maps the views below it.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the framework check that the view belongs to fragment_login before it
    // builds the binding.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
