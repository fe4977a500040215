/*
 * Declares the typed handle for an ad item layout rooted at a RelativeLayout, with
 * ConstraintLayout groups, text views and one image. Ten non-null view references are fixed in the
 * constructor, and the static inflate and bind factories all target R.layout.item_custom_ads_view,
 * filling in DataBindingUtil's default component when none is passed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class ItemCustomAdsViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addViewWithImage;

  @NonNull
  public final ConstraintLayout addViewWithTitleAndDescription;

  /**
   * Holds the layout's root view despite the cl prefix; it is a RelativeLayout, and the subclass
   * passes bindings[0] here.
   */
  @NonNull
  public final RelativeLayout clRootLinkTextWithImageView;

  @NonNull
  public final AppCompatImageView imgLinkTextWithImageView;

  @NonNull
  public final AppCompatTextView txtCustomAddViewDescription;

  @NonNull
  public final AppCompatTextView txtCustomAddViewDevider;

  @NonNull
  public final AppCompatTextView txtCustomAddViewLinkText;

  @NonNull
  public final AppCompatTextView txtCustomAddViewTitle;

  @NonNull
  public final ConstraintLayout viewCustomAddDescription;

  @NonNull
  public final ConstraintLayout viewCustomAddTitle;

  /**
   * Parameters follow alphabetical field order; _localFieldCount is the number of observed fields,
   * which the subclass passes as 0.
   */
  protected ItemCustomAdsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addViewWithImage, ConstraintLayout addViewWithTitleAndDescription,
      RelativeLayout clRootLinkTextWithImageView, AppCompatImageView imgLinkTextWithImageView,
      AppCompatTextView txtCustomAddViewDescription, AppCompatTextView txtCustomAddViewDevider,
      AppCompatTextView txtCustomAddViewLinkText, AppCompatTextView txtCustomAddViewTitle,
      ConstraintLayout viewCustomAddDescription, ConstraintLayout viewCustomAddTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addViewWithImage = addViewWithImage;
    this.addViewWithTitleAndDescription = addViewWithTitleAndDescription;
    this.clRootLinkTextWithImageView = clRootLinkTextWithImageView;
    this.imgLinkTextWithImageView = imgLinkTextWithImageView;
    this.txtCustomAddViewDescription = txtCustomAddViewDescription;
    this.txtCustomAddViewDevider = txtCustomAddViewDevider;
    this.txtCustomAddViewLinkText = txtCustomAddViewLinkText;
    this.txtCustomAddViewTitle = txtCustomAddViewTitle;
    this.viewCustomAddDescription = viewCustomAddDescription;
    this.viewCustomAddTitle = viewCustomAddTitle;
  }

  /**
   * Default-component shortcut for the four-argument inflate; the component may be null when no
   * default has been set.
   */
  @NonNull
  public static ItemCustomAdsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemCustomAdsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only provides layout
    // params, and root may be null.
    return ViewDataBinding.<ItemCustomAdsViewBinding>inflateInternal(inflater, R.layout.item_custom_ads_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomAdsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemCustomAdsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless form: inflateInternal gets null and false, so the result is a detached view.
    return ViewDataBinding.<ItemCustomAdsViewBinding>inflateInternal(inflater, R.layout.item_custom_ads_view, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_custom_ads_view rather than inflating a new
   * one.
   */
  @NonNull
  public static ItemCustomAdsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemCustomAdsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns a general binding chosen by layout id, hence the cast to this
    // type.
    return (ItemCustomAdsViewBinding)bind(component, view, R.layout.item_custom_ads_view);
  }
}
