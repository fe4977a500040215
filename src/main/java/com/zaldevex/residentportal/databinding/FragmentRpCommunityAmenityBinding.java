/*
 * Holds typed references to the views of the community amenity layout and provides factories that
 * inflate that layout or bind an existing view to it. No bindable variable is declared, so the
 * class only caches views. The protected constructor receives the views from a subclass and stores
 * them. The inflate and bind overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one. Those call inflateInternal, or
 * bind, with R.layout.fragment_rp_community_amenity.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.RPGenericBannerView;
import com.zaldevex.residentportal.common.components.cardviews.reskin.ReSkinCustomTextView;
import com.zaldevex.residentportal.common.components.cardviews.reskin.ReSkinEmptyListCardView;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

/**
 * Abstract; a subclass supplies the rebind methods ViewDataBinding requires.
 */
public abstract class FragmentRpCommunityAmenityBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView abViewAmenityDashboard;

  @NonNull
  public final ConstraintLayout clCommunityAmenityMain;

  @NonNull
  public final ReSkinCustomTextView customTextCardLayout;

  @NonNull
  public final FrameLayout flReSkinCommunityAmenity;

  @NonNull
  public final Guideline gdlLeftReSkinAmenity;

  @NonNull
  public final Guideline gdlRightReSkinAmenity;

  @NonNull
  public final RPGenericBannerView incGenericBannerView;

  @NonNull
  public final NestedScrollView nsvReSkinAmenityScreen;

  /**
   * A ConstraintLayout Barrier; it is held here by reference only, and nothing in this class reads
   * it.
   */
  @NonNull
  public final Barrier reSkinAmenityBarrier;

  /**
   * The two empty-list cards share a type, as do the two RecyclerViews, so constructor arguments
   * of each pair can be swapped without a compile error.
   */
  @NonNull
  public final ReSkinEmptyListCardView reSkinEmptyListAllAmenity;

  @NonNull
  public final ReSkinEmptyListCardView reSkinEmptyListUpcomingAmenity;

  @NonNull
  public final RecyclerView rvCommunityAllAmenity;

  @NonNull
  public final RecyclerView rvCommunityUpcomingAmenity;

  @NonNull
  public final ReSkinGenericTextView txtReSkinAllAmenityTitle;

  @NonNull
  public final ReSkinGenericTextView upcomingAmenityTitle;

  /**
   * Typed only as View, so callers that need a more specific API must cast it.
   */
  @NonNull
  public final View viewWithWhiteColor;

  /**
   * Parameters follow the field names in alphabetical order, and the subclass must match that
   * order. Same-type pairs such as gdlLeftReSkinAmenity and gdlRightReSkinAmenity would compile
   * even if swapped.
   */
  protected FragmentRpCommunityAmenityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView abViewAmenityDashboard, ConstraintLayout clCommunityAmenityMain,
      ReSkinCustomTextView customTextCardLayout, FrameLayout flReSkinCommunityAmenity,
      Guideline gdlLeftReSkinAmenity, Guideline gdlRightReSkinAmenity,
      RPGenericBannerView incGenericBannerView, NestedScrollView nsvReSkinAmenityScreen,
      Barrier reSkinAmenityBarrier, ReSkinEmptyListCardView reSkinEmptyListAllAmenity,
      ReSkinEmptyListCardView reSkinEmptyListUpcomingAmenity, RecyclerView rvCommunityAllAmenity,
      RecyclerView rvCommunityUpcomingAmenity, ReSkinGenericTextView txtReSkinAllAmenityTitle,
      ReSkinGenericTextView upcomingAmenityTitle, View viewWithWhiteColor) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.abViewAmenityDashboard = abViewAmenityDashboard;
    this.clCommunityAmenityMain = clCommunityAmenityMain;
    this.customTextCardLayout = customTextCardLayout;
    this.flReSkinCommunityAmenity = flReSkinCommunityAmenity;
    this.gdlLeftReSkinAmenity = gdlLeftReSkinAmenity;
    this.gdlRightReSkinAmenity = gdlRightReSkinAmenity;
    this.incGenericBannerView = incGenericBannerView;
    this.nsvReSkinAmenityScreen = nsvReSkinAmenityScreen;
    this.reSkinAmenityBarrier = reSkinAmenityBarrier;
    this.reSkinEmptyListAllAmenity = reSkinEmptyListAllAmenity;
    this.reSkinEmptyListUpcomingAmenity = reSkinEmptyListUpcomingAmenity;
    this.rvCommunityAllAmenity = rvCommunityAllAmenity;
    this.rvCommunityUpcomingAmenity = rvCommunityUpcomingAmenity;
    this.txtReSkinAllAmenityTitle = txtReSkinAllAmenityTitle;
    this.upcomingAmenityTitle = upcomingAmenityTitle;
    this.viewWithWhiteColor = viewWithWhiteColor;
  }

  @NonNull
  public static FragmentRpCommunityAmenityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRpCommunityAmenityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, LayoutInflater uses root only for layout params
    // and returns the view unattached.
    return ViewDataBinding.<FragmentRpCommunityAmenityBinding>inflateInternal(inflater, R.layout.fragment_rp_community_amenity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRpCommunityAmenityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRpCommunityAmenityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot give a detached view without parent-derived layout
    // params.
    return ViewDataBinding.<FragmentRpCommunityAmenityBinding>inflateInternal(inflater, R.layout.fragment_rp_community_amenity, null, false, component);
  }

  public static FragmentRpCommunityAmenityBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRpCommunityAmenityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds for the view, and the returned
    // ViewDataBinding is cast to this type.
    return (FragmentRpCommunityAmenityBinding)bind(component, view, R.layout.fragment_rp_community_amenity);
  }
}
