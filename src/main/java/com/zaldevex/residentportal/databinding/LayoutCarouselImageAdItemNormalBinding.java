/*
 * Abstract binding for the normal-size image-only carousel ad item, whose single exposed view is
 * the ad image. Instances come from inflating R.layout.layout_carousel_image_ad_item_normal,
 * attached to a parent or not, or from bind on a view already inflated from that layout. Overloads
 * without a component argument pass DataBindingUtil's default component to their deprecated
 * counterparts, which do the actual work.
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

public abstract class LayoutCarouselImageAdItemNormalBinding extends ViewDataBinding {
  @NonNull
  public final BaseImageView imgAdImage;

  /**
   * Keeps the image view that a subclass located; the root and the observable field count go to
   * the base class.
   */
  protected LayoutCarouselImageAdItemNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseImageView imgAdImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdImage = imgAdImage;
  }

  /**
   * When attachToRoot is false, a non-null root still supplies layout parameters but the view is
   * not added to it.
   */
  @NonNull
  public static LayoutCarouselImageAdItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCarouselImageAdItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCarouselImageAdItemNormalBinding>inflateInternal(inflater, R.layout.layout_carousel_image_ad_item_normal, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching; the caller must place the root view.
   */
  @NonNull
  public static LayoutCarouselImageAdItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCarouselImageAdItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCarouselImageAdItemNormalBinding>inflateInternal(inflater, R.layout.layout_carousel_image_ad_item_normal, null, false, component);
  }

  /**
   * Expects the root view of this layout; the result is cast to this type.
   */
  public static LayoutCarouselImageAdItemNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCarouselImageAdItemNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands this layout's id to ViewDataBinding's static bind so the matching binding is resolved.
    return (LayoutCarouselImageAdItemNormalBinding)bind(component, view, R.layout.layout_carousel_image_ad_item_normal);
  }
}
