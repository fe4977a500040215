/*
 * Declares the typed handle for the tablet office-info dashboard layout: one final field per view,
 * the bindable OfficeInfoDashboardTableFragment variable, and static factory methods. Every
 * inflate overload ends in inflateInternal with fragment_office_info_dashboard_tablet. Both bind
 * overloads cast the result of bind for that same layout. Callers therefore hold this abstract
 * type, while a concrete subclass fills the fields and implements setMBinder. The overloads that
 * take no component use DataBindingUtil's default component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.modules.officeinfo.view.tablet.OfficeInfoDashboardTableFragment;

/**
 * Leaves setMBinder abstract, so a subclass must supply it and must locate the views.
 */
public abstract class FragmentOfficeInfoDashboardTabletBinding extends ViewDataBinding {
  /**
   * Each view field is final, is set once by the constructor and is declared non-null.
   */
  @NonNull
  public final ActionBarView actionBarOfficeHourDashboardFragment;

  @NonNull
  public final BaseButtonView btnCallProperty;

  @NonNull
  public final ConstraintLayout clRootContainer;

  @NonNull
  public final FrameLayout flLoaderContainer;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final LinearLayout llAddressContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llOfficeHoursContainer;

  @NonNull
  public final LinearLayout llPhoneNumberContainer;

  @NonNull
  public final TextView txtCustomText;

  @Bindable
  protected OfficeInfoDashboardTableFragment mMBinder;

  /**
   * Receives views that the subclass has already located, in the order the subclass casts them.
   * Swapping two arguments of the same type, such as gdlLeft and gdlRight or two of the
   * LinearLayouts, still compiles but binds the wrong views.
   */
  protected FragmentOfficeInfoDashboardTabletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull ActionBarView actionBarOfficeHourDashboardFragment,
      @NonNull BaseButtonView btnCallProperty, @NonNull ConstraintLayout clRootContainer,
      @NonNull FrameLayout flLoaderContainer, @NonNull Guideline gdlLeft, @NonNull Guideline gdlRight,
      @NonNull LinearLayout llAddressContainer, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llOfficeHoursContainer, @NonNull LinearLayout llPhoneNumberContainer,
      @NonNull TextView txtCustomText) {
    // _localFieldCount is the number of observable fields the binding watches, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarOfficeHourDashboardFragment = actionBarOfficeHourDashboardFragment;
    this.btnCallProperty = btnCallProperty;
    this.clRootContainer = clRootContainer;
    this.flLoaderContainer = flLoaderContainer;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.llAddressContainer = llAddressContainer;
    this.llContainer = llContainer;
    this.llOfficeHoursContainer = llOfficeHoursContainer;
    this.llPhoneNumberContainer = llPhoneNumberContainer;
    this.txtCustomText = txtCustomText;
  }

  /**
   * Returns null until setMBinder has stored a fragment.
   */
  @Nullable
  public OfficeInfoDashboardTableFragment getMBinder() {
    return mMBinder;
  }

  /**
   * Implementations must store the value in mMBinder, because getMBinder reads that field.
   */
  public abstract void setMBinder(@Nullable OfficeInfoDashboardTableFragment mBinder);

  @NonNull
  public static FragmentOfficeInfoDashboardTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors
   * if compilation fails for another reason.
   * 
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_office_info_dashboard_tablet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOfficeInfoDashboardTabletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The type argument fixes the returned type, and the layout id selects which layout is
    // inflated and bound.
    return ViewDataBinding.<FragmentOfficeInfoDashboardTabletBinding>inflateInternal(inflater, R.layout.fragment_office_info_dashboard_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfficeInfoDashboardTabletBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the overload below, which passes a null root and false, so the inflated view is
    // attached to no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors
   * if compilation fails for another reason.
   * 
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.fragment_office_info_dashboard_tablet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOfficeInfoDashboardTabletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfficeInfoDashboardTabletBinding>inflateInternal(inflater, R.layout.fragment_office_info_dashboard_tablet, null, false, component);
  }

  public static FragmentOfficeInfoDashboardTabletBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors
   * if compilation fails for another reason.
   * 
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentOfficeInfoDashboardTabletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_office_info_dashboard_tablet for this cast to match.
    return (FragmentOfficeInfoDashboardTabletBinding)bind(component, view, R.layout.fragment_office_info_dashboard_tablet);
  }
}
