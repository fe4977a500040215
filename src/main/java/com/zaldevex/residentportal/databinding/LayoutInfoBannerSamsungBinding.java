/*
 * Declares the binding type for a second info banner layout. It exposes the root ConstraintLayout,
 * an icon and two text views as final fields that a subclass fills in its constructor. The static
 * inflate and bind methods are the entry points. Each one inflates this class's layout resource,
 * or attaches to a view already inflated from it, through ViewDataBinding, and returns the
 * concrete subclass as this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class LayoutInfoBannerSamsungBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootLayoutInfoBanner;

  @NonNull
  public final AppCompatImageView imgInfoIcon;

  @NonNull
  public final AppCompatTextView txtExtra;

  @NonNull
  public final AppCompatTextView txtInfoLabel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * must already be cast to these types and are stored as they are.
   */
  protected LayoutInfoBannerSamsungBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRootLayoutInfoBanner, AppCompatImageView imgInfoIcon,
      AppCompatTextView txtExtra, AppCompatTextView txtInfoLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootLayoutInfoBanner = clRootLayoutInfoBanner;
    this.imgInfoIcon = imgInfoIcon;
    this.txtExtra = txtExtra;
    this.txtInfoLabel = txtInfoLabel;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout params. The default component is used.
   */
  @NonNull
  public static LayoutInfoBannerSamsungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInfoBannerSamsungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInfoBannerSamsungBinding>inflateInternal(inflater, R.layout.layout_info_banner_samsung, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add getRoot() to a view hierarchy
   * itself.
   */
  @NonNull
  public static LayoutInfoBannerSamsungBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInfoBannerSamsungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInfoBannerSamsungBinding>inflateInternal(inflater, R.layout.layout_info_banner_samsung, null, false, component);
  }

  /**
   * Expects the root view of this layout. The result is cast from the generic binding to this
   * type.
   */
  public static LayoutInfoBannerSamsungBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInfoBannerSamsungBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutInfoBannerSamsungBinding)bind(component, view, R.layout.layout_info_banner_samsung);
  }
}
