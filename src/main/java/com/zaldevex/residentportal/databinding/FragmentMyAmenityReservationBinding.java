/*
 * Declares the typed view handles for the amenity reservation screen and the static entry points
 * that produce them. Each inflate overload ends in inflateInternal with the
 * fragment_my_amenity_reservation layout, and the bind overloads wrap an existing view of that
 * layout. The concrete subclass supplies the views through the protected constructor, in parameter
 * order. Overloads that take no component pass DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.textview.GenericTextView;

/**
 * The fields are final and set once in the constructor, so they keep referring to the views found
 * when the layout was mapped.
 */
public abstract class FragmentMyAmenityReservationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootMyAmenityReservation;

  @NonNull
  public final View dividerMyAmenityReservation;

  @NonNull
  public final FrameLayout flLoaderContainerMyAmenityReservation;

  @NonNull
  public final NestedScrollView nsvMyAmenityReservation;

  @NonNull
  public final RecyclerView rvMyReservationsList;

  @NonNull
  public final GenericTextView txtCustomTextMyAmenityReservation;

  @NonNull
  public final GenericTextView txtNoReservedAmenity;

  @NonNull
  public final ErrorBannerView viewErrorBannerMyAmenityReservation;

  /**
   * Parameter order must match the casts in the subclass. Swapping two arguments of the same type,
   * such as the two GenericTextView ones, would still compile but attach each field to the wrong
   * view.
   */
  protected FragmentMyAmenityReservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRootMyAmenityReservation,
      View dividerMyAmenityReservation, FrameLayout flLoaderContainerMyAmenityReservation,
      NestedScrollView nsvMyAmenityReservation, RecyclerView rvMyReservationsList,
      GenericTextView txtCustomTextMyAmenityReservation, GenericTextView txtNoReservedAmenity,
      ErrorBannerView viewErrorBannerMyAmenityReservation) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootMyAmenityReservation = clRootMyAmenityReservation;
    this.dividerMyAmenityReservation = dividerMyAmenityReservation;
    this.flLoaderContainerMyAmenityReservation = flLoaderContainerMyAmenityReservation;
    this.nsvMyAmenityReservation = nsvMyAmenityReservation;
    this.rvMyReservationsList = rvMyReservationsList;
    this.txtCustomTextMyAmenityReservation = txtCustomTextMyAmenityReservation;
    this.txtNoReservedAmenity = txtNoReservedAmenity;
    this.viewErrorBannerMyAmenityReservation = viewErrorBannerMyAmenityReservation;
  }

  @NonNull
  public static FragmentMyAmenityReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths share one
    // inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyAmenityReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added under root. When it is false, root
    // only supplies layout parameters and may be null.
    return ViewDataBinding.<FragmentMyAmenityReservationBinding>inflateInternal(inflater, R.layout.fragment_my_amenity_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAmenityReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyAmenityReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the views are inflated detached and get no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentMyAmenityReservationBinding>inflateInternal(inflater, R.layout.fragment_my_amenity_reservation, null, false, component);
  }

  @NonNull
  public static FragmentMyAmenityReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyAmenityReservationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view under this layout id. The cast assumes view is the
    // root of this layout.
    return (FragmentMyAmenityReservationBinding)bind(component, view, R.layout.fragment_my_amenity_reservation);
  }
}
