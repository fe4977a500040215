/*
 * Wraps the item_privacy_policy_pdf_images layout, whose only exposed view is ivPrivacyPolicyPage,
 * a PhotoView from the app's zoomImageview components. The inflate overloads all converge on
 * ViewDataBinding.inflateInternal with this layout, and the bind overloads on
 * ViewDataBinding.bind. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemPrivacyPolicyPdfImagesBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView ivPrivacyPolicyPage;

  /**
   * Subclasses pass the already located page view, which is kept in a final field for the life of
   * the binding.
   */
  protected ItemPrivacyPolicyPdfImagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView ivPrivacyPolicyPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPrivacyPolicyPage = ivPrivacyPolicyPage;
  }

  @NonNull
  public static ItemPrivacyPolicyPdfImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrivacyPolicyPdfImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false leaves it detached, with root only
    // supplying layout parameters.
    return ViewDataBinding.<ItemPrivacyPolicyPdfImagesBinding>inflateInternal(inflater, R.layout.item_privacy_policy_pdf_images, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrivacyPolicyPdfImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrivacyPolicyPdfImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null root and attachToRoot false, so no parent layout parameters
    // are applied to the top view.
    return ViewDataBinding.<ItemPrivacyPolicyPdfImagesBinding>inflateInternal(inflater, R.layout.item_privacy_policy_pdf_images, null, false, component);
  }

  public static ItemPrivacyPolicyPdfImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrivacyPolicyPdfImagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from item_privacy_policy_pdf_images; that layout id selects the
    // binding, and the result is cast to this type.
    return (ItemPrivacyPolicyPdfImagesBinding)bind(component, view, R.layout.item_privacy_policy_pdf_images);
  }
}
