/*
 * Declares typed handles for the three views of the item_maintenance_request_detail_image layout:
 * a CardView, the imgDelete BaseImageView and the selected-image view. The protected constructor
 * stores them once in final fields. The static inflate and bind overloads all reach
 * ViewDataBinding with this layout id, which picks the concrete subclass that calls that
 * constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;

public abstract class ItemMaintenanceRequestDetailImageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvImgSelectedImage;

  @NonNull
  public final BaseImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgvSelectedImage;

  /**
   * Arguments come in slot order from the subclass: card, delete image, then selected image.
   */
  protected ItemMaintenanceRequestDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvImgSelectedImage, BaseImageView imgDelete, AppCompatImageView imgvSelectedImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImgSelectedImage = cvImgSelectedImage;
    this.imgDelete = imgDelete;
    this.imgvSelectedImage = imgvSelectedImage;
  }

  @NonNull
  public static ItemMaintenanceRequestDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaintenanceRequestDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<ItemMaintenanceRequestDetailImageBinding>inflateInternal(inflater, R.layout.item_maintenance_request_detail_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaintenanceRequestDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaintenanceRequestDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<ItemMaintenanceRequestDetailImageBinding>inflateInternal(inflater, R.layout.item_maintenance_request_detail_image, null, false, component);
  }

  public static ItemMaintenanceRequestDetailImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaintenanceRequestDetailImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the base bind, which returns ViewDataBinding.
    return (ItemMaintenanceRequestDetailImageBinding)bind(component, view, R.layout.item_maintenance_request_detail_image);
  }
}
