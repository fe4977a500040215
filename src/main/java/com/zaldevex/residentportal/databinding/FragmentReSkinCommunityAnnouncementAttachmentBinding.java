/*
 * Declares the binding for the community announcement attachment layout. It exposes a close
 * control, a loader frame, an error banner and a recycler view as final fields that a subclass
 * constructor fills. The static inflate overloads either take a component or use DataBindingUtil's
 * default one, and all of them end in inflateInternal with this layout id. bind wraps a view that
 * already exists by casting the result of ViewDataBinding.bind for the same layout.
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
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.DetailBottomViewComponent;

public abstract class FragmentReSkinCommunityAnnouncementAttachmentBinding extends ViewDataBinding {
  @NonNull
  public final DetailBottomViewComponent btnCloseAnnouncementAttachment;

  @NonNull
  public final FrameLayout flForLoader;

  @NonNull
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final RecyclerView rvCommunityAnnouncements;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The four views are supplied by the concrete
   * subclass from its slot array.
   */
  protected FragmentReSkinCommunityAnnouncementAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DetailBottomViewComponent btnCloseAnnouncementAttachment, FrameLayout flForLoader,
      ErrorBannerView incErrorBanner, RecyclerView rvCommunityAnnouncements) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseAnnouncementAttachment = btnCloseAnnouncementAttachment;
    this.flForLoader = flForLoader;
    this.incErrorBanner = incErrorBanner;
    this.rvCommunityAnnouncements = rvCommunityAnnouncements;
  }

  @NonNull
  public static FragmentReSkinCommunityAnnouncementAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes through to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReSkinCommunityAnnouncementAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding typed through the generic call.
    return ViewDataBinding.<FragmentReSkinCommunityAnnouncementAttachmentBinding>inflateInternal(inflater, R.layout.fragment_re_skin_community_announcement_attachment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReSkinCommunityAnnouncementAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReSkinCommunityAnnouncementAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot leave the inflated root detached.
    return ViewDataBinding.<FragmentReSkinCommunityAnnouncementAttachmentBinding>inflateInternal(inflater, R.layout.fragment_re_skin_community_announcement_attachment, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FragmentReSkinCommunityAnnouncementAttachmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReSkinCommunityAnnouncementAttachmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view came from this layout.
    return (FragmentReSkinCommunityAnnouncementAttachmentBinding)bind(component, view, R.layout.fragment_re_skin_community_announcement_attachment);
  }
}
