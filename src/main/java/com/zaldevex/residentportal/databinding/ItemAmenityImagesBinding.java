/*
 * Wraps the single PhotoView of item_amenity_images and provides inflate and bind factories for
 * it. Each factory passes R.layout.item_amenity_images to ViewDataBinding and casts the result.
 * The overloads that take no component add DataBindingUtil's default component before delegating.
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
import com.zaldevex.residentportal.common.components.zoomImageview.PhotoView;

public abstract class ItemAmenityImagesBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView ivAmenityFile;

  /**
   * The subclass provides the PhotoView and the observable-field count; the count is handed
   * unchanged to ViewDataBinding.
   */
  protected ItemAmenityImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView ivAmenityFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAmenityFile = ivAmenityFile;
  }

  @NonNull
  public static ItemAmenityImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used for layout parameters, and the inflated view is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAmenityImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAmenityImagesBinding>inflateInternal(inflater, R.layout.item_amenity_images, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAmenityImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload below uses a null parent and false, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAmenityImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAmenityImagesBinding>inflateInternal(inflater, R.layout.item_amenity_images, null, false, component);
  }

  public static ItemAmenityImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAmenityImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding ViewDataBinding creates; the cast narrows it to this
    // type.
    return (ItemAmenityImagesBinding)bind(component, view, R.layout.item_amenity_images);
  }
}
