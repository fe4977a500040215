/*
 * Declares typed handles for four views of one layout and static factories that create a binding
 * for it. Each inflate overload ends in ViewDataBinding.inflateInternal, and each bind overload
 * ends in the base bind, always with the same layout resource. The concrete subclass made for the
 * view then fills these final fields through the protected constructor. Overloads without a
 * component argument supply DataBindingUtil's default component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class LayoutErrorBannerSamsungBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootLayoutErrorBanner;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final TextView txtErrorLabel;

  @NonNull
  public final AppCompatTextView txtExtra;

  /**
   * Protected, so only subclasses construct it. _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected LayoutErrorBannerSamsungBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRootLayoutErrorBanner, AppCompatImageView imageView3,
      TextView txtErrorLabel, AppCompatTextView txtExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootLayoutErrorBanner = clRootLayoutErrorBanner;
    this.imageView3 = imageView3;
    this.txtErrorLabel = txtErrorLabel;
    this.txtExtra = txtExtra;
  }

  @NonNull
  public static LayoutErrorBannerSamsungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutErrorBannerSamsungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<LayoutErrorBannerSamsungBinding>inflateInternal(inflater, R.layout.layout_error_banner_samsung, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutErrorBannerSamsungBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutErrorBannerSamsungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and has
    // no parent-derived layout parameters.
    return ViewDataBinding.<LayoutErrorBannerSamsungBinding>inflateInternal(inflater, R.layout.layout_error_banner_samsung, null, false, component);
  }

  public static LayoutErrorBannerSamsungBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutErrorBannerSamsungBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout's tree; the cast relies on the base bind producing
    // this layout's binding type.
    return (LayoutErrorBannerSamsungBinding)bind(component, view, R.layout.layout_error_banner_samsung);
  }
}
