/*
 * Gives typed access to the views of the layout_global_banner layout, whose root is a
 * RelativeLayout exposed as rlBanner, and holds one bindable LoginFragment reference named
 * mLoginBinder. The inflate overloads and bind all end in ViewDataBinding calls with this layout's
 * resource id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * The view fields are final and set once from views the subclass has already located.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.modules.login.view.LoginFragment;

public abstract class LayoutGlobalBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCreditCard;

  @NonNull
  public final ImageView imgResidentPortalIcon;

  @NonNull
  public final LinearLayout llLayout;

  /**
   * The root of the layout is exposed here, so callers can reach it without getRoot() and a cast.
   */
  @NonNull
  public final RelativeLayout rlBanner;

  /**
   * Written only through the abstract setter; the getter returns the last stored fragment, or null
   * before any call.
   */
  @Bindable
  protected LoginFragment mLoginBinder;

  /**
   * imgCreditCard and imgResidentPortalIcon share the ImageView type, so argument order alone
   * decides which field gets which view.
   */
  protected LayoutGlobalBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCreditCard, ImageView imgResidentPortalIcon, LinearLayout llLayout,
      RelativeLayout rlBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCreditCard = imgCreditCard;
    this.imgResidentPortalIcon = imgResidentPortalIcon;
    this.llLayout = llLayout;
    this.rlBanner = rlBanner;
  }

  public abstract void setLoginBinder(@Nullable LoginFragment loginBinder);

  @Nullable
  public LoginFragment getLoginBinder() {
    return mLoginBinder;
  }

  @NonNull
  public static LayoutGlobalBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, matching the deprecated overload given that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGlobalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned banner is detached and must be added
    // to a container by the caller.
    return ViewDataBinding.<LayoutGlobalBannerBinding>inflateInternal(inflater, R.layout.layout_global_banner, null, false, component);
  }

  @NonNull
  public static LayoutGlobalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated rooted form, again with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGlobalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the inflated view to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<LayoutGlobalBannerBinding>inflateInternal(inflater, R.layout.layout_global_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGlobalBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGlobalBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_global_banner; the binding found or made for
    // it is cast to this type.
    return (LayoutGlobalBannerBinding)bind(component, view, R.layout.layout_global_banner);
  }
}
