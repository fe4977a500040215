/*
 * Wraps the single PhotoView of item_announcement_images and offers inflate and bind factories for
 * it. Each factory hands R.layout.item_announcement_images to ViewDataBinding, and the result is
 * cast to this type. The overloads without a component argument supply DataBindingUtil's default
 * component first.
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

public abstract class ItemAnnouncementImagesBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView ivAnnouncement;

  /**
   * Receives the PhotoView from a subclass and passes the observable-field count through to
   * ViewDataBinding.
   */
  protected ItemAnnouncementImagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView ivAnnouncement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnnouncement = ivAnnouncement;
  }

  @NonNull
  public static ItemAnnouncementImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the new view is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnnouncementImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnnouncementImagesBinding>inflateInternal(inflater, R.layout.item_announcement_images, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnnouncementImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below with a null parent and false, so no parent is involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnnouncementImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAnnouncementImagesBinding>inflateInternal(inflater, R.layout.item_announcement_images, null, false, component);
  }

  public static ItemAnnouncementImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnnouncementImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding uses the layout id to build the binding for this view; the cast narrows the
    // generic result.
    return (ItemAnnouncementImagesBinding)bind(component, view, R.layout.item_announcement_images);
  }
}
