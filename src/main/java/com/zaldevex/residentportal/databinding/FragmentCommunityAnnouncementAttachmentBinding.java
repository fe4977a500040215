/*
 * Declares typed handles for the five id'd views of the announcement attachment layout, along with
 * the static entry points that produce them. Callers get an instance in one of two ways: inflate
 * builds the view tree from R.layout.fragment_community_announcement_attachment, and bind wraps a
 * tree that is already inflated. Either way, the concrete subclass fills the final fields once, in
 * the constructor, and they stay fixed for the binding's life.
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
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;

public abstract class FragmentCommunityAnnouncementAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionbar;

  @NonNull
  public final ConstraintLayout clAnnouncementView;

  @NonNull
  public final FrameLayout flForLoader;

  @NonNull
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final RecyclerView rvCommunityAnnouncements;

  /**
   * Receives views the subclass has already looked up. _localFieldCount sizes the base class's
   * table of observed fields, and the subclass passes 0 here.
   */
  protected FragmentCommunityAnnouncementAttachmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionbar, ConstraintLayout clAnnouncementView,
      FrameLayout flForLoader, ErrorBannerView incErrorBanner,
      RecyclerView rvCommunityAnnouncements) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.clAnnouncementView = clAnnouncementView;
    this.flForLoader = flForLoader;
    this.incErrorBanner = incErrorBanner;
    this.rvCommunityAnnouncements = rvCommunityAnnouncements;
  }

  @NonNull
  public static FragmentCommunityAnnouncementAttachmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityAnnouncementAttachmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout by resource id and binds the resulting tree in one step. root may be
    // null, in which case attachToRoot has no parent to attach to.
    return ViewDataBinding.<FragmentCommunityAnnouncementAttachmentBinding>inflateInternal(inflater, R.layout.fragment_community_announcement_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityAnnouncementAttachmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityAnnouncementAttachmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentCommunityAnnouncementAttachmentBinding>inflateInternal(inflater, R.layout.fragment_community_announcement_attachment, null, false, component);
  }

  public static FragmentCommunityAnnouncementAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityAnnouncementAttachmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree. The base bind picks the binding class by layout id, so the cast
    // holds only when view is the top of this layout.
    return (FragmentCommunityAnnouncementAttachmentBinding)bind(component, view, R.layout.fragment_community_announcement_attachment);
  }
}
