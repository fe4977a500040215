/*
 * Gives typed, final access to the views of the fragment_renter_insurance layout, one field per
 * view that carries an id, so callers reach them without lookups. The static inflate methods build
 * the view tree and the binding in one step, while bind wraps a tree already inflated from that
 * layout. Each overload without a component argument passes DataBindingUtil's default component on
 * to its deprecated twin, which does the work through ViewDataBinding. The constructor is
 * protected, so instances come only from a subclass that resolves each view first and hands it in.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.homebody.HomebodyPolicyBanner;
import com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.viewpager.CustomViewPager;

/**
 * Abstract because the dirty flag and rebinding logic sit in FragmentRenterInsuranceBindingImpl;
 * this class holds only view references and the factory methods.
 */
public abstract class FragmentRenterInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView abViewInsuranceDashboard;

  @NonNull
  public final BaseImageView amexBrandingBanner;

  @NonNull
  public final MidSmallMiniButtonView btnAddPolicyRentersInsurance;

  @NonNull
  public final CustomTabLayout cTLVRentersInsurance;

  @NonNull
  public final FrameLayout flRentersInsuranceDashboard;

  @NonNull
  public final HomebodyPolicyBanner hbPolicyBanner;

  @NonNull
  public final TextViewBlackPrimary txtRentersInsurance;

  @NonNull
  public final View viewWithWhiteColor;

  @NonNull
  public final CustomViewPager vpRentersInsurance;

  /**
   * Parameters follow the field order, which is alphabetical by field name; _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and the shown subclass passes 0.
   */
  protected FragmentRenterInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView abViewInsuranceDashboard, BaseImageView amexBrandingBanner,
      MidSmallMiniButtonView btnAddPolicyRentersInsurance, CustomTabLayout cTLVRentersInsurance,
      FrameLayout flRentersInsuranceDashboard, HomebodyPolicyBanner hbPolicyBanner,
      TextViewBlackPrimary txtRentersInsurance, View viewWithWhiteColor,
      CustomViewPager vpRentersInsurance) {
    // Java requires the super call first, so the root and component are recorded before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.abViewInsuranceDashboard = abViewInsuranceDashboard;
    this.amexBrandingBanner = amexBrandingBanner;
    this.btnAddPolicyRentersInsurance = btnAddPolicyRentersInsurance;
    this.cTLVRentersInsurance = cTLVRentersInsurance;
    this.flRentersInsuranceDashboard = flRentersInsuranceDashboard;
    this.hbPolicyBanner = hbPolicyBanner;
    this.txtRentersInsurance = txtRentersInsurance;
    this.viewWithWhiteColor = viewWithWhiteColor;
    this.vpRentersInsurance = vpRentersInsurance;
  }

  /**
   * When attachToRoot is false, the tree gets layout parameters from root but is not added to it,
   * as with LayoutInflater.
   */
  @NonNull
  public static FragmentRenterInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenterInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRenterInsuranceBinding>inflateInternal(inflater, R.layout.fragment_renter_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRenterInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is inflated without a container's layout parameters and is
    // attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenterInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRenterInsuranceBinding>inflateInternal(inflater, R.layout.fragment_renter_insurance, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_renter_insurance; the binding then
   * refers to that existing tree instead of creating one.
   */
  public static FragmentRenterInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRenterInsuranceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the layout id selects
    // which binding is built.
    return (FragmentRenterInsuranceBinding)bind(component, view, R.layout.fragment_renter_insurance);
  }
}
