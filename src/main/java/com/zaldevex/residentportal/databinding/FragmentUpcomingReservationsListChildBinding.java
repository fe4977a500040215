/*
 * Gives typed access to the views of fragment_upcoming_reservations_list_child and carries one
 * bindable variable, mMBinder, which holds an UpcomingReservationsListChildFragment. The inflate
 * overloads build the view tree from the layout, and the bind overloads wrap a tree that already
 * exists. The shorter overloads supply the default binding component and forward to the longer
 * ones, so every path ends in ViewDataBinding's inflateInternal or bind with the same layout id.
 * The view fields are final and set once by the constructor. mMBinder changes only through
 * setMBinder, which the concrete subclass implements and which setVariable also calls.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.reservableamenties.view.UpcomingReservationsListChildFragment;

public abstract class FragmentUpcomingReservationsListChildBinding extends ViewDataBinding {
  /**
   * This is not the layout root. The subclass takes it from slot 1, while the root FrameLayout is
   * kept only in the subclass.
   */
  @NonNull
  public final ConstraintLayout clRootContainer;

  /**
   * Typed as a plain View because only base View methods are needed to reach it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flLoaderContainerUpcomingReservation;

  @NonNull
  public final NestedScrollView nsvCustomLabel;

  @NonNull
  public final RecyclerView rvUpcomingReservationsList;

  @NonNull
  public final TextViewBlackPrimary txtCustomText;

  @NonNull
  public final TextViewBlackPrimary txtNoAmenities;

  @NonNull
  public final ErrorBannerView viewErrorBanner;

  @Bindable
  protected UpcomingReservationsListChildFragment mMBinder;

  /**
   * Each view argument is stored unchanged in its field, and the first three arguments go straight
   * to ViewDataBinding. The subclass passes 0 local fields because it observes nothing.
   */
  protected FragmentUpcomingReservationsListChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRootContainer, View divider,
      FrameLayout flLoaderContainerUpcomingReservation, NestedScrollView nsvCustomLabel,
      RecyclerView rvUpcomingReservationsList, TextViewBlackPrimary txtCustomText,
      TextViewBlackPrimary txtNoAmenities, ErrorBannerView viewErrorBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootContainer = clRootContainer;
    this.divider = divider;
    this.flLoaderContainerUpcomingReservation = flLoaderContainerUpcomingReservation;
    this.nsvCustomLabel = nsvCustomLabel;
    this.rvUpcomingReservationsList = rvUpcomingReservationsList;
    this.txtCustomText = txtCustomText;
    this.txtNoAmenities = txtNoAmenities;
    this.viewErrorBanner = viewErrorBanner;
  }

  /**
   * Abstract so that the subclass decides what a new value does; the subclass shown only stores
   * it.
   */
  public abstract void setMBinder(@Nullable UpcomingReservationsListChildFragment MBinder);

  @Nullable
  public UpcomingReservationsListChildFragment getMBinder() {
    return mMBinder;
  }

  @NonNull
  public static FragmentUpcomingReservationsListChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards with a null parent and attachToRoot false, so the root's declared layout params are
    // not applied to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUpcomingReservationsListChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root, if given, supplies layout params for the inflated root, and attachToRoot true also
    // adds the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpcomingReservationsListChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // component may be null and is passed through unchanged; the layout id decides which binding
    // type comes back.
    return ViewDataBinding.<FragmentUpcomingReservationsListChildBinding>inflateInternal(inflater, R.layout.fragment_upcoming_reservations_list_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUpcomingReservationsListChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // This is the same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<FragmentUpcomingReservationsListChildBinding>inflateInternal(inflater, R.layout.fragment_upcoming_reservations_list_child, null, false, component);
  }

  public static FragmentUpcomingReservationsListChildBinding bind(@NonNull View view) {
    // view should be the root of a tree inflated from this layout, because the lookup is keyed by
    // its id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpcomingReservationsListChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base lookup returning a binding made for
    // fragment_upcoming_reservations_list_child.
    return (FragmentUpcomingReservationsListChildBinding)bind(component, view, R.layout.fragment_upcoming_reservations_list_child);
  }
}
