/*
 * Abstract binding for the carousel ad layout variant without an image, holding its header,
 * sub-header and blue-text views as public final fields. Callers get it through inflate, which
 * builds views from R.layout.layout_carousel_ad_without_image_item, or through bind, which wraps
 * an already-inflated view of that layout. Each overload without a component argument forwards to
 * its deprecated twin with DataBindingUtil's default component.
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
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public abstract class LayoutCarouselAdWithoutImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ReSkinGenericTextView txtAdHeader;

  @NonNull
  public final ReSkinGenericTextView txtAdSubHeader;

  @NonNull
  public final ReSkinGenericTextView txtBlueText;

  /**
   * Stores the three text views a subclass located; the base class keeps the root and the local
   * field count.
   */
  protected LayoutCarouselAdWithoutImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ReSkinGenericTextView txtAdHeader, ReSkinGenericTextView txtAdSubHeader,
      ReSkinGenericTextView txtBlueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAdHeader = txtAdHeader;
    this.txtAdSubHeader = txtAdSubHeader;
    this.txtBlueText = txtBlueText;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller must add the view.
   */
  @NonNull
  public static LayoutCarouselAdWithoutImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCarouselAdWithoutImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCarouselAdWithoutImageItemBinding>inflateInternal(inflater, R.layout.layout_carousel_ad_without_image_item, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent and false, so the view comes back detached.
   */
  @NonNull
  public static LayoutCarouselAdWithoutImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCarouselAdWithoutImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCarouselAdWithoutImageItemBinding>inflateInternal(inflater, R.layout.layout_carousel_ad_without_image_item, null, false, component);
  }

  /**
   * The view must be the root of this layout; the result is cast to this binding type.
   */
  public static LayoutCarouselAdWithoutImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCarouselAdWithoutImageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding's static bind, which resolves the binding
    // registered for it.
    return (LayoutCarouselAdWithoutImageItemBinding)bind(component, view, R.layout.layout_carousel_ad_without_image_item);
  }
}
