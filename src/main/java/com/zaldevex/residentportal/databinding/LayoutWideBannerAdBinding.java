/*
 * Wraps layout_wide_banner_ad, whose only exposed view is the BaseImageView imgAdImage. Each
 * inflate and bind overload routes to ViewDataBinding with this layout id, and the default
 * component is used when the caller gives none.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;

public abstract class LayoutWideBannerAdBinding extends ViewDataBinding {
  public final BaseImageView imgAdImage;

  /**
   * Stores the single image view; the parent keeps the root view and the local field count.
   */
  protected LayoutWideBannerAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseImageView imgAdImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdImage = imgAdImage;
  }

  @NonNull
  public static LayoutWideBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWideBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated banner is added to root or only measured against
    // its layout parameters.
    return ViewDataBinding.<LayoutWideBannerAdBinding>inflateInternal(inflater, R.layout.layout_wide_banner_ad, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWideBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWideBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<LayoutWideBannerAdBinding>inflateInternal(inflater, R.layout.layout_wide_banner_ad, null, false, component);
  }

  @NonNull
  public static LayoutWideBannerAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWideBannerAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated banner layout; the result is cast to this binding
    // type.
    return (LayoutWideBannerAdBinding)bind(component, view, R.layout.layout_wide_banner_ad);
  }
}
