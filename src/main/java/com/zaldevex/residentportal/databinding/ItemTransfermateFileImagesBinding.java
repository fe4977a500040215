/*
 * Gives typed access to the single zoomable PhotoView in the item_transfermate_file_images layout.
 * The inflate overloads build a new view tree from that layout resource, while bind wraps a view
 * that is already inflated. The overloads without a component argument fetch DataBindingUtil's
 * default component and pass it to the overloads that take one.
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

public abstract class ItemTransfermateFileImagesBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and final afterwards, so it always refers to the image view of the
   * tree this binding was created for.
   */
  @NonNull
  public final PhotoView ivTransferMateFileImage;

  protected ItemTransfermateFileImagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView ivTransferMateFileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTransferMateFileImage = ivTransferMateFileImage;
  }

  @NonNull
  public static ItemTransfermateFileImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters and the caller attaches the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransfermateFileImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransfermateFileImagesBinding>inflateInternal(inflater, R.layout.item_transfermate_file_images, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTransfermateFileImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransfermateFileImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and has no
    // parent layout parameters.
    return ViewDataBinding.<ItemTransfermateFileImagesBinding>inflateInternal(inflater, R.layout.item_transfermate_file_images, null, false, component);
  }

  public static ItemTransfermateFileImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransfermateFileImagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if view is the root of an item_transfermate_file_images layout; the
    // layout id tells the lookup which binding class to build.
    return (ItemTransfermateFileImagesBinding)bind(component, view, R.layout.item_transfermate_file_images);
  }
}
