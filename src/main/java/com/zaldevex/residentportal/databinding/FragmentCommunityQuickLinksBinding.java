/*
 * Typed handle to the six id-bearing views of the community quick links layout: a FrameLayout, a
 * RecyclerView, a CustomAdsView and three TextViewBlackPrimary labels. The protected constructor
 * stores views that a subclass has located, and the static inflate and bind overloads produce or
 * attach a binding for R.layout.fragment_community_quick_links. Overloads without a component fill
 * in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take it.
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
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

/**
 * The layout root has no field here; the subclass keeps it privately.
 */
public abstract class FragmentCommunityQuickLinksBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLoaderQuickLink;

  /**
   * The view's id is quick_links, while this field is named quickLinks.
   */
  @NonNull
  public final TextViewBlackPrimary quickLinks;

  @NonNull
  public final RecyclerView rvCommunityDashboardQuickLinks;

  @NonNull
  public final CustomAdsView txtCustomAddView;

  @NonNull
  public final TextViewBlackPrimary txtCustomText;

  @NonNull
  public final TextViewBlackPrimary txtNoData;

  /**
   * Three parameters share the type TextViewBlackPrimary (quickLinks, txtCustomText, txtNoData),
   * so their order must match the field they are meant for; a swap would compile without error.
   */
  protected FragmentCommunityQuickLinksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flLoaderQuickLink, TextViewBlackPrimary quickLinks,
      RecyclerView rvCommunityDashboardQuickLinks, CustomAdsView txtCustomAddView,
      TextViewBlackPrimary txtCustomText, TextViewBlackPrimary txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLoaderQuickLink = flLoaderQuickLink;
    this.quickLinks = quickLinks;
    this.rvCommunityDashboardQuickLinks = rvCommunityDashboardQuickLinks;
    this.txtCustomAddView = txtCustomAddView;
    this.txtCustomText = txtCustomText;
    this.txtNoData = txtNoData;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentCommunityQuickLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_community_quick_links and returns the binding typed as this
   * class, with component passed through.
   */
  @NonNull
  @Deprecated
  public static FragmentCommunityQuickLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityQuickLinksBinding>inflateInternal(inflater, R.layout.fragment_community_quick_links, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, through the component overload below.
   */
  @NonNull
  public static FragmentCommunityQuickLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityQuickLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityQuickLinksBinding>inflateInternal(inflater, R.layout.fragment_community_quick_links, null, false, component);
  }

  /**
   * For a view already inflated from fragment_community_quick_links, using the default component.
   */
  @NonNull
  public static FragmentCommunityQuickLinksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast fails with ClassCastException if the binding for this layout id is another class.
   */
  @NonNull
  @Deprecated
  public static FragmentCommunityQuickLinksBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCommunityQuickLinksBinding)bind(component, view, R.layout.fragment_community_quick_links);
  }
}
