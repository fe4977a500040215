/*
 * Declares typed handles for the three views of the item_link_text_with_image_view layout and the
 * static ways to get a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Every bind overload ends in the base class
 * bind, so the concrete subclass chosen there fills the final fields through the protected
 * constructor. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class ItemLinkTextWithImageViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRootLinkTextWithImageView;

  @NonNull
  public final AppCompatImageView imgLinkTextWithImageView;

  @NonNull
  public final AppCompatTextView txtLabelLinkTextWithImageView;

  /**
   * Fields are final and set once here, so each keeps the same view object for the binding's
   * lifetime.
   */
  protected ItemLinkTextWithImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clRootLinkTextWithImageView, AppCompatImageView imgLinkTextWithImageView,
      AppCompatTextView txtLabelLinkTextWithImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootLinkTextWithImageView = clRootLinkTextWithImageView;
    this.imgLinkTextWithImageView = imgLinkTextWithImageView;
    this.txtLabelLinkTextWithImageView = txtLabelLinkTextWithImageView;
  }

  /**
   * A non-null root supplies layout params; with attachToRoot true the row is also added to it.
   */
  @NonNull
  public static ItemLinkTextWithImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLinkTextWithImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLinkTextWithImageViewBinding>inflateInternal(inflater, R.layout.item_link_text_with_image_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so no parent layout params are applied.
   */
  @NonNull
  public static ItemLinkTextWithImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLinkTextWithImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLinkTextWithImageViewBinding>inflateInternal(inflater, R.layout.item_link_text_with_image_view, null, false, component);
  }

  public static ItemLinkTextWithImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLinkTextWithImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ItemLinkTextWithImageViewBinding)bind(component, view, R.layout.item_link_text_with_image_view);
  }
}
