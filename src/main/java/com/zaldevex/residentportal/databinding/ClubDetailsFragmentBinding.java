/*
 * Abstract binding for the club_details_fragment layout, exposing its fifteen views as public
 * final fields for callers to use directly. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from that
 * layout. The overloads without a component argument pass DataBindingUtil's default component and
 * delegate to the deprecated ones. A concrete subclass locates the views and passes them to the
 * protected constructor, so every field is set once and never reassigned.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.InfoBannerView;
import com.zaldevex.residentportal.common.components.LinkTextWithImageView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary;

public abstract class ClubDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnJoinClub;

  @NonNull
  public final ConstraintLayout clInnerContainer;

  @NonNull
  public final ImageView imgClub;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ScrollView svClubInformation;

  @NonNull
  public final TextViewBlackSecondary txtClubDescription;

  @NonNull
  public final TextViewBlackPrimary txtClubName;

  @NonNull
  public final TextViewBlackPrimary txtCreatedByDate;

  @NonNull
  public final TextViewBlackSecondary txtCreatedByName;

  @NonNull
  public final LinkTextWithImageView viewClubMembers;

  @NonNull
  public final LinkTextWithImageView viewClubReport;

  @NonNull
  public final LinkTextWithImageView viewDeleteClub;

  @NonNull
  public final ErrorBannerView viewErrorBanner;

  @NonNull
  public final InfoBannerView viewInfoBanner;

  @NonNull
  public final LinkTextWithImageView viewLeaveClub;

  /**
   * Copies each view reference as given. _localFieldCount goes to ViewDataBinding, which uses it
   * to size its tracking of observable fields.
   */
  protected ClubDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButtonView btnJoinClub, ConstraintLayout clInnerContainer, ImageView imgClub,
      LinearLayout llContainer, ScrollView svClubInformation, TextViewBlackSecondary txtClubDescription,
      TextViewBlackPrimary txtClubName, TextViewBlackPrimary txtCreatedByDate,
      TextViewBlackSecondary txtCreatedByName, LinkTextWithImageView viewClubMembers,
      LinkTextWithImageView viewClubReport, LinkTextWithImageView viewDeleteClub,
      ErrorBannerView viewErrorBanner, InfoBannerView viewInfoBanner,
      LinkTextWithImageView viewLeaveClub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoinClub = btnJoinClub;
    this.clInnerContainer = clInnerContainer;
    this.imgClub = imgClub;
    this.llContainer = llContainer;
    this.svClubInformation = svClubInformation;
    this.txtClubDescription = txtClubDescription;
    this.txtClubName = txtClubName;
    this.txtCreatedByDate = txtCreatedByDate;
    this.txtCreatedByName = txtCreatedByName;
    this.viewClubMembers = viewClubMembers;
    this.viewClubReport = viewClubReport;
    this.viewDeleteClub = viewDeleteClub;
    this.viewErrorBanner = viewErrorBanner;
    this.viewInfoBanner = viewInfoBanner;
    this.viewLeaveClub = viewLeaveClub;
  }

  /**
   * Inflates the layout with parent supplying layout parameters. attachToParent decides whether
   * the new root is also added to parent.
   */
  @NonNull
  public static ClubDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClubDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.club_details_fragment and returns the binding the library
    // creates for it, typed as this class.
    return ViewDataBinding.<ClubDetailsFragmentBinding>inflateInternal(inflater, R.layout.club_details_fragment, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until a caller
   * attaches it.
   */
  @NonNull
  public static ClubDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClubDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, which matches the four-argument overload called without a parent.
    return ViewDataBinding.<ClubDetailsFragmentBinding>inflateInternal(inflater, R.layout.club_details_fragment, null, false, component);
  }

  /**
   * The view should be the root of a club_details_fragment inflation, because the binding is
   * looked up by that layout id.
   */
  public static ClubDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClubDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind finds or creates the binding for view under this layout id. The cast
    // assumes that binding is of this type.
    return (ClubDetailsFragmentBinding)bind(component, view, R.layout.club_details_fragment);
  }
}
