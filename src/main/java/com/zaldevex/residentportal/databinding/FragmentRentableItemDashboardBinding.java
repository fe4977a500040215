/*
 * Gives typed access to the four views of the fragment_rentable_item_dashboard layout (an action
 * bar, a tab layout, a view pager and the root ConstraintLayout) through public final fields set
 * once by the protected constructor. The static inflate and bind factories supply
 * DataBindingUtil's default component when none is given and pass the layout id to
 * ViewDataBinding, which creates the binding for that layout. No variables are bound.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout;
import com.zaldevex.residentportal.common.components.viewpager.CustomViewPager;

/**
 * Abstract so that only the layout-specific subclass, which finds each view in the inflated tree,
 * can fill the fields.
 */
public abstract class FragmentRentableItemDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  /**
   * The subclass fills this from slot 0 of its mapped views, the layout root; it is the only field
   * not located through the id table.
   */
  @NonNull
  public final ConstraintLayout clRentedItemDashboardFragment;

  /**
   * Nothing here connects this tab layout to vpRentedItemDashboard; any pairing of the two is left
   * to callers.
   */
  @NonNull
  public final CustomTabLayout customTablayoutView;

  @NonNull
  public final CustomViewPager vpRentedItemDashboard;

  /**
   * Stores each view as given, without null checks; parameter order is alphabetical by id and must
   * match what the subclass passes.
   */
  protected FragmentRentableItemDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarView,
      ConstraintLayout clRentedItemDashboardFragment, CustomTabLayout customTablayoutView,
      CustomViewPager vpRentedItemDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.clRentedItemDashboardFragment = clRentedItemDashboardFragment;
    this.customTablayoutView = customTablayoutView;
    this.vpRentedItemDashboard = vpRentedItemDashboard;
  }

  @NonNull
  public static FragmentRentableItemDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil} or {@link #inflate(android.view.LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentRentableItemDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRentableItemDashboardBinding>inflateInternal(inflater, R.layout.fragment_rentable_item_dashboard, null, false, component);
  }

  /**
   * Passing the parent gives the root that parent's layout params; with attachToRoot false the
   * caller still adds the view.
   */
  @NonNull
  public static FragmentRentableItemDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil} or {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentRentableItemDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRentableItemDashboardBinding>inflateInternal(inflater, R.layout.fragment_rentable_item_dashboard, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from fragment_rentable_item_dashboard; it must be that layout's
   * root.
   */
  public static FragmentRentableItemDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated use {@link DataBindingUtil} or {@link #bind(android.view.View)}
   */
  @Deprecated
  public static FragmentRentableItemDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind resolves this layout id to this class's
    // subclass.
    return (FragmentRentableItemDashboardBinding)bind(component, view, R.layout.fragment_rentable_item_dashboard);
  }
}
