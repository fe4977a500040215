/*
 * Declares the binding for the all-clubs child layout, exposing twelve public final view
 * references, including two guidelines and a search view, with no data variables. The constructor
 * stores the views the subclass looked up. The static inflate and bind factories pass the default
 * component from DataBindingUtil, together with R.layout.fragment_all_clubs_child, to the base
 * class, which inflates or wraps the view tree and returns the concrete subclass.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseSearchAndNearByTopView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentAllClubsChildBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootAllClub;

  @NonNull
  public final ErrorBannerView errorBannerAllClubs;

  @NonNull
  public final FrameLayout flAllClubsFragmentLoader;

  @NonNull
  public final Guideline gdlLeftAllClub;

  @NonNull
  public final Guideline gdlRightAllClub;

  /**
   * Typed as the custom search view itself, not as an included binding, because the subclass maps
   * it by id like any other view.
   */
  @NonNull
  public final BaseSearchAndNearByTopView incAllClubSearchView;

  @NonNull
  public final NestedScrollView nsvAllClubs;

  @NonNull
  public final RecyclerView rvAllClub;

  @NonNull
  public final TextViewBlackPrimary txtCustomTextAllClubs;

  @NonNull
  public final TextViewBlackPrimary txtNoClubsFoundAllClubs;

  @NonNull
  public final View viewAllClub;

  @NonNull
  public final View viewWithWhiteColorAllClub;

  /**
   * Twelve views follow the three base arguments; their order must match the casts in the
   * subclass, where the root arrives as clRootAllClub.
   */
  protected FragmentAllClubsChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRootAllClub, ErrorBannerView errorBannerAllClubs,
      FrameLayout flAllClubsFragmentLoader, Guideline gdlLeftAllClub, Guideline gdlRightAllClub,
      BaseSearchAndNearByTopView incAllClubSearchView, NestedScrollView nsvAllClubs,
      RecyclerView rvAllClub, TextViewBlackPrimary txtCustomTextAllClubs,
      TextViewBlackPrimary txtNoClubsFoundAllClubs, View viewAllClub,
      View viewWithWhiteColorAllClub) {
    // The subclass passes 0 as the local field count, so the base class tracks no observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootAllClub = clRootAllClub;
    this.errorBannerAllClubs = errorBannerAllClubs;
    this.flAllClubsFragmentLoader = flAllClubsFragmentLoader;
    this.gdlLeftAllClub = gdlLeftAllClub;
    this.gdlRightAllClub = gdlRightAllClub;
    this.incAllClubSearchView = incAllClubSearchView;
    this.nsvAllClubs = nsvAllClubs;
    this.rvAllClub = rvAllClub;
    this.txtCustomTextAllClubs = txtCustomTextAllClubs;
    this.txtNoClubsFoundAllClubs = txtNoClubsFoundAllClubs;
    this.viewAllClub = viewAllClub;
    this.viewWithWhiteColorAllClub = viewWithWhiteColorAllClub;
  }

  /**
   * Inflates under root, using the default component, and attaches the result only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentAllClubsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static FragmentAllClubsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate goes through here, and the layout id selects what gets inflated.
    return ViewDataBinding.<FragmentAllClubsChildBinding>inflateInternal(inflater, R.layout.fragment_all_clubs_child, root, attachToRoot, component);
  }

  /**
   * Root-less form that creates the view tree detached, without layout params from a parent.
   */
  @NonNull
  public static FragmentAllClubsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static FragmentAllClubsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form called with a null root and attachToRoot set to false.
    return ViewDataBinding.<FragmentAllClubsChildBinding>inflateInternal(inflater, R.layout.fragment_all_clubs_child, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  @NonNull
  public static FragmentAllClubsChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static FragmentAllClubsChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the base class to return a binding for fragment_all_clubs_child.
    return (FragmentAllClubsChildBinding) ViewDataBinding.bind(component, view, R.layout.fragment_all_clubs_child);
  }
}
