/*
 * Gives typed access to the info banner layout's root, icon and two text labels, and creates
 * bindings for it through static inflate and bind methods. The layout has no variables, so the
 * constructor only stores the four views. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call into
 * ViewDataBinding with layout_info_banner.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;

public abstract class LayoutInfoBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootLayoutInfoBanner;

  /**
   * Declared as the app's own image view class, so the view with id imgInfo in the layout must be
   * of that type.
   */
  @NonNull
  public final BaseImageView imgInfo;

  @NonNull
  public final AppCompatTextView txtContactUs;

  @NonNull
  public final AppCompatTextView txtInfoLabel;

  /**
   * Assigns each final field once, and binding subclasses must supply the views in this parameter
   * order.
   */
  protected LayoutInfoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRootLayoutInfoBanner, BaseImageView imgInfo, AppCompatTextView txtContactUs,
      AppCompatTextView txtInfoLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootLayoutInfoBanner = clRootLayoutInfoBanner;
    this.imgInfo = imgInfo;
    this.txtContactUs = txtContactUs;
    this.txtInfoLabel = txtInfoLabel;
  }

  @NonNull
  public static LayoutInfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, only root's
    // layout params are used.
    return ViewDataBinding.<LayoutInfoBannerBinding>inflateInternal(inflater, R.layout.layout_info_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInfoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInfoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInfoBannerBinding>inflateInternal(inflater, R.layout.layout_info_banner, null, false, component);
  }

  public static LayoutInfoBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInfoBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for the given root view cast to this type; bind(component, view, id) is
    // the ViewDataBinding helper that does the lookup.
    return (LayoutInfoBannerBinding)bind(component, view, R.layout.layout_info_banner);
  }
}
