/*
 * Declares typed view handles for the community announcement dialog, plus one bindable property
 * that holds a CommunityAnnouncementDialogFragment. The constructor stores fourteen views passed
 * in by a subclass. The property is set through an abstract setter and read back through
 * getAnnouncementDialog. The static inflate and bind overloads produce the binding for
 * R.layout.dialog_community_announcement. Overloads without a component argument delegate to the
 * deprecated ones, passing DataBindingUtil.getDefaultComponent().
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.CustomMaxHeightScrollView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.community.phone.view.CommunityAnnouncementDialogFragment;

public abstract class DialogCommunityAnnouncementBinding extends ViewDataBinding {

  @NonNull
  public final BaseButtonView btnClose;

  @NonNull
  public final ConstraintLayout clAnnouncementDialogRoot;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final LinearLayout clWVAnnouncementImage;

  @NonNull
  public final ErrorBannerView errViewErrorBanner;

  @NonNull
  public final HorizontalScrollView hsvAnnouncement;

  @NonNull
  public final CustomMaxHeightScrollView hvErrorLabel;

  @NonNull
  public final AppCompatImageView imgAnnouncement;

  @NonNull
  public final BaseImageView ivtxtAnnouncementDialogClose;

  @NonNull
  public final View separatedView;

  @NonNull
  public final TextViewBlackPrimary txtAnnouncementDescription;

  @NonNull
  public final TextView txtAnnouncementDialogTitle;

  @NonNull
  public final TextViewBlackPrimary txtDate;

  @NonNull
  public final View viewDialogClose;

  @Bindable
  protected CommunityAnnouncementDialogFragment mAnnouncementDialog;

  /**
   * Only subclasses call this, after locating the views. Each of the fourteen fields is assigned
   * exactly once, in the same order as the parameters.
   */
  protected DialogCommunityAnnouncementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnClose, ConstraintLayout clAnnouncementDialogRoot,
      ConstraintLayout clDetails, LinearLayout clWVAnnouncementImage,
      ErrorBannerView errViewErrorBanner, HorizontalScrollView hsvAnnouncement,
      CustomMaxHeightScrollView hvErrorLabel, AppCompatImageView imgAnnouncement,
      BaseImageView ivtxtAnnouncementDialogClose, View separatedView,
      TextViewBlackPrimary txtAnnouncementDescription, TextView txtAnnouncementDialogTitle,
      TextViewBlackPrimary txtDate, View viewDialogClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.clAnnouncementDialogRoot = clAnnouncementDialogRoot;
    this.clDetails = clDetails;
    this.clWVAnnouncementImage = clWVAnnouncementImage;
    this.errViewErrorBanner = errViewErrorBanner;
    this.hsvAnnouncement = hsvAnnouncement;
    this.hvErrorLabel = hvErrorLabel;
    this.imgAnnouncement = imgAnnouncement;
    this.ivtxtAnnouncementDialogClose = ivtxtAnnouncementDialogClose;
    this.separatedView = separatedView;
    this.txtAnnouncementDescription = txtAnnouncementDescription;
    this.txtAnnouncementDialogTitle = txtAnnouncementDialogTitle;
    this.txtDate = txtDate;
    this.viewDialogClose = viewDialogClose;
  }

  /**
   * Declared abstract, so the concrete binding supplies the body. Null is allowed, per the
   * annotation.
   */
  public abstract void setAnnouncementDialog(
      @Nullable CommunityAnnouncementDialogFragment announcementDialog);

  @Nullable
  public CommunityAnnouncementDialogFragment getAnnouncementDialog() {
    return mAnnouncementDialog;
  }

  @NonNull
  public static DialogCommunityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root with the default component. With attachToRoot false, the parent only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommunityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses an explicit type argument on inflateInternal in place of a cast; the layout id picks
    // the binding class.
    return ViewDataBinding.<DialogCommunityAnnouncementBinding>inflateInternal(inflater, R.layout.dialog_community_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommunityAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommunityAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommunityAnnouncementBinding>inflateInternal(inflater, R.layout.dialog_community_announcement, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The view must be that layout's root.
   */
  public static DialogCommunityAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommunityAnnouncementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the framework builds around the view.
    return (DialogCommunityAnnouncementBinding)bind(component, view, R.layout.dialog_community_announcement);
  }
}
