/*
 * Base binding type for the amenities dashboard layout. It holds that layout's four views as final
 * fields, plus one bindable fragment reference, and offers static inflate and bind entry points
 * that all resolve to the same layout resource. Each shorter overload fills in the default binding
 * component and delegates to a longer one. The chain ends in inflateInternal or the static bind,
 * which return the concrete subclass typed as this class. Storing the fragment is left to the
 * subclass setter.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout;
import com.zaldevex.residentportal.common.components.viewpager.CustomViewPager;
import com.zaldevex.residentportal.modules.reservableamenties.view.ReservableAmenitiesDashboardFragment;

public abstract class FragmentReservableAmenitiesDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  /**
   * The root of the layout: the concrete constructor passes bindings[0] here.
   */
  @NonNull
  public final ConstraintLayout clReservableAmenitiesDashboardFragment;

  @NonNull
  public final CustomTabLayout customTablayoutView;

  @NonNull
  public final CustomViewPager vpReservableAmenitiesDashboard;

  /**
   * Null until the subclass setter stores a value; getMBinder returns the field as it is.
   */
  @Bindable
  protected ReservableAmenitiesDashboardFragment mMBinder;

  /**
   * Only subclasses call this, with views already resolved. _localFieldCount goes straight to
   * ViewDataBinding as the number of watched observable fields, and the concrete class passes 0.
   */
  protected FragmentReservableAmenitiesDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarView,
      ConstraintLayout clReservableAmenitiesDashboardFragment, CustomTabLayout customTablayoutView,
      CustomViewPager vpReservableAmenitiesDashboard) {
    // The parent must be set up before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.clReservableAmenitiesDashboardFragment = clReservableAmenitiesDashboardFragment;
    this.customTablayoutView = customTablayoutView;
    this.vpReservableAmenitiesDashboard = vpReservableAmenitiesDashboard;
  }

  /**
   * Implemented by the concrete class; null is an accepted value.
   */
  public abstract void setMBinder(@Nullable ReservableAmenitiesDashboardFragment mBinder);

  @Nullable
  public ReservableAmenitiesDashboardFragment getMBinder() {
    return mMBinder;
  }

  @NonNull
  public static FragmentReservableAmenitiesDashboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentReservableAmenitiesDashboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates fragment_reservable_amenities_dashboard with the given component and returns its
    // binding typed as this class.
    return ViewDataBinding.<FragmentReservableAmenitiesDashboardBinding>inflateInternal(inflater, R.layout.fragment_reservable_amenities_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReservableAmenitiesDashboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentReservableAmenitiesDashboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReservableAmenitiesDashboardBinding>inflateInternal(inflater, R.layout.fragment_reservable_amenities_dashboard, null, false, component);
  }

  @NonNull
  public static FragmentReservableAmenitiesDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentReservableAmenitiesDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the binding built for the view matches this layout. The cast relies
    // on that match.
    return (FragmentReservableAmenitiesDashboardBinding)bind(component, view, R.layout.fragment_reservable_amenities_dashboard);
  }
}
