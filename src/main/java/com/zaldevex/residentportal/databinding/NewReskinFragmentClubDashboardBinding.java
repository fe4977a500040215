/*
 * Holds typed, non-null references to the views of the club dashboard layout, plus static
 * factories that either inflate that layout or bind a view that is already inflated. Every factory
 * ends in the library's inflateInternal or bind call with the same layout resource. The concrete
 * subclass that the library creates then fills the final fields once, through the protected
 * constructor. The overloads without a component argument pass DataBindingUtil's default
 * component. The overloads that take a component are marked deprecated.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.cardviews.reskin.ReSkinCustomTextView;
import com.zaldevex.residentportal.common.components.cardviews.reskin.ReSkinEmptyListCardView;

/**
 * Callers get instances from inflate or bind rather than from the protected constructor, which the
 * subclass calls after it has resolved every view.
 */
public abstract class NewReskinFragmentClubDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView abViewClubDashboard;

  @NonNull
  public final ConstraintLayout clCommunityClubMain;

  @NonNull
  public final ErrorBannerView commonErrorBannerDetail;

  @NonNull
  public final ReSkinCustomTextView customTextCardLayout;

  @NonNull
  public final FrameLayout flReSkinCommunityClub;

  @NonNull
  public final Guideline gdlLeftReSkinClub;

  @NonNull
  public final Guideline gdlRightReSkinClub;

  /**
   * This is the binding object of an included layout, not a View; the header's own views are
   * reached through its fields.
   */
  @NonNull
  public final LayoutHeaderRecycleViewCommonBinding layoutUserMyClubView;

  @NonNull
  public final NestedScrollView nsvReSkinClassifiedsScreen;

  @NonNull
  public final ReSkinEmptyListCardView reSkinEmptyListAllClubs;

  @NonNull
  public final RecyclerView rvCommunityAllClub;

  @NonNull
  public final View viewWithWhiteColor;

  /**
   * The constructor only stores the views it is given. Their argument order must match the casts
   * in the subclass, and _localFieldCount tells the base class how many observed fields the
   * subclass tracks.
   */
  protected NewReskinFragmentClubDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView abViewClubDashboard,
      ConstraintLayout clCommunityClubMain, ErrorBannerView commonErrorBannerDetail,
      ReSkinCustomTextView customTextCardLayout, FrameLayout flReSkinCommunityClub,
      Guideline gdlLeftReSkinClub, Guideline gdlRightReSkinClub,
      LayoutHeaderRecycleViewCommonBinding layoutUserMyClubView,
      NestedScrollView nsvReSkinClassifiedsScreen, ReSkinEmptyListCardView reSkinEmptyListAllClubs,
      RecyclerView rvCommunityAllClub, View viewWithWhiteColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abViewClubDashboard = abViewClubDashboard;
    this.clCommunityClubMain = clCommunityClubMain;
    this.commonErrorBannerDetail = commonErrorBannerDetail;
    this.customTextCardLayout = customTextCardLayout;
    this.flReSkinCommunityClub = flReSkinCommunityClub;
    this.gdlLeftReSkinClub = gdlLeftReSkinClub;
    this.gdlRightReSkinClub = gdlRightReSkinClub;
    this.layoutUserMyClubView = layoutUserMyClubView;
    this.nsvReSkinClassifiedsScreen = nsvReSkinClassifiedsScreen;
    this.reSkinEmptyListAllClubs = reSkinEmptyListAllClubs;
    this.rvCommunityAllClub = rvCommunityAllClub;
    this.viewWithWhiteColor = viewWithWhiteColor;
  }

  @NonNull
  public static NewReskinFragmentClubDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and a null root is allowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewReskinFragmentClubDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout resource here is what ties this binding type to
    // new_reskin_fragment_club_dashboard; the library picks the matching subclass for that id.
    return ViewDataBinding.<NewReskinFragmentClubDashboardBinding>inflateInternal(inflater, R.layout.new_reskin_fragment_club_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static NewReskinFragmentClubDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root's layout parameters from the XML have no parent to
    // be resolved against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewReskinFragmentClubDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<NewReskinFragmentClubDashboardBinding>inflateInternal(inflater, R.layout.new_reskin_fragment_club_dashboard, null, false, component);
  }

  /**
   * For a view that something else has already inflated; it must be the root of the club dashboard
   * layout.
   */
  public static NewReskinFragmentClubDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewReskinFragmentClubDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, so the result is cast to
    // this type.
    return (NewReskinFragmentClubDashboardBinding)bind(component, view, R.layout.new_reskin_fragment_club_dashboard);
  }
}
