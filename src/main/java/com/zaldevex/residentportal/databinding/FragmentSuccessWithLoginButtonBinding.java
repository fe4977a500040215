/*
 * Declares the view fields and the bindable fragment variable for the success-with-login-button
 * layout, plus static factories that inflate or bind that layout. Each inflate or bind call
 * without a component argument delegates to its overload with DataBindingUtil's default component.
 * The component overloads hand the layout resource to ViewDataBinding, which picks a concrete
 * subclass. Subclasses fill every field once in the constructor and implement
 * setSuccessWithLoginButtonBinder.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.SuccessWithLoginButtonDialogFragment;

/**
 * The fields are final, so the view references stay fixed for the life of a binding; only the
 * fragment variable changes.
 */
public abstract class FragmentSuccessWithLoginButtonBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnLogin;

  @NonNull
  public final ConstraintLayout clRootContainers;

  @NonNull
  public final ConstraintLayout clSuccessWithBtnMain;

  @NonNull
  public final ConstraintLayout clSuccessWithBtnParent;

  @NonNull
  public final Guideline gdlHorizontalOuterBottom;

  /**
   * The default-layout subclass passes null here. Only a subclass whose id table includes
   * gdlTopBanner supplies a view for it.
   */
  @NonNull
  public final Guideline gdlTopBanner;

  @NonNull
  public final Guideline gdlTopImgCheck;

  @NonNull
  public final Guideline gdlVerticalInnerLeft;

  @NonNull
  public final Guideline gdlVerticalInnerRight;

  @NonNull
  public final Guideline gdlVerticalOuterLeft;

  @NonNull
  public final Guideline gdlVerticalOuterRight;

  @NonNull
  public final AppCompatImageView imgCheck;

  /**
   * This is the child binding of the included banner layout rather than a view. Subclasses
   * register it as a contained binding and forward lifecycle and rebind calls to it.
   */
  @NonNull
  public final LayoutGlobalBannerBinding incBannerView;

  @NonNull
  public final NestedScrollView nsForgotPassword;

  @NonNull
  public final AppCompatTextView txtSuccessMessage;

  @NonNull
  public final View viewWithWhiteColor;

  /**
   * Subclasses write this in their setter and read it again on each click, so the value at click
   * time decides which fragment handles the login button.
   */
  @Bindable
  protected SuccessWithLoginButtonDialogFragment mSuccessWithLoginButtonBinder;

  protected FragmentSuccessWithLoginButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnLogin, ConstraintLayout clRootContainers,
      ConstraintLayout clSuccessWithBtnMain, ConstraintLayout clSuccessWithBtnParent,
      Guideline gdlHorizontalOuterBottom, Guideline gdlTopBanner, Guideline gdlTopImgCheck,
      Guideline gdlVerticalInnerLeft, Guideline gdlVerticalInnerRight,
      Guideline gdlVerticalOuterLeft, Guideline gdlVerticalOuterRight, AppCompatImageView imgCheck,
      LayoutGlobalBannerBinding incBannerView, NestedScrollView nsForgotPassword,
      AppCompatTextView txtSuccessMessage, View viewWithWhiteColor) {
    // The base class uses _localFieldCount to size its observed-field tracking; the subclasses
    // pass 1, for the banner.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.clRootContainers = clRootContainers;
    this.clSuccessWithBtnMain = clSuccessWithBtnMain;
    this.clSuccessWithBtnParent = clSuccessWithBtnParent;
    this.gdlHorizontalOuterBottom = gdlHorizontalOuterBottom;
    this.gdlTopBanner = gdlTopBanner;
    this.gdlTopImgCheck = gdlTopImgCheck;
    this.gdlVerticalInnerLeft = gdlVerticalInnerLeft;
    this.gdlVerticalInnerRight = gdlVerticalInnerRight;
    this.gdlVerticalOuterLeft = gdlVerticalOuterLeft;
    this.gdlVerticalOuterRight = gdlVerticalOuterRight;
    this.imgCheck = imgCheck;
    this.incBannerView = incBannerView;
    this.nsForgotPassword = nsForgotPassword;
    this.txtSuccessMessage = txtSuccessMessage;
    this.viewWithWhiteColor = viewWithWhiteColor;
  }

  /**
   * Implementations store the fragment, mark it dirty, notify variable id 78 and request a rebind.
   */
  public abstract void setSuccessWithLoginButtonBinder(
      @Nullable SuccessWithLoginButtonDialogFragment successWithLoginButtonBinder);

  @Nullable
  public SuccessWithLoginButtonDialogFragment getSuccessWithLoginButtonBinder() {
    return mSuccessWithLoginButtonBinder;
  }

  @NonNull
  public static FragmentSuccessWithLoginButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which is the same as calling the three-argument overload with a
    // null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_success_with_login_button, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentSuccessWithLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because there is no parent, the root view gets no layout params from a container until the
    // caller adds it to one.
    return ViewDataBinding.<FragmentSuccessWithLoginButtonBinding>inflateInternal(inflater, R.layout.fragment_success_with_login_button, null, false, component);
  }

  @NonNull
  public static FragmentSuccessWithLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; either way, the returned
    // binding wraps the layout's root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_success_with_login_button, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FragmentSuccessWithLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSuccessWithLoginButtonBinding>inflateInternal(inflater, R.layout.fragment_success_with_login_button, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuccessWithLoginButtonBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, rather than inflating a new tree, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static FragmentSuccessWithLoginButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_success_with_login_button.
    return (FragmentSuccessWithLoginButtonBinding)bind(component, view, R.layout.fragment_success_with_login_button);
  }
}
