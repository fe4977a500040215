/*
 * Declares the typed handle for an insurance policy card layout: twenty-six non-null view
 * references set once in the constructor, plus static factories that inflate or attach to that
 * layout. Every inflate overload that takes no component fills in DataBindingUtil's default one
 * and ends in inflateInternal with R.layout.item_current_expired_policy_insurance, while bind goes
 * through ViewDataBinding's bind with the same layout id. A concrete subclass locates each view
 * and supplies the constructor's arguments.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.homebody.HomebodyPolicyBanner;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

/**
 * Abstract because the layout-specific rebind logic (executeBindings, setVariable and the
 * dirty-flag bookkeeping) lives in a subclass; this type only fixes the field set that callers
 * code against.
 */
public abstract class ItemCurrentExpiredPolicyInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final MidSmallMiniButtonView btnCurrentAndExpiredPolicyStatus;

  @NonNull
  public final MidSmallMiniButtonView btnFileClaim;

  @NonNull
  public final ConstraintLayout clCoverageDetails;

  /**
   * Receives bindings[0] from the subclass, which is the root view of the layout.
   */
  @NonNull
  public final ConstraintLayout clCurrentAndExpiredPolicyRootLayout;

  @NonNull
  public final HomebodyPolicyBanner hbPolicyBanner;

  @NonNull
  public final HorizontalScrollView hsvPolicyDate;

  @NonNull
  public final HorizontalScrollView hsvPolicyTitle;

  @NonNull
  public final AppCompatImageView imgEdit;

  @NonNull
  public final ImageView imgHombebodyPolicyName;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final TextViewBlackPrimary txtCurrentAndExpiredPolicyCoverageDates;

  @NonNull
  public final TextViewBlackPrimary txtCurrentAndExpiredPolicyDividerBottom;

  @NonNull
  public final TextViewBlackPrimary txtCurrentAndExpiredPolicyDividerTop;

  @NonNull
  public final TextViewBlackPrimary txtCurrentAndExpiredPolicyName;

  @NonNull
  public final TextViewBlackPrimary txtCurrentAndExpiredPolicyNumber;

  @NonNull
  public final TextViewBlackPrimary txtCurrentAndExpiredPolicyViewCoverage;

  @NonNull
  public final TextViewBlackPrimary txtDeductibleLabel;

  @NonNull
  public final TextViewBlackPrimary txtDeductibleValue;

  @NonNull
  public final TextViewBlackPrimary txtLiabilityLabel;

  @NonNull
  public final TextViewBlackPrimary txtLiabilityValue;

  @NonNull
  public final TextViewBlackPrimary txtOptionalLabel;

  @NonNull
  public final TextViewBlackPrimary txtOptionalValue;

  @NonNull
  public final TextViewBlackPrimary txtPersonalDetailsLabel;

  @NonNull
  public final TextViewBlackPrimary txtPersonalDetailsValue;

  /**
   * Despite the txt prefix, this reference is an ImageView.
   */
  @NonNull
  public final ImageView txtViewCoverageDownArrow;

  @NonNull
  public final TextViewBlackPrimary txtYourCoverage;

  /**
   * Takes the views in alphabetical field order rather than slot order; _localFieldCount is the
   * number of observable fields the binding tracks, which the subclass passes as 0.
   */
  protected ItemCurrentExpiredPolicyInsuranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MidSmallMiniButtonView btnCurrentAndExpiredPolicyStatus,
      MidSmallMiniButtonView btnFileClaim, ConstraintLayout clCoverageDetails,
      ConstraintLayout clCurrentAndExpiredPolicyRootLayout, HomebodyPolicyBanner hbPolicyBanner,
      HorizontalScrollView hsvPolicyDate, HorizontalScrollView hsvPolicyTitle,
      AppCompatImageView imgEdit, ImageView imgHombebodyPolicyName, AppCompatImageView imgView,
      TextViewBlackPrimary txtCurrentAndExpiredPolicyCoverageDates,
      TextViewBlackPrimary txtCurrentAndExpiredPolicyDividerBottom,
      TextViewBlackPrimary txtCurrentAndExpiredPolicyDividerTop,
      TextViewBlackPrimary txtCurrentAndExpiredPolicyName,
      TextViewBlackPrimary txtCurrentAndExpiredPolicyNumber,
      TextViewBlackPrimary txtCurrentAndExpiredPolicyViewCoverage,
      TextViewBlackPrimary txtDeductibleLabel, TextViewBlackPrimary txtDeductibleValue,
      TextViewBlackPrimary txtLiabilityLabel, TextViewBlackPrimary txtLiabilityValue,
      TextViewBlackPrimary txtOptionalLabel, TextViewBlackPrimary txtOptionalValue,
      TextViewBlackPrimary txtPersonalDetailsLabel, TextViewBlackPrimary txtPersonalDetailsValue,
      ImageView txtViewCoverageDownArrow, TextViewBlackPrimary txtYourCoverage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCurrentAndExpiredPolicyStatus = btnCurrentAndExpiredPolicyStatus;
    this.btnFileClaim = btnFileClaim;
    this.clCoverageDetails = clCoverageDetails;
    this.clCurrentAndExpiredPolicyRootLayout = clCurrentAndExpiredPolicyRootLayout;
    this.hbPolicyBanner = hbPolicyBanner;
    this.hsvPolicyDate = hsvPolicyDate;
    this.hsvPolicyTitle = hsvPolicyTitle;
    this.imgEdit = imgEdit;
    this.imgHombebodyPolicyName = imgHombebodyPolicyName;
    this.imgView = imgView;
    this.txtCurrentAndExpiredPolicyCoverageDates = txtCurrentAndExpiredPolicyCoverageDates;
    this.txtCurrentAndExpiredPolicyDividerBottom = txtCurrentAndExpiredPolicyDividerBottom;
    this.txtCurrentAndExpiredPolicyDividerTop = txtCurrentAndExpiredPolicyDividerTop;
    this.txtCurrentAndExpiredPolicyName = txtCurrentAndExpiredPolicyName;
    this.txtCurrentAndExpiredPolicyNumber = txtCurrentAndExpiredPolicyNumber;
    this.txtCurrentAndExpiredPolicyViewCoverage = txtCurrentAndExpiredPolicyViewCoverage;
    this.txtDeductibleLabel = txtDeductibleLabel;
    this.txtDeductibleValue = txtDeductibleValue;
    this.txtLiabilityLabel = txtLiabilityLabel;
    this.txtLiabilityValue = txtLiabilityValue;
    this.txtOptionalLabel = txtOptionalLabel;
    this.txtOptionalValue = txtOptionalValue;
    this.txtPersonalDetailsLabel = txtPersonalDetailsLabel;
    this.txtPersonalDetailsValue = txtPersonalDetailsValue;
    this.txtViewCoverageDownArrow = txtViewCoverageDownArrow;
    this.txtYourCoverage = txtYourCoverage;
  }

  /**
   * Convenience overload that passes DataBindingUtil's default component to the four-argument
   * form; that component may be null when no default has been set.
   */
  @NonNull
  public static ItemCurrentExpiredPolicyInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemCurrentExpiredPolicyInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and wraps it through inflateInternal; with attachToRoot true the
    // inflated view is added to root, otherwise root only supplies layout params and may be null.
    return ViewDataBinding.<ItemCurrentExpiredPolicyInsuranceBinding>inflateInternal(inflater, R.layout.item_current_expired_policy_insurance, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is not attached and no parent supplies its layout
   * params.
   */
  @NonNull
  public static ItemCurrentExpiredPolicyInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemCurrentExpiredPolicyInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parentless overload but with an explicit component; it passes null and false, so
    // inflateInternal never attaches the view.
    return ViewDataBinding.<ItemCurrentExpiredPolicyInsuranceBinding>inflateInternal(inflater, R.layout.item_current_expired_policy_insurance, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_current_expired_policy_insurance instead of inflating
   * a new one; it expects that layout's root view.
   */
  @NonNull
  public static ItemCurrentExpiredPolicyInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemCurrentExpiredPolicyInsuranceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind picks the binding by the layout id given here and returns the general
    // type, hence the cast.
    return (ItemCurrentExpiredPolicyInsuranceBinding)bind(component, view, R.layout.item_current_expired_policy_insurance);
  }
}
