/*
 * Exposes the fourteen views of the club comment feed layout as public final fields, and gives
 * static inflate and bind entry points for fragment_club_comment_feed_fragment. The fields cover a
 * join button, a comment entry view, the error and info banners, a filter view, a frame layout, a
 * nested scroll view holding nothing typed here, the feed list, two message texts, a divider and
 * two guidelines. Each overload without a component passes DataBindingUtil's default to the
 * overload that takes one. That overload calls inflateInternal or the base bind with this layout
 * id. A concrete subclass locates the views and passes them to the protected constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.CommentView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.FilteredResultsView;
import com.zaldevex.residentportal.common.components.InfoBannerView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentClubCommentFeedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnJoinClub;

  @NonNull
  public final ConstraintLayout clUserIsNotMember;

  @NonNull
  public final CommentView commentPostView;

  @NonNull
  public final ErrorBannerView errorBannerClubFeed;

  @NonNull
  public final FilteredResultsView filteredViewCommentFeed;

  @NonNull
  public final FrameLayout flClubsInfoFeedFragmentLoader;

  @NonNull
  public final Guideline gdlEnd;

  @NonNull
  public final Guideline gdlStart;

  @NonNull
  public final NestedScrollView nsvClubInfoFeed;

  @NonNull
  public final RecyclerView rvClubFeed;

  @NonNull
  public final TextViewBlackPrimary txtClubMessage;

  /**
   * Typed as a plain TextView, unlike txtClubMessage, so only TextView methods are available on
   * it.
   */
  @NonNull
  public final TextView txtNoClubComments;

  /**
   * Held as a plain View, so only View methods are reachable through it.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final InfoBannerView viewPendingApprovalBanner;

  /**
   * Arguments must match the field order exactly. The two Guideline parameters come as gdlEnd then
   * gdlStart, and the two text parameters as txtClubMessage then txtNoClubComments; swapping
   * either pair would compile yet cross the fields.
   */
  protected FragmentClubCommentFeedFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnJoinClub, ConstraintLayout clUserIsNotMember,
      CommentView commentPostView, ErrorBannerView errorBannerClubFeed,
      FilteredResultsView filteredViewCommentFeed, FrameLayout flClubsInfoFeedFragmentLoader,
      Guideline gdlEnd, Guideline gdlStart, NestedScrollView nsvClubInfoFeed,
      RecyclerView rvClubFeed, TextViewBlackPrimary txtClubMessage, TextView txtNoClubComments,
      View viewDivider, InfoBannerView viewPendingApprovalBanner) {
    // The base class needs the root and the observed-field count before any field here is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoinClub = btnJoinClub;
    this.clUserIsNotMember = clUserIsNotMember;
    this.commentPostView = commentPostView;
    this.errorBannerClubFeed = errorBannerClubFeed;
    this.filteredViewCommentFeed = filteredViewCommentFeed;
    this.flClubsInfoFeedFragmentLoader = flClubsInfoFeedFragmentLoader;
    this.gdlEnd = gdlEnd;
    this.gdlStart = gdlStart;
    this.nsvClubInfoFeed = nsvClubInfoFeed;
    this.rvClubFeed = rvClubFeed;
    this.txtClubMessage = txtClubMessage;
    this.txtNoClubComments = txtNoClubComments;
    this.viewDivider = viewDivider;
    this.viewPendingApprovalBanner = viewPendingApprovalBanner;
  }

  @NonNull
  public static FragmentClubCommentFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClubCommentFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root at once; with false, root only
    // provides layout parameters.
    return ViewDataBinding.<FragmentClubCommentFeedFragmentBinding>inflateInternal(inflater, R.layout.fragment_club_comment_feed_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClubCommentFeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClubCommentFeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root view is returned detached, with no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentClubCommentFeedFragmentBinding>inflateInternal(inflater, R.layout.fragment_club_comment_feed_fragment, null, false, component);
  }

  @NonNull
  public static FragmentClubCommentFeedFragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClubCommentFeedFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to build. Its general ViewDataBinding result
    // is cast back to this class.
    return (FragmentClubCommentFeedFragmentBinding)bind(component, view, R.layout.fragment_club_comment_feed_fragment);
  }
}
