/*
 * Declares typed references to the views of the club information layout, plus static ways to
 * inflate that layout or bind an existing view tree to it. Every inflate and bind overload ends in
 * a ViewDataBinding helper called with R.layout.fragment_club_information. That helper creates the
 * concrete binding, whose constructor sets every field. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.ErrorBannerView;

public abstract class FragmentClubInformationBinding extends ViewDataBinding {
  /**
   * All ten view fields are final and assigned once in the constructor, so each stays tied to one
   * view of the single inflated layout for the binding's lifetime.
   */
  @NonNull
  public final ActionBarView abClubInformation;

  @NonNull
  public final BackButtonWithText btnBackWithText;

  @NonNull
  public final ConstraintLayout clCommunityDashboard;

  @NonNull
  public final ConstraintLayout clContainerClubInformation;

  @NonNull
  public final ErrorBannerView errViewErrorBanner;

  @NonNull
  public final FrameLayout flClubInformation;

  @NonNull
  public final TabLayout tlClubInformation;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final LinearLayout viewError;

  @NonNull
  public final ViewPager2 vpClubInformation;

  /**
   * Views must arrive in this parameter order; swapping the two ConstraintLayout or other
   * same-typed arguments would still compile but wire each field to the wrong view.
   * _localFieldCount is the number of observed fields the superclass tracks.
   */
  protected FragmentClubInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView abClubInformation, BackButtonWithText btnBackWithText,
      ConstraintLayout clCommunityDashboard, ConstraintLayout clContainerClubInformation,
      ErrorBannerView errViewErrorBanner, FrameLayout flClubInformation, TabLayout tlClubInformation,
      View viewDivider, LinearLayout viewError, ViewPager2 vpClubInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abClubInformation = abClubInformation;
    this.btnBackWithText = btnBackWithText;
    this.clCommunityDashboard = clCommunityDashboard;
    this.clContainerClubInformation = clContainerClubInformation;
    this.errViewErrorBanner = errViewErrorBanner;
    this.flClubInformation = flClubInformation;
    this.tlClubInformation = tlClubInformation;
    this.viewDivider = viewDivider;
    this.viewError = viewError;
    this.vpClubInformation = vpClubInformation;
  }

  @NonNull
  public static FragmentClubInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated root even when attachToRoot is false; with a
    // null root nothing is attached and no parent params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClubInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClubInformationBinding>inflateInternal(inflater, R.layout.fragment_club_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClubInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClubInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a parent.
    return ViewDataBinding.<FragmentClubInformationBinding>inflateInternal(inflater, R.layout.fragment_club_information, null, false, component);
  }

  /**
   * view should be the root of an already inflated fragment_club_information layout; the binding
   * found or created for it is cast to this type.
   */
  public static FragmentClubInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClubInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentClubInformationBinding)bind(component, view, R.layout.fragment_club_information);
  }
}
