/*
 * Exposes the autologin layout's root ConstraintLayout, a loading FrameLayout and the binding of
 * an included global banner layout. It offers the same inflate and bind factories, where overloads
 * without a component use DataBindingUtil's default one. The concrete subclass supplies the views
 * and keeps the banner binding in step with this one.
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

public abstract class LayoutAutologinBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLockoutRootLayout;

  @NonNull
  public final FrameLayout flLoading;

  /**
   * This is the included banner layout's own binding rather than a View, so its views are reached
   * through its fields.
   */
  @NonNull
  public final LayoutGlobalBannerBinding inGlobalBanner;

  /**
   * Stores the located views and the banner binding; subclasses pass the count of observable
   * fields they watch.
   */
  protected LayoutAutologinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLockoutRootLayout, FrameLayout flLoading,
      LayoutGlobalBannerBinding inGlobalBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLockoutRootLayout = clLockoutRootLayout;
    this.flLoading = flLoading;
    this.inGlobalBanner = inGlobalBanner;
  }

  @NonNull
  public static LayoutAutologinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAutologinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, so the layout resource is named only in these calls and in
    // bind.
    return ViewDataBinding.<LayoutAutologinBinding>inflateInternal(inflater, R.layout.layout_autologin, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAutologinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAutologinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the root view stays detached until a caller adds it to a parent.
    return ViewDataBinding.<LayoutAutologinBinding>inflateInternal(inflater, R.layout.layout_autologin, null, false, component);
  }

  public static LayoutAutologinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAutologinBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from layout_autologin, since the layout id picks the binding
    // class that the cast expects.
    return (LayoutAutologinBinding)bind(component, view, R.layout.layout_autologin);
  }
}
