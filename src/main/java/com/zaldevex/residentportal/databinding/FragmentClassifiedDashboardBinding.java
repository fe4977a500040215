/*
 * Declares the binding type for the classifieds dashboard. It exposes the action bar, create-ad
 * button, tab layout, view pager, filter text, gradient view, two guidelines and the root
 * constraint layout as final fields set once by the constructor. The inflate overloads create this
 * layout's tree, optionally under a parent. The bind overloads wrap a tree that is already
 * inflated. The default data binding component is used when none is passed.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout;
import com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary;
import com.zaldevex.residentportal.common.components.viewpager.CustomViewPager;

public abstract class FragmentClassifiedDashboardBinding extends ViewDataBinding {

  @NonNull
  public final ActionBarView avClassifieds;

  @NonNull
  public final BaseButtonView btnCreateNewAdd;

  @NonNull
  public final ConstraintLayout clClassifiedsDashboard;

  @NonNull
  public final CustomTabLayout customTablayoutView;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final TextViewWhitePrimary txtFilterAds;

  @NonNull
  public final View viewGradient;

  @NonNull
  public final CustomViewPager vpClassifiedDashboard;

  /**
   * All nine views are assigned here and never reassigned; subclasses pass them in this parameter
   * order.
   */
  protected FragmentClassifiedDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView avClassifieds, BaseButtonView btnCreateNewAdd,
      ConstraintLayout clClassifiedsDashboard, CustomTabLayout customTablayoutView,
      Guideline gdlLeft, Guideline gdlRight, TextViewWhitePrimary txtFilterAds, View viewGradient,
      CustomViewPager vpClassifiedDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avClassifieds = avClassifieds;
    this.btnCreateNewAdd = btnCreateNewAdd;
    this.clClassifiedsDashboard = clClassifiedsDashboard;
    this.customTablayoutView = customTablayoutView;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.txtFilterAds = txtFilterAds;
    this.viewGradient = viewGradient;
    this.vpClassifiedDashboard = vpClassifiedDashboard;
  }

  @NonNull
  public static FragmentClassifiedDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassifiedDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or only sized by it.
    return ViewDataBinding.<FragmentClassifiedDashboardBinding>inflateInternal(inflater, R.layout.fragment_classified_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassifiedDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassifiedDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, with no parent to supply layout parameters.
    return ViewDataBinding.<FragmentClassifiedDashboardBinding>inflateInternal(inflater, R.layout.fragment_classified_dashboard, null, false, component);
  }

  public static FragmentClassifiedDashboardBinding bind(@NonNull View view) {
    // Wraps an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassifiedDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts to this type; the view should be the root of this layout.
    return (FragmentClassifiedDashboardBinding)bind(component, view, R.layout.fragment_classified_dashboard);
  }
}
