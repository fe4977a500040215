/*
 * Gives typed access to the error banner layout's root ConstraintLayout, its image, the scroll
 * view, the error label text view and an extra text view. It declares no variables, so it has no
 * setter or getter beyond the views. Every inflate overload ends in inflateInternal with
 * R.layout.layout_error_banner, and bind attaches to a root already inflated from that layout. A
 * concrete subclass supplies the found views to the protected constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class LayoutErrorBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootLayoutErrorBanner;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final NestedScrollView nsvErrorLabel;

  @NonNull
  public final com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary txtErrorLabel;

  @NonNull
  public final AppCompatTextView txtExtra;

  protected LayoutErrorBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRootLayoutErrorBanner, AppCompatImageView imageView3,
      NestedScrollView nsvErrorLabel, com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary txtErrorLabel, AppCompatTextView txtExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootLayoutErrorBanner = clRootLayoutErrorBanner;
    this.imageView3 = imageView3;
    this.nsvErrorLabel = nsvErrorLabel;
    this.txtErrorLabel = txtErrorLabel;
    this.txtExtra = txtExtra;
  }

  @NonNull
  public static LayoutErrorBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, and the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutErrorBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutErrorBannerBinding>inflateInternal(inflater, R.layout.layout_error_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutErrorBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutErrorBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params generated from a parent and is not attached
    // anywhere.
    return ViewDataBinding.<LayoutErrorBannerBinding>inflateInternal(inflater, R.layout.layout_error_banner, null, false, component);
  }

  public static LayoutErrorBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutErrorBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated as the root of layout_error_banner.
    return (LayoutErrorBannerBinding)bind(component, view, R.layout.layout_error_banner);
  }
}
