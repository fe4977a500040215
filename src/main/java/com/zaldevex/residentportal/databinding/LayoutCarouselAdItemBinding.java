/*
 * Abstract binding for the carousel ad item layout that exposes its guideline, ad image and three
 * text views as public final fields for callers to fill. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_carousel_ad_item, and the bind overloads
 * wrap a view already inflated from that layout. The overloads that are not deprecated only add
 * DataBindingUtil's default component. A concrete subclass supplies the views through the
 * constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public abstract class LayoutCarouselAdItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline gdlImage;

  @NonNull
  public final BaseImageView imgAdImage;

  @NonNull
  public final ReSkinGenericTextView txtAdHeader;

  @NonNull
  public final ReSkinGenericTextView txtAdSubHeader;

  @NonNull
  public final ReSkinGenericTextView txtBlueText;

  /**
   * Subclasses pass in the views they located; _localFieldCount is how many observable fields they
   * track.
   */
  protected LayoutCarouselAdItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline gdlImage, BaseImageView imgAdImage, ReSkinGenericTextView txtAdHeader,
      ReSkinGenericTextView txtAdSubHeader, ReSkinGenericTextView txtBlueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gdlImage = gdlImage;
    this.imgAdImage = imgAdImage;
    this.txtAdHeader = txtAdHeader;
    this.txtAdSubHeader = txtAdSubHeader;
    this.txtBlueText = txtBlueText;
  }

  /**
   * When attachToRoot is true the layout is inflated into root. Otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static LayoutCarouselAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCarouselAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCarouselAdItemBinding>inflateInternal(inflater, R.layout.layout_carousel_ad_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static LayoutCarouselAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCarouselAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCarouselAdItemBinding>inflateInternal(inflater, R.layout.layout_carousel_ad_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_carousel_ad_item; the result is cast to this
   * type.
   */
  public static LayoutCarouselAdItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCarouselAdItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id, which resolves the binding
    // for that layout.
    return (LayoutCarouselAdItemBinding)bind(component, view, R.layout.layout_carousel_ad_item);
  }
}
