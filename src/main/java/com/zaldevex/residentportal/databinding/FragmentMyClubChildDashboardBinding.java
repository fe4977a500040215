/*
 * Declares the club dashboard child screen's view handles (tabs, club name text, divider and
 * pager) and the static factories for fragment_my_club_child_dashboard. The concrete subclass
 * supplies those views through the protected constructor. Callers get an instance either through
 * inflate, which inflates the layout, or through bind, which wraps a root that is already
 * inflated. Overloads that take no component use DataBindingUtil's default.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary;

public abstract class FragmentMyClubChildDashboardBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tlMyClubDashboard;

  @NonNull
  public final TextViewBlackSecondary txtMyClubName;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewPager2 vpMyClubDashboard;

  /**
   * The four views arrive in the order the subclass casts them. The root ConstraintLayout is not
   * among them; the subclass keeps it.
   */
  protected FragmentMyClubChildDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tlMyClubDashboard, TextViewBlackSecondary txtMyClubName,
      View viewDivider, ViewPager2 vpMyClubDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlMyClubDashboard = tlMyClubDashboard;
    this.txtMyClubName = txtMyClubName;
    this.viewDivider = viewDivider;
    this.vpMyClubDashboard = vpMyClubDashboard;
  }

  @NonNull
  public static FragmentMyClubChildDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves the same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyClubChildDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null when attachToRoot is false; when attachToRoot is true, the tree is added
    // under root.
    return ViewDataBinding.<FragmentMyClubChildDashboardBinding>inflateInternal(inflater, R.layout.fragment_my_club_child_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyClubChildDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyClubChildDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the views are detached and get no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentMyClubChildDashboardBinding>inflateInternal(inflater, R.layout.fragment_my_club_child_dashboard, null, false, component);
  }

  @NonNull
  public static FragmentMyClubChildDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyClubChildDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (FragmentMyClubChildDashboardBinding)bind(component, view, R.layout.fragment_my_club_child_dashboard);
  }
}
