/*
 * Abstract binding for a carousel of custom ads, in which a HeightWrappingViewPager holds the
 * pages and a TabLayout serves as the page-dot indicator. The two views are not linked to each
 * other here; callers get both through this object and connect them. Instances come from inflating
 * R.layout.layout_carousel_custom_ads_view or from binding a view already inflated from it, with
 * DataBindingUtil's default component filled in when none is given.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.HeightWrappingViewPager;

public abstract class LayoutCarouselCustomAdsViewBinding extends ViewDataBinding {
  @NonNull
  public final HeightWrappingViewPager carouselViewPager;

  @NonNull
  public final TabLayout pageDotIndicator;

  /**
   * Keeps the pager and the dot indicator that a subclass found in the inflated tree.
   */
  protected LayoutCarouselCustomAdsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeightWrappingViewPager carouselViewPager, TabLayout pageDotIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselViewPager = carouselViewPager;
    this.pageDotIndicator = pageDotIndicator;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, a non-null root is
   * used only for layout parameters.
   */
  @NonNull
  public static LayoutCarouselCustomAdsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCarouselCustomAdsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCarouselCustomAdsViewBinding>inflateInternal(inflater, R.layout.layout_carousel_custom_ads_view, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view is detached and has no layout parameters from a
   * parent.
   */
  @NonNull
  public static LayoutCarouselCustomAdsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCarouselCustomAdsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCarouselCustomAdsViewBinding>inflateInternal(inflater, R.layout.layout_carousel_custom_ads_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static LayoutCarouselCustomAdsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCarouselCustomAdsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the static bind is cast to this type, so the view must come from
    // layout_carousel_custom_ads_view.
    return (LayoutCarouselCustomAdsViewBinding)bind(component, view, R.layout.layout_carousel_custom_ads_view);
  }
}
