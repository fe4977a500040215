/*
 * Declares the twenty-one view fields of the club information dialog and the static ways to obtain
 * a binding for dialog_fragment_club_information. The inflate overloads differ only in whether a
 * parent and attach flag are given and whether the default DataBindingComponent is used. Every
 * overload reaches inflateInternal with the same layout id, while bind maps an already inflated
 * view instead. The protected constructor is the only place the fields are set, from views a
 * concrete subclass resolved.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.InfoBannerView;
import com.zaldevex.residentportal.common.components.LinkTextWithImageView;
import com.zaldevex.residentportal.common.components.imageview.ImageViewBlack;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary;

public abstract class DialogFragmentClubInformationBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnClose;

  @NonNull
  public final BaseButtonView btnJoinClub;

  @NonNull
  public final LinearLayout clContentRoot;

  @NonNull
  public final ConstraintLayout clDialogRoot;

  @NonNull
  public final HorizontalScrollView hsvTitle;

  @NonNull
  public final ImageViewBlack imgClose;

  @NonNull
  public final ImageView imgClub;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final NestedScrollView nsvScrollableContent;

  @NonNull
  public final TextViewBlackSecondary txtClubDescription;

  @NonNull
  public final TextViewBlackPrimary txtClubName;

  @NonNull
  public final TextViewBlackPrimary txtCreatedByDate;

  @NonNull
  public final TextViewBlackSecondary txtCreatedByName;

  @NonNull
  public final TextViewBlackPrimary txtTitle;

  @NonNull
  public final LinkTextWithImageView viewClubMembers;

  @NonNull
  public final LinkTextWithImageView viewClubReport;

  @NonNull
  public final LinkTextWithImageView viewDeleteClub;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ErrorBannerView viewErrorBanner;

  @NonNull
  public final InfoBannerView viewInfoBanner;

  @NonNull
  public final LinkTextWithImageView viewLeaveClub;

  /**
   * Arguments arrive in alphabetical field order, not layout order. The subclass supplies each
   * from its slot array, so a wrong position puts another view in a field of compatible type or
   * fails the cast.
   */
  protected DialogFragmentClubInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnClose, BaseButtonView btnJoinClub,
      LinearLayout clContentRoot, ConstraintLayout clDialogRoot, HorizontalScrollView hsvTitle,
      ImageViewBlack imgClose, ImageView imgClub, LinearLayout llContainer,
      NestedScrollView nsvScrollableContent, TextViewBlackSecondary txtClubDescription,
      TextViewBlackPrimary txtClubName, TextViewBlackPrimary txtCreatedByDate,
      TextViewBlackSecondary txtCreatedByName, TextViewBlackPrimary txtTitle,
      LinkTextWithImageView viewClubMembers, LinkTextWithImageView viewClubReport,
      LinkTextWithImageView viewDeleteClub, View viewDivider, ErrorBannerView viewErrorBanner,
      InfoBannerView viewInfoBanner, LinkTextWithImageView viewLeaveClub) {
    // _localFieldCount sizes the base class's observed-field tracking, and the club-information
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnJoinClub = btnJoinClub;
    this.clContentRoot = clContentRoot;
    this.clDialogRoot = clDialogRoot;
    this.hsvTitle = hsvTitle;
    this.imgClose = imgClose;
    this.imgClub = imgClub;
    this.llContainer = llContainer;
    this.nsvScrollableContent = nsvScrollableContent;
    this.txtClubDescription = txtClubDescription;
    this.txtClubName = txtClubName;
    this.txtCreatedByDate = txtCreatedByDate;
    this.txtCreatedByName = txtCreatedByName;
    this.txtTitle = txtTitle;
    this.viewClubMembers = viewClubMembers;
    this.viewClubReport = viewClubReport;
    this.viewDeleteClub = viewDeleteClub;
    this.viewDivider = viewDivider;
    this.viewErrorBanner = viewErrorBanner;
    this.viewInfoBanner = viewInfoBanner;
    this.viewLeaveClub = viewLeaveClub;
  }

  /**
   * Uses the default component. root supplies layout parameters, and attachToRoot decides whether
   * the new view is added to it.
   */
  @NonNull
  public static DialogFragmentClubInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentClubInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_fragment_club_information and returns the binding
    // created for it, typed to this class.
    return ViewDataBinding.<DialogFragmentClubInformationBinding>inflateInternal(inflater, R.layout.dialog_fragment_club_information, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentClubInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into LayoutParams until
    // the caller adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentClubInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached: null parent and attachToRoot false.
    return ViewDataBinding.<DialogFragmentClubInformationBinding>inflateInternal(inflater, R.layout.dialog_fragment_club_information, null, false, component);
  }

  @NonNull
  public static DialogFragmentClubInformationBinding bind(@NonNull View view) {
    // Binds an existing view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentClubInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by layout id, and the cast assumes view came from
    // dialog_fragment_club_information.
    return (DialogFragmentClubInformationBinding)bind(component, view, R.layout.dialog_fragment_club_information);
  }
}
