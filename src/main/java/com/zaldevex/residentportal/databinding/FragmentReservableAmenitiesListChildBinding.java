/*
 * Base binding type for the reservable amenities list-child layout. It exposes seven views of that
 * layout as final fields, including a RecyclerView, a NestedScrollView, a FrameLayout and an
 * ErrorBannerView, along with one bindable fragment reference. Its static inflate and bind
 * overloads all resolve to the same layout resource. Each shorter form fills in the default
 * component before delegating to inflateInternal or the static bind. The concrete subclass
 * resolves the views and implements the fragment setter.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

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
import com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary;
import com.zaldevex.residentportal.modules.reservableamenties.view.ReservableAmenitiesListChildFragment;

public abstract class FragmentReservableAmenitiesListChildBinding extends ViewDataBinding {
  /**
   * The root of the layout; the concrete constructor passes bindings[0] here.
   */
  @NonNull
  public final ConstraintLayout clRootContainer;

  @NonNull
  public final FrameLayout flLoaderContainerReservableAmenities;

  @NonNull
  public final NestedScrollView nsvCustomLabel;

  /**
   * Assigned once in the constructor; the field is final, so callers can keep the reference for
   * the binding's lifetime.
   */
  @NonNull
  public final RecyclerView rvReservableAmenitiesList;

  @NonNull
  public final TextViewWhitePrimary txtCustomText;

  @NonNull
  public final TextView txtNoAmenities;

  @NonNull
  public final ErrorBannerView viewErrorBanner;

  /**
   * Null until the subclass setter stores a value; getMBinder returns it unchanged.
   */
  @Bindable
  protected ReservableAmenitiesListChildFragment mMBinder;

  /**
   * Only subclasses call this, with every view already resolved. _localFieldCount is handed to
   * ViewDataBinding as the number of watched observable fields, and the concrete class passes 0.
   */
  protected FragmentReservableAmenitiesListChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRootContainer,
      FrameLayout flLoaderContainerReservableAmenities, NestedScrollView nsvCustomLabel,
      RecyclerView rvReservableAmenitiesList, TextViewWhitePrimary txtCustomText,
      TextView txtNoAmenities, ErrorBannerView viewErrorBanner) {
    // The parent must be initialised before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootContainer = clRootContainer;
    this.flLoaderContainerReservableAmenities = flLoaderContainerReservableAmenities;
    this.nsvCustomLabel = nsvCustomLabel;
    this.rvReservableAmenitiesList = rvReservableAmenitiesList;
    this.txtCustomText = txtCustomText;
    this.txtNoAmenities = txtNoAmenities;
    this.viewErrorBanner = viewErrorBanner;
  }

  /**
   * Implemented by the concrete class; null is accepted.
   */
  public abstract void setMBinder(@Nullable ReservableAmenitiesListChildFragment mBinder);

  @Nullable
  public ReservableAmenitiesListChildFragment getMBinder() {
    return mMBinder;
  }

  @NonNull
  public static FragmentReservableAmenitiesListChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentReservableAmenitiesListChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates fragment_reservable_amenities_list_child with the given component and returns its
    // binding typed as this class.
    return ViewDataBinding.<FragmentReservableAmenitiesListChildBinding>inflateInternal(inflater, R.layout.fragment_reservable_amenities_list_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservableAmenitiesListChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentReservableAmenitiesListChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReservableAmenitiesListChildBinding>inflateInternal(inflater, R.layout.fragment_reservable_amenities_list_child, null, false, component);
  }

  @NonNull
  public static FragmentReservableAmenitiesListChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentReservableAmenitiesListChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the binding built for the view matches it. The cast depends on
    // that match.
    return (FragmentReservableAmenitiesListChildBinding)bind(component, view, R.layout.fragment_reservable_amenities_list_child);
  }
}
