/*
 * Holds typed references to the nine views of the community announcement list layout and offers
 * the inflate and bind entry points that create them. The inflate overloads with fewer arguments
 * fall through to ones that add the default component, then to inflateInternal with
 * R.layout.fragment_community_announcement. bind wraps a tree built elsewhere. The subclass
 * assigns every field once in the constructor, and it passes the layout's top ConstraintLayout in
 * as clCommunityAnnouncementMain rather than keeping it in a separate field.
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
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentCommunityAnnouncementBinding extends ViewDataBinding {
  /**
   * This is the layout's top view. The subclass takes it from slot 0 of the lookup array, so it is
   * the same view as the binding's root.
   */
  @NonNull
  public final ConstraintLayout clCommunityAnnouncementMain;

  @NonNull
  public final ConstraintLayout clCommunityAnnouncements;

  @NonNull
  public final FrameLayout flAnnouncement;

  @NonNull
  public final ErrorBannerView incCommunityAnnouncementErrorBanner;

  @NonNull
  public final BaseSearchAndNearByTopView incCommunityAnnouncementSearchView;

  @NonNull
  public final RecyclerView rvCommunityAnnouncements;

  /**
   * This and txtItemsFounds are two separate text views with nearly the same name. The subclass
   * fills this one from slot 3 and the other from slot 7, so mixing them up would read the wrong
   * view.
   */
  @NonNull
  public final TextViewBlackPrimary txtItemsFound;

  @NonNull
  public final TextViewBlackPrimary txtItemsFounds;

  /**
   * Typed only as View, so callers get no subclass methods on it without a cast.
   */
  @NonNull
  public final View viewWithWhiteColor;

  /**
   * Parameters arrive in field order, not in lookup-slot order; the subclass does the reordering
   * when it casts each slot.
   */
  protected FragmentCommunityAnnouncementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCommunityAnnouncementMain,
      ConstraintLayout clCommunityAnnouncements, FrameLayout flAnnouncement,
      ErrorBannerView incCommunityAnnouncementErrorBanner,
      BaseSearchAndNearByTopView incCommunityAnnouncementSearchView,
      RecyclerView rvCommunityAnnouncements, TextViewBlackPrimary txtItemsFound,
      TextViewBlackPrimary txtItemsFounds, View viewWithWhiteColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommunityAnnouncementMain = clCommunityAnnouncementMain;
    this.clCommunityAnnouncements = clCommunityAnnouncements;
    this.flAnnouncement = flAnnouncement;
    this.incCommunityAnnouncementErrorBanner = incCommunityAnnouncementErrorBanner;
    this.incCommunityAnnouncementSearchView = incCommunityAnnouncementSearchView;
    this.rvCommunityAnnouncements = rvCommunityAnnouncements;
    this.txtItemsFound = txtItemsFound;
    this.txtItemsFounds = txtItemsFounds;
    this.viewWithWhiteColor = viewWithWhiteColor;
  }

  @NonNull
  public static FragmentCommunityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id and binds in one step. When attachToRoot is true and root is given,
    // the tree is added to root.
    return ViewDataBinding.<FragmentCommunityAnnouncementBinding>inflateInternal(inflater, R.layout.fragment_community_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a container.
    return ViewDataBinding.<FragmentCommunityAnnouncementBinding>inflateInternal(inflater, R.layout.fragment_community_announcement, null, false, component);
  }

  public static FragmentCommunityAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityAnnouncementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the binding class by layout id, so the cast holds only when view is the
    // top of this layout.
    return (FragmentCommunityAnnouncementBinding)bind(component, view, R.layout.fragment_community_announcement);
  }
}
