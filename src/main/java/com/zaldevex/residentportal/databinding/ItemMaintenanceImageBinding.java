/*
 * Exposes the two views of the item_maintenance_image layout together with three bindable
 * variables: an AddImagesFragment, a Bitmap and a Uri. Getters here read the protected fields
 * directly while setters are abstract, so what a set does is decided by the subclass. The inflate
 * and bind overloads resolve that subclass through ViewDataBinding with this layout id, passing
 * the default component when none is given.
 */
package com.zaldevex.residentportal.databinding;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.modules.maintenance.phone.view.AddImagesFragment;

public abstract class ItemMaintenanceImageBinding extends ViewDataBinding {
  @NonNull
  public final BaseImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgvSelectedImage;

  @Bindable
  protected AddImagesFragment mAddMaintenanceImagesBinder;

  @Bindable
  protected Bitmap mBitmap;

  /**
   * mBitmap and mUri may both be null at once; nothing here picks between them.
   */
  @Bindable
  protected Uri mUri;

  protected ItemMaintenanceImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseImageView imgDelete, AppCompatImageView imgvSelectedImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.imgvSelectedImage = imgvSelectedImage;
  }

  /**
   * Abstract, so whether setting a value schedules a rebind depends on the subclass.
   */
  public abstract void setAddMaintenanceImagesBinder(@Nullable AddImagesFragment addMaintenanceImagesBinder);

  @Nullable
  public AddImagesFragment getAddMaintenanceImagesBinder() {
    // Returns the last value a subclass stored, or null before any set.
    return mAddMaintenanceImagesBinder;
  }

  public abstract void setBitmap(@Nullable Bitmap bitmap);

  @Nullable
  public Bitmap getBitmap() {
    return mBitmap;
  }

  public abstract void setUri(@Nullable Uri uri);

  @Nullable
  public Uri getUri() {
    return mUri;
  }

  @NonNull
  public static ItemMaintenanceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaintenanceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot false with a non-null root inflates with root's layout params but
    // leaves the row detached.
    return ViewDataBinding.<ItemMaintenanceImageBinding>inflateInternal(inflater, R.layout.item_maintenance_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaintenanceImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMaintenanceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMaintenanceImageBinding>inflateInternal(inflater, R.layout.item_maintenance_image, null, false, component);
  }

  public static ItemMaintenanceImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaintenanceImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMaintenanceImageBinding)bind(component, view, R.layout.item_maintenance_image);
  }
}
