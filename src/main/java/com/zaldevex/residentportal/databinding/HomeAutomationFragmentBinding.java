/*
 * Exposes the views of the home automation screen, an action bar, a tab strip and a pager inside
 * two constraint layouts, as final fields of one binding object. A subclass looks the views up and
 * passes them to the constructor. The static inflate and bind methods create that subclass for the
 * home_automation_fragment layout. The overloads without a component forward to the ones with a
 * component, using DataBindingUtil's default.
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
import com.zaldevex.residentportal.common.components.entratamation.CustomTabLayoutEM;
import com.zaldevex.residentportal.common.components.viewpager.CustomViewPager;

public abstract class HomeAutomationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutAutomation;

  @NonNull
  public final CustomViewPager pagerHomeAutomation;

  @NonNull
  public final CustomTabLayoutEM tabHomeAutomation;

  /**
   * Field order in the parameter list is fixed, so a subclass passing views in another order would
   * put the wrong view in a field.
   */
  protected HomeAutomationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarView, ConstraintLayout clRootLayout,
      ConstraintLayout constraintLayoutAutomation, CustomViewPager pagerHomeAutomation,
      CustomTabLayoutEM tabHomeAutomation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.clRootLayout = clRootLayout;
    this.constraintLayoutAutomation = constraintLayoutAutomation;
    this.pagerHomeAutomation = pagerHomeAutomation;
    this.tabHomeAutomation = tabHomeAutomation;
  }

  @NonNull
  public static HomeAutomationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, so this overload and the deprecated one
    // build the same binding when no component was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAutomationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeAutomationFragmentBinding>inflateInternal(inflater, R.layout.home_automation_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAutomationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAutomationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<HomeAutomationFragmentBinding>inflateInternal(inflater, R.layout.home_automation_fragment, null, false, component);
  }

  public static HomeAutomationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAutomationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree instead of inflating, and the result is cast to this type
    // because the layout id selects the subclass.
    return (HomeAutomationFragmentBinding)bind(component, view, R.layout.home_automation_fragment);
  }
}
