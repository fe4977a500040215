/*
 * Exposes four view fields for the success/error banner layout, including its constraint-layout
 * root, plus static factories that inflate or bind that layout. The generated subclass resolves
 * views from the inflated tree and stores them through the protected constructor. Overloads
 * without a component add DataBindingUtil's default component and forward to the deprecated ones,
 * which call ViewDataBinding.inflateInternal.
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

public abstract class LayoutSuccessErrorBannerBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, this is the layout's root view, passed in from array slot 0, so
   * callers reach the root through a named field.
   */
  @NonNull
  public final ConstraintLayout clRootLabelBanner;

  @NonNull
  public final AppCompatImageView imgBannerIcon;

  @NonNull
  public final TextView txtErrorLabel;

  @NonNull
  public final AppCompatTextView txtExtra;

  /**
   * The subclass passes slots 0 to 3 in this order, so reordering the parameters would pair fields
   * with the wrong views.
   */
  protected LayoutSuccessErrorBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRootLabelBanner, AppCompatImageView imgBannerIcon, TextView txtErrorLabel,
      AppCompatTextView txtExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootLabelBanner = clRootLabelBanner;
    this.imgBannerIcon = imgBannerIcon;
    this.txtErrorLabel = txtErrorLabel;
    this.txtExtra = txtExtra;
  }

  @NonNull
  public static LayoutSuccessErrorBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSuccessErrorBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<LayoutSuccessErrorBannerBinding>inflateInternal(inflater, R.layout.layout_success_error_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSuccessErrorBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSuccessErrorBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving attachment to the caller.
    return ViewDataBinding.<LayoutSuccessErrorBannerBinding>inflateInternal(inflater, R.layout.layout_success_error_banner, null, false, component);
  }

  public static LayoutSuccessErrorBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSuccessErrorBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSuccessErrorBannerBinding)bind(component, view, R.layout.layout_success_error_banner);
  }
}
