/*
 * Gives typed, final handles to seven views of the fragment_current_insurance layout, plus static
 * factories that produce a binding. Inflate overloads build the view tree from that layout id, and
 * bind overloads attach to a tree that is already inflated. The versions without a component
 * argument forward DataBindingUtil's default component. A concrete subclass passes every view into
 * the protected constructor, which assigns each field once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.LabelBannerDisclaimer;
import com.zaldevex.residentportal.common.components.renterinsurance.RenterInsuranceActionStatusView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentCurrentInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final ErrorBannerView errorBannerCurrentInsurance;

  @NonNull
  public final FrameLayout flCurrentInsurance;

  @NonNull
  public final RenterInsuranceActionStatusView noActionNeededCurrentPolicyScreen;

  @NonNull
  public final LabelBannerDisclaimer paymentSuccessBanner;

  @NonNull
  public final RecyclerView rvCurrentPolicy;

  /**
   * Shares its type with txtProofOfInsurance, so only the slot numbers used by the subclass keep
   * the two apart: 6 for this field and 4 for the other. Swapping them would still compile.
   */
  @NonNull
  public final TextViewBlackPrimary txtNoInsurancePolicyFound;

  @NonNull
  public final TextViewBlackPrimary txtProofOfInsurance;

  /**
   * Parameters follow the fields in alphabetical order, not the slot order of the layout map, so
   * the subclass call must match position by position. The subclass passes 0 for _localFieldCount.
   */
  protected FragmentCurrentInsuranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ErrorBannerView errorBannerCurrentInsurance,
      FrameLayout flCurrentInsurance, RenterInsuranceActionStatusView noActionNeededCurrentPolicyScreen,
      LabelBannerDisclaimer paymentSuccessBanner, RecyclerView rvCurrentPolicy,
      TextViewBlackPrimary txtNoInsurancePolicyFound, TextViewBlackPrimary txtProofOfInsurance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorBannerCurrentInsurance = errorBannerCurrentInsurance;
    this.flCurrentInsurance = flCurrentInsurance;
    this.noActionNeededCurrentPolicyScreen = noActionNeededCurrentPolicyScreen;
    this.paymentSuccessBanner = paymentSuccessBanner;
    this.rvCurrentPolicy = rvCurrentPolicy;
    this.txtNoInsurancePolicyFound = txtNoInsurancePolicyFound;
    this.txtProofOfInsurance = txtProofOfInsurance;
  }

  @NonNull
  public static FragmentCurrentInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates R.layout.fragment_current_insurance, and the view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentCurrentInsuranceBinding>inflateInternal(inflater, R.layout.fragment_current_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCurrentInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it to a container.
    return ViewDataBinding.<FragmentCurrentInsuranceBinding>inflateInternal(inflater, R.layout.fragment_current_insurance, null, false, component);
  }

  public static FragmentCurrentInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCurrentInsuranceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class resolves the binding for this layout id, and the cast narrows it to this
    // type.
    return (FragmentCurrentInsuranceBinding)bind(component, view, R.layout.fragment_current_insurance);
  }
}
