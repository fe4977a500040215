/*
 * Declares typed access to the views of the reskin_fragment_community_new_quick_links layout.
 * These are three advertisement views, a loader FrameLayout, a RecyclerView for the quick links,
 * and three ReSkinGenericTextView labels. Component-less inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that pass the layout id to
 * ViewDataBinding. A subclass hands the resolved views to the protected constructor, which sets
 * each field once. The root view itself is not held in a field here and is reached through
 * getRoot().
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.CustomAdsView;
import com.zaldevex.residentportal.common.components.newCustomAds.BannerAdView;
import com.zaldevex.residentportal.common.components.newCustomAds.CarouselAdvertisementsView;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

/**
 * Abstract; instances come only from inflate or bind, which rely on a subclass that resolves all
 * eight views.
 */
public abstract class ReskinFragmentCommunityNewQuickLinksBinding extends ViewDataBinding {
  @NonNull
  public final BannerAdView bannerAdsView;

  @NonNull
  public final CarouselAdvertisementsView carouselAdsView;

  @NonNull
  public final FrameLayout flLoaderQuickLink;

  @NonNull
  public final RecyclerView gridCommunityDashboardQuickLinks;

  @NonNull
  public final ReSkinGenericTextView quickLinks;

  @NonNull
  public final CustomAdsView txtCustomAddView;

  @NonNull
  public final ReSkinGenericTextView txtCustomText;

  @NonNull
  public final ReSkinGenericTextView txtNoData;

  /**
   * quickLinks, txtCustomText and txtNoData share one type, so their arguments could be reordered
   * without a compile error while wiring fields to the wrong views. Callers must keep this order.
   */
  protected ReskinFragmentCommunityNewQuickLinksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerAdView bannerAdsView, CarouselAdvertisementsView carouselAdsView,
      FrameLayout flLoaderQuickLink, RecyclerView gridCommunityDashboardQuickLinks,
      ReSkinGenericTextView quickLinks, CustomAdsView txtCustomAddView,
      ReSkinGenericTextView txtCustomText, ReSkinGenericTextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAdsView = bannerAdsView;
    this.carouselAdsView = carouselAdsView;
    this.flLoaderQuickLink = flLoaderQuickLink;
    this.gridCommunityDashboardQuickLinks = gridCommunityDashboardQuickLinks;
    this.quickLinks = quickLinks;
    this.txtCustomAddView = txtCustomAddView;
    this.txtCustomText = txtCustomText;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static ReskinFragmentCommunityNewQuickLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReskinFragmentCommunityNewQuickLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent and attachToParent reach the inflater unchanged, so a non-null parent supplies
    // layout params for the root even when it is not attached.
    return ViewDataBinding.<ReskinFragmentCommunityNewQuickLinksBinding>inflateInternal(inflater, R.layout.reskin_fragment_community_new_quick_links, parent, attachToParent, component);
  }

  @NonNull
  public static ReskinFragmentCommunityNewQuickLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReskinFragmentCommunityNewQuickLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root comes back detached.
    return ViewDataBinding.<ReskinFragmentCommunityNewQuickLinksBinding>inflateInternal(inflater, R.layout.reskin_fragment_community_new_quick_links, null, false, component);
  }

  public static ReskinFragmentCommunityNewQuickLinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReskinFragmentCommunityNewQuickLinksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result, so view must be the root of an inflation of this layout.
    return (ReskinFragmentCommunityNewQuickLinksBinding)bind(component, view, R.layout.reskin_fragment_community_new_quick_links);
  }
}
