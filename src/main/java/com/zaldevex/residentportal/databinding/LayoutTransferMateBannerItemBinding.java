/*
 * Holds typed references to the alert image and the two text views of the
 * layout_transfer_mate_banner_item layout, and provides static factories to inflate that layout or
 * bind a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on. As a result, every inflate call reaches
 * inflateInternal, and every bind call reaches ViewDataBinding.bind with
 * R.layout.layout_transfer_mate_banner_item.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public abstract class LayoutTransferMateBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlertBanner;

  @NonNull
  public final ReSkinGenericTextView txtBannerMessage;

  @NonNull
  public final ReSkinGenericTextView txtViewInstructions;

  protected LayoutTransferMateBannerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAlertBanner, ReSkinGenericTextView txtBannerMessage,
      ReSkinGenericTextView txtViewInstructions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlertBanner = ivAlertBanner;
    this.txtBannerMessage = txtBannerMessage;
    this.txtViewInstructions = txtViewInstructions;
  }

  @NonNull
  public static LayoutTransferMateBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or whether root only supplies
    // layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTransferMateBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTransferMateBannerItemBinding>inflateInternal(inflater, R.layout.layout_transfer_mate_banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTransferMateBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTransferMateBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and its layout attributes
    // are not resolved. The caller must add it to a container.
    return ViewDataBinding.<LayoutTransferMateBannerItemBinding>inflateInternal(inflater, R.layout.layout_transfer_mate_banner_item, null, false, component);
  }

  public static LayoutTransferMateBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTransferMateBannerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already recorded on the view, or creates one for this layout, and casts
    // the result to this type.
    return (LayoutTransferMateBannerItemBinding)bind(component, view, R.layout.layout_transfer_mate_banner_item);
  }
}
