/*
 * Declares typed handles for the imgDelete BaseImageView and the imgvSelectedImage view of the
 * item_maintenance_request_image layout, with no bindable variables. Subclasses pass both views to
 * the protected constructor, which stores them in final fields. The static inflate overloads go
 * through ViewDataBinding.inflateInternal and the bind overloads through the base bind, both with
 * this layout id. Overloads lacking a component use the default one.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;

public abstract class ItemMaintenanceRequestImageBinding extends ViewDataBinding {
  @NonNull
  public final BaseImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgvSelectedImage;

  /**
   * Each field is assigned exactly once here and never replaced afterwards.
   */
  protected ItemMaintenanceRequestImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseImageView imgDelete, AppCompatImageView imgvSelectedImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.imgvSelectedImage = imgvSelectedImage;
  }

  @NonNull
  public static ItemMaintenanceRequestImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaintenanceRequestImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMaintenanceRequestImageBinding>inflateInternal(inflater, R.layout.item_maintenance_request_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaintenanceRequestImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaintenanceRequestImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMaintenanceRequestImageBinding>inflateInternal(inflater, R.layout.item_maintenance_request_image, null, false, component);
  }

  public static ItemMaintenanceRequestImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaintenanceRequestImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns.
    return (ItemMaintenanceRequestImageBinding)bind(component, view, R.layout.item_maintenance_request_image);
  }
}
