/*
 * Holds typed references to the views of the fragment_my_clubs_child layout and offers static
 * factories that build or attach it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_my_clubs_child, and uses
 * DataBindingUtil.getDefaultComponent() when the caller passes no component. The view fields are
 * final and set once by the protected constructor. FragmentMyClubsChildBindingImpl calls that
 * constructor after it has located each view, and callers then reach the views directly through
 * these fields.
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
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentMyClubsChildBinding extends ViewDataBinding {
  /**
   * Root view of the layout; FragmentMyClubsChildBindingImpl fills it from slot 0 of its mapped
   * views, a slot its ID map leaves free.
   */
  @NonNull
  public final ConstraintLayout clRootMyClub;

  @NonNull
  public final ErrorBannerView errorBannerMyClubs;

  @NonNull
  public final FrameLayout flMyClubsFragmentLoader;

  @NonNull
  public final Guideline gdlLeftMyClub;

  @NonNull
  public final Guideline gdlRightMyClub;

  @NonNull
  public final NestedScrollView nsvMyClubs;

  @NonNull
  public final RecyclerView rvMyClub;

  @NonNull
  public final TextViewBlackPrimary txtCustomTextMyClubs;

  @NonNull
  public final TextViewBlackPrimary txtNoClubsFoundMyClubs;

  @NonNull
  public final View viewMyClubs;

  @NonNull
  public final View viewWithWhiteColorMyClub;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
   * passes 0. Each view is stored exactly as given, so the argument order must match the order in
   * which the subclass casts its slots; the two Guidelines, the two TextViewBlackPrimary views and
   * the two plain Views could be swapped without any type error.
   */
  protected FragmentMyClubsChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRootMyClub, ErrorBannerView errorBannerMyClubs,
      FrameLayout flMyClubsFragmentLoader, Guideline gdlLeftMyClub, Guideline gdlRightMyClub,
      NestedScrollView nsvMyClubs, RecyclerView rvMyClub, TextViewBlackPrimary txtCustomTextMyClubs,
      TextViewBlackPrimary txtNoClubsFoundMyClubs, View viewMyClubs,
      View viewWithWhiteColorMyClub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootMyClub = clRootMyClub;
    this.errorBannerMyClubs = errorBannerMyClubs;
    this.flMyClubsFragmentLoader = flMyClubsFragmentLoader;
    this.gdlLeftMyClub = gdlLeftMyClub;
    this.gdlRightMyClub = gdlRightMyClub;
    this.nsvMyClubs = nsvMyClubs;
    this.rvMyClub = rvMyClub;
    this.txtCustomTextMyClubs = txtCustomTextMyClubs;
    this.txtNoClubsFoundMyClubs = txtNoClubsFoundMyClubs;
    this.viewMyClubs = viewMyClubs;
    this.viewWithWhiteColorMyClub = viewWithWhiteColorMyClub;
  }

  @NonNull
  public static FragmentMyClubsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyClubsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<FragmentMyClubsChildBinding>inflateInternal(inflater, R.layout.fragment_my_clubs_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyClubsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyClubsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and its root gets no layout
    // parameters until it is added to a parent.
    return ViewDataBinding.<FragmentMyClubsChildBinding>inflateInternal(inflater, R.layout.fragment_my_clubs_child, null, false, component);
  }

  public static FragmentMyClubsChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyClubsChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating one; the view should be the root
    // of fragment_my_clubs_child, and the library's result is cast to this type.
    return (FragmentMyClubsChildBinding)bind(component, view, R.layout.fragment_my_clubs_child);
  }
}
