/*
 * Declares typed references to the nine views of the community clubs layout, among them an
 * ErrorBannerView, a BaseSearchAndNearByTopView, a MidSmallMiniButtonView and a RecyclerView.
 * Callers get an instance in two ways. The inflate overloads add the default component and call
 * inflateInternal with R.layout.fragment_community_clubs. bind works on a tree that is already
 * inflated. A subclass supplies the views once through the constructor, after which the final
 * fields never change.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseSearchAndNearByTopView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentCommunityClubsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCommunityClubRoot;

  @NonNull
  public final ConstraintLayout clContentContainer;

  @NonNull
  public final ErrorBannerView errorBannerView;

  @NonNull
  public final FrameLayout flLoaderContainer;

  @NonNull
  public final LinearLayout llExtraActions;

  @NonNull
  public final RecyclerView rvCommunityClubs;

  @NonNull
  public final BaseSearchAndNearByTopView searchView;

  @NonNull
  public final MidSmallMiniButtonView txtBtnAddClub;

  @NonNull
  public final TextViewBlackPrimary txtItemsNotFound;

  /**
   * Parameters follow field order, and each view arrives already cast to its declared type.
   * _localFieldCount sizes the base class's observed-field table.
   */
  protected FragmentCommunityClubsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCommunityClubRoot,
      ConstraintLayout clContentContainer, ErrorBannerView errorBannerView,
      FrameLayout flLoaderContainer, LinearLayout llExtraActions, RecyclerView rvCommunityClubs,
      BaseSearchAndNearByTopView searchView, MidSmallMiniButtonView txtBtnAddClub,
      TextViewBlackPrimary txtItemsNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommunityClubRoot = clCommunityClubRoot;
    this.clContentContainer = clContentContainer;
    this.errorBannerView = errorBannerView;
    this.flLoaderContainer = flLoaderContainer;
    this.llExtraActions = llExtraActions;
    this.rvCommunityClubs = rvCommunityClubs;
    this.searchView = searchView;
    this.txtBtnAddClub = txtBtnAddClub;
    this.txtItemsNotFound = txtItemsNotFound;
  }

  @NonNull
  public static FragmentCommunityClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id and binds in one call. root may be null, and attachToRoot only
    // matters when it is not.
    return ViewDataBinding.<FragmentCommunityClubsBinding>inflateInternal(inflater, R.layout.fragment_community_clubs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityClubsBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container, and
    // that container then supplies its layout parameters.
    return ViewDataBinding.<FragmentCommunityClubsBinding>inflateInternal(inflater, R.layout.fragment_community_clubs, null, false, component);
  }

  public static FragmentCommunityClubsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityClubsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the top of this layout, because the base bind selects the
    // binding class by layout id.
    return (FragmentCommunityClubsBinding)bind(component, view, R.layout.fragment_community_clubs);
  }
}
