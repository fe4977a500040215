/*
 * Gives the full-screen community announcement layout a typed binding. Each public field holds one
 * view with an id and is set once by the constructor. The static inflate and bind methods create
 * an instance or attach one to existing views. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the dialog_community_announcement_full_screen
 * layout id, which yields the subclass the library maps to that layout.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class DialogCommunityAnnouncementFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final MidSmallMiniButtonView btnClose;

  @NonNull
  public final ErrorBannerView errViewErrorBanner;

  @NonNull
  public final ShapeableImageView imgAnnouncement;

  @NonNull
  public final ConstraintLayout rlRootLayout;

  @NonNull
  public final TextViewBlackPrimary txtAnnouncementDescription;

  @NonNull
  public final TextViewBlackPrimary txtDate;

  @NonNull
  public final TextViewBlackPrimary txtHeader;

  /**
   * Receives views already found and cast by the subclass, in this parameter order.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected DialogCommunityAnnouncementFullScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MidSmallMiniButtonView btnClose, ErrorBannerView errViewErrorBanner,
      ShapeableImageView imgAnnouncement, ConstraintLayout rlRootLayout,
      TextViewBlackPrimary txtAnnouncementDescription, TextViewBlackPrimary txtDate,
      TextViewBlackPrimary txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.errViewErrorBanner = errViewErrorBanner;
    this.imgAnnouncement = imgAnnouncement;
    this.rlRootLayout = rlRootLayout;
    this.txtAnnouncementDescription = txtAnnouncementDescription;
    this.txtDate = txtDate;
    this.txtHeader = txtHeader;
  }

  @NonNull
  public static DialogCommunityAnnouncementFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent from DataBindingUtil, which is null unless the app
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommunityAnnouncementFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated views; attachToRoot true also adds them to
    // root.
    return ViewDataBinding.<DialogCommunityAnnouncementFullScreenBinding>inflateInternal(inflater, R.layout.dialog_community_announcement_full_screen, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommunityAnnouncementFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommunityAnnouncementFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommunityAnnouncementFullScreenBinding>inflateInternal(inflater, R.layout.dialog_community_announcement_full_screen, null, false, component);
  }

  /**
   * Builds a binding over a view tree already inflated from this layout, using the default
   * component.
   */
  public static DialogCommunityAnnouncementFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommunityAnnouncementFullScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the subclass by layout id. The cast assumes view came from
    // dialog_community_announcement_full_screen.
    return (DialogCommunityAnnouncementFullScreenBinding)bind(component, view, R.layout.dialog_community_announcement_full_screen);
  }
}
