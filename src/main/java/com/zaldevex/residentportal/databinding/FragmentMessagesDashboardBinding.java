/*
 * Gives typed access to the views of the fragment_messages_dashboard layout and holds one bindable
 * MessagesDashboardFragment reference. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout resource, and the overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(). Concrete subclasses find the views
 * in the inflated tree, pass them to the protected constructor and implement setMBinder. In those
 * subclasses, a field whose view is missing from that layout variant is passed as null.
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

import com.google.android.material.tabs.TabLayout;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout;
import com.zaldevex.residentportal.common.components.viewpager.CustomViewPager;
import com.zaldevex.residentportal.modules.messages.phone.view.MessagesDashboardFragment;

public abstract class FragmentMessagesDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarMessageDashboardFragment;

  @NonNull
  public final BaseButtonView btnMessageProperty;

  @NonNull
  public final ConstraintLayout clMessageDashboardFragment;

  @NonNull
  public final CustomTabLayout customTablayoutView;

  /**
   * Filled only in variants whose mapping has a tlMessageDashboard id; where customTablayoutView
   * is mapped instead this field holds null, and customTablayoutView is null in the other
   * variants.
   */
  @NonNull
  public final TabLayout tlMessageDashboard;

  @NonNull
  public final CustomViewPager vpMessageDashboard;

  /**
   * Written by each subclass's setMBinder and read by getMBinder; null until a caller sets it.
   */
  @Bindable
  protected MessagesDashboardFragment mMBinder;

  /**
   * View parameters follow the field names in alphabetical order, and subclasses must pass them in
   * that order; the local field count tells ViewDataBinding how many observable fields to track.
   */
  protected FragmentMessagesDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarMessageDashboardFragment,
      BaseButtonView btnMessageProperty, ConstraintLayout clMessageDashboardFragment,
      CustomTabLayout customTablayoutView, TabLayout tlMessageDashboard,
      CustomViewPager vpMessageDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarMessageDashboardFragment = actionBarMessageDashboardFragment;
    this.btnMessageProperty = btnMessageProperty;
    this.clMessageDashboardFragment = clMessageDashboardFragment;
    this.customTablayoutView = customTablayoutView;
    this.tlMessageDashboard = tlMessageDashboard;
    this.vpMessageDashboard = vpMessageDashboard;
  }

  public abstract void setMBinder(@Nullable MessagesDashboardFragment MBinder);

  @Nullable
  public MessagesDashboardFragment getMBinder() {
    return mMBinder;
  }

  @NonNull
  public static FragmentMessagesDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, so a layout that needs a specific
    // DataBindingComponent must use the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagesDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, adds it there only when attachToRoot is
    // true, and returns the binding typed as this class.
    return ViewDataBinding.<FragmentMessagesDashboardBinding>inflateInternal(inflater, R.layout.fragment_messages_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessagesDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagesDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned view is detached and gets no layout params from
    // any parent.
    return ViewDataBinding.<FragmentMessagesDashboardBinding>inflateInternal(inflater, R.layout.fragment_messages_dashboard, null, false, component);
  }

  public static FragmentMessagesDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessagesDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout, for example one created with a plain
    // LayoutInflater, instead of inflating a new one.
    return (FragmentMessagesDashboardBinding)bind(component, view, R.layout.fragment_messages_dashboard);
  }
}
