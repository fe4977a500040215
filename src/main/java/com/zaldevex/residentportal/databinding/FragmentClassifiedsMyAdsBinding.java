/*
 * Exposes the views of the classifieds "my ads" layout as fields fixed at construction: the
 * container, a frame layout, the error banner, the list, two texts and a divider. It also provides
 * static inflate and bind entry points for fragment_classifieds_my_ads. Each overload without a
 * component forwards to the one that takes a component, passing DataBindingUtil's default. Every
 * path therefore ends in inflateInternal or the base bind with the same layout id. A concrete
 * subclass locates the views and passes them to the protected constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentClassifiedsMyAdsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clClassifiedsMyAds;

  @NonNull
  public final FrameLayout flMyAdsClassifieds;

  @NonNull
  public final ErrorBannerView incErrorBannerMyAdsClassifieds;

  @NonNull
  public final RecyclerView rvMyAdsClassifieds;

  @NonNull
  public final TextViewBlackPrimary txtCustomTextMyAdsClassifieds;

  /**
   * Held as a plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View txtDividerMyAdsClassifieds;

  @NonNull
  public final TextViewBlackPrimary txtNoMyAdsClassifiedsFound;

  /**
   * Two arguments share the TextViewBlackPrimary type, so positions matter.
   * txtCustomTextMyAdsClassifieds comes before the divider View and txtNoMyAdsClassifiedsFound
   * after it; swapping them would compile but cross the fields.
   */
  protected FragmentClassifiedsMyAdsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clClassifiedsMyAds, FrameLayout flMyAdsClassifieds,
      ErrorBannerView incErrorBannerMyAdsClassifieds, RecyclerView rvMyAdsClassifieds,
      TextViewBlackPrimary txtCustomTextMyAdsClassifieds, View txtDividerMyAdsClassifieds,
      TextViewBlackPrimary txtNoMyAdsClassifiedsFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClassifiedsMyAds = clClassifiedsMyAds;
    this.flMyAdsClassifieds = flMyAdsClassifieds;
    this.incErrorBannerMyAdsClassifieds = incErrorBannerMyAdsClassifieds;
    this.rvMyAdsClassifieds = rvMyAdsClassifieds;
    this.txtCustomTextMyAdsClassifieds = txtCustomTextMyAdsClassifieds;
    this.txtDividerMyAdsClassifieds = txtDividerMyAdsClassifieds;
    this.txtNoMyAdsClassifiedsFound = txtNoMyAdsClassifiedsFound;
  }

  @NonNull
  public static FragmentClassifiedsMyAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassifiedsMyAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view
    // later.
    return ViewDataBinding.<FragmentClassifiedsMyAdsBinding>inflateInternal(inflater, R.layout.fragment_classifieds_my_ads, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassifiedsMyAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassifiedsMyAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and has no parent layout parameters.
    return ViewDataBinding.<FragmentClassifiedsMyAdsBinding>inflateInternal(inflater, R.layout.fragment_classifieds_my_ads, null, false, component);
  }

  @NonNull
  public static FragmentClassifiedsMyAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassifiedsMyAdsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type for the caller.
    return (FragmentClassifiedsMyAdsBinding)bind(component, view, R.layout.fragment_classifieds_my_ads);
  }
}
