/*
 * Gives typed access to the dashboard layout's views, including a nested binding for the included
 * hamburger body, plus the entry points that produce it. Every inflate and bind overload ends in
 * the library's inflateInternal or bind, keyed by R.layout.activity_dash_board. These calls create
 * the concrete subclass, which supplies the views through the protected constructor. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that accept one.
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
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.AccessibleBottomNavigationView;

public abstract class ActivityDashBoardBinding extends ViewDataBinding {
  @NonNull
  public final AccessibleBottomNavigationView bottomNavigationView;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ExtendedFloatingActionButton fabPulseFeedback;

  @NonNull
  public final FrameLayout flMainDashboard;

  /**
   * This field is a binding object, not a view, so the included layout's own views are reached
   * through its fields.
   */
  @NonNull
  public final LayoutHamburgerBodyBinding incHamburgerBody;

  @NonNull
  public final LinearLayout leftDrawer;

  /**
   * Subclasses pass in views already located in the inflated tree, and each lands in a final field
   * that never changes afterward.
   */
  protected ActivityDashBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AccessibleBottomNavigationView bottomNavigationView, ConstraintLayout clRootLayout,
      DrawerLayout drawerLayout, ExtendedFloatingActionButton fabPulseFeedback,
      FrameLayout flMainDashboard, LayoutHamburgerBodyBinding incHamburgerBody,
      LinearLayout leftDrawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.clRootLayout = clRootLayout;
    this.drawerLayout = drawerLayout;
    this.fabPulseFeedback = fabPulseFeedback;
    this.flMainDashboard = flMainDashboard;
    this.incHamburgerBody = incHamburgerBody;
    this.leftDrawer = leftDrawer;
  }

  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDashBoardBinding>inflateInternal(inflater, R.layout.activity_dash_board, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned tree is detached.
    return ViewDataBinding.<ActivityDashBoardBinding>inflateInternal(inflater, R.layout.activity_dash_board, null, false, component);
  }

  public static ActivityDashBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_dash_board, since bind resolves the
    // binding by that layout id.
    return (ActivityDashBoardBinding)bind(component, view, R.layout.activity_dash_board);
  }
}
