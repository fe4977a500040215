/*
 * Declares typed handles for the community announcement layout: ten final view fields plus static
 * inflate and bind factories tied to R.layout.fragment_new_reskin_community_announcement. The
 * overloads without a component argument delegate to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Those end in ViewDataBinding.inflateInternal or bind,
 * which produce the concrete subclass. The constructor only stores the views it is given; the
 * subclass decides which view fills which parameter.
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
import com.zaldevex.residentportal.common.components.BaseSearchAndNearByTopView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.cardviews.reskin.ReSkinEmptyListCardView;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentNewReskinCommunityAnnouncementBinding extends ViewDataBinding {
  /**
   * The root of the layout; the subclass takes it from slot 0 and clears its tag.
   */
  @NonNull
  public final ConstraintLayout clCommunityAnnouncementMain;

  /**
   * A second, inner ConstraintLayout, separate from the root above.
   */
  @NonNull
  public final ConstraintLayout clCommunityAnnouncements;

  @NonNull
  public final FrameLayout flAnnouncement;

  /**
   * Despite the inc prefix, this is a plain ErrorBannerView found by id, not an included layout
   * binding.
   */
  @NonNull
  public final ErrorBannerView incCommunityAnnouncementErrorBanner;

  /**
   * Also a custom view found by id rather than an included binding, so it has no child binding to
   * invalidate or execute.
   */
  @NonNull
  public final BaseSearchAndNearByTopView incCommunityAnnouncementSearchView;

  @NonNull
  public final ReSkinEmptyListCardView reSkinEmptyListAnnouncements;

  @NonNull
  public final RecyclerView rvCommunityAnnouncements;

  @NonNull
  public final TextViewBlackPrimary txtItemsFound;

  @NonNull
  public final ReSkinGenericTextView txtReSkinAnnouncementsTitle;

  /**
   * Typed only as View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewWithWhiteColor;

  /**
   * Subclasses must pass views in this parameter order. _localFieldCount is 0 for this layout
   * because no fields are observed.
   */
  protected FragmentNewReskinCommunityAnnouncementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCommunityAnnouncementMain,
      ConstraintLayout clCommunityAnnouncements, FrameLayout flAnnouncement,
      ErrorBannerView incCommunityAnnouncementErrorBanner,
      BaseSearchAndNearByTopView incCommunityAnnouncementSearchView,
      ReSkinEmptyListCardView reSkinEmptyListAnnouncements, RecyclerView rvCommunityAnnouncements,
      TextViewBlackPrimary txtItemsFound, ReSkinGenericTextView txtReSkinAnnouncementsTitle,
      View viewWithWhiteColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommunityAnnouncementMain = clCommunityAnnouncementMain;
    this.clCommunityAnnouncements = clCommunityAnnouncements;
    this.flAnnouncement = flAnnouncement;
    this.incCommunityAnnouncementErrorBanner = incCommunityAnnouncementErrorBanner;
    this.incCommunityAnnouncementSearchView = incCommunityAnnouncementSearchView;
    this.reSkinEmptyListAnnouncements = reSkinEmptyListAnnouncements;
    this.rvCommunityAnnouncements = rvCommunityAnnouncements;
    this.txtItemsFound = txtItemsFound;
    this.txtReSkinAnnouncementsTitle = txtReSkinAnnouncementsTitle;
    this.viewWithWhiteColor = viewWithWhiteColor;
  }

  @NonNull
  public static FragmentNewReskinCommunityAnnouncementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. When false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewReskinCommunityAnnouncementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed here, so the returned binding always matches
    // fragment_new_reskin_community_announcement.
    return ViewDataBinding.<FragmentNewReskinCommunityAnnouncementBinding>inflateInternal(inflater, R.layout.fragment_new_reskin_community_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewReskinCommunityAnnouncementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // For inflating without a parent, for example when the caller adds the view itself later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewReskinCommunityAnnouncementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so root layout params are not resolved against a container.
    return ViewDataBinding.<FragmentNewReskinCommunityAnnouncementBinding>inflateInternal(inflater, R.layout.fragment_new_reskin_community_announcement, null, false, component);
  }

  public static FragmentNewReskinCommunityAnnouncementBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewReskinCommunityAnnouncementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_new_reskin_community_announcement.
    return (FragmentNewReskinCommunityAnnouncementBinding)bind(component, view, R.layout.fragment_new_reskin_community_announcement);
  }
}
