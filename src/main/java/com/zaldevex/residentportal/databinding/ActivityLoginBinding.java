/*
 * Abstract data-binding class for the login screen layout, holding its views as final fields and
 * one bindable LoginActivity variable whose setter a subclass supplies.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.modules.login.view.LoginActivity;

/**
 * Binding for R.layout.activity_login: the root container, the fragment host and the included
 * layout_autologin binding.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLoginActivityContainer;

  @NonNull
  public final FrameLayout flFragmentHost;

  /**
   * Binding of the included banner layout; its own views are reached through this object, not as
   * fields here.
   */
  @NonNull
  public final LayoutAutologinBinding incBannerView;

  /**
   * Starts null and is written only by the subclass's setter, which the getter below reads back.
   */
  @Bindable
  protected LoginActivity mLoginActivityBinder;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLoginActivityContainer, FrameLayout flFragmentHost,
      LayoutAutologinBinding incBannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLoginActivityContainer = clLoginActivityContainer;
    this.flFragmentHost = flFragmentHost;
    this.incBannerView = incBannerView;
  }

  public abstract void setLoginActivityBinder(@Nullable LoginActivity loginActivityBinder);

  @Nullable
  public LoginActivity getLoginActivityBinder() {
    return mLoginActivityBinder;
  }
}
