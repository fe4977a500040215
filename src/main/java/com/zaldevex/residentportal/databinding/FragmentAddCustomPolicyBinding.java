/*
 * Holds direct references to the twenty-four views of the fragment_add_custom_policy layout: the
 * action bar, currency and text inputs, two date fields, a lease holder list, a scroll container,
 * proof of coverage labels and buttons, the error banner and a plain View. Callers obtain it
 * through the static inflate methods, which build a new tree, or through bind, which wraps an
 * existing one. Both routes pass the layout id to ViewDataBinding, which creates the concrete
 * subclass and fills every final field once via the protected constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.CommonEditText;
import com.zaldevex.residentportal.common.components.DateComponentEditText;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.MultiCurrencyFormatEditText;
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon;
import com.zaldevex.residentportal.common.components.textview.BaseTextView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentAddCustomPolicyBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView abViewCustomPolicyInsurance;

  @NonNull
  public final BaseButtonView btnSavePolicyInfo;

  @NonNull
  public final BaseButtonView btnUploadProof;

  @NonNull
  public final MultiCurrencyFormatEditText edtDeductible;

  @NonNull
  public final MultiCurrencyFormatEditText edtLiabilityAmt;

  @NonNull
  public final CommonEditText edtOtherProvider;

  @NonNull
  public final MultiCurrencyFormatEditText edtPersonalContent;

  @NonNull
  public final CommonEditText edtPolicyNumber;

  @NonNull
  public final FrameLayout flListOptions;

  @NonNull
  public final NestedScrollView nestedScrollViewScroll;

  @NonNull
  public final RecyclerView rvLeaseHolders;

  @NonNull
  public final TextViewBlackPrimary txtAcceptedFormatTypes;

  @NonNull
  public final BaseTextView txtDocumentRequiredError;

  @NonNull
  public final BaseTextView txtDownloadProofOfCoverage;

  @NonNull
  public final TextViewBlackPrimary txtEnterPolicy;

  @NonNull
  public final TextViewBlackPrimary txtLeaseHolder;

  @NonNull
  public final TextViewBlackPrimary txtProofOfCoverage;

  @NonNull
  public final TextViewBlackPrimary txtProofOfCoverageLabel;

  @NonNull
  public final TextViewBlackPrimary txtSelectedFileName;

  @NonNull
  public final DateComponentEditText viewCoverageEndDate;

  @NonNull
  public final DateComponentEditText viewCoverageStartDate;

  @NonNull
  public final ErrorBannerView viewErrorBanner;

  @NonNull
  public final TextFieldWithRightIcon viewProvider;

  /**
   * Typed only as View, so code needing anything beyond the base View API must cast it.
   */
  @NonNull
  public final View viewWithWhiteColor;

  /**
   * Parameters follow field order, not screen order. Several share a type: two BaseButtonView,
   * three MultiCurrencyFormatEditText, two CommonEditText, two BaseTextView, six
   * TextViewBlackPrimary and two DateComponentEditText with the end date before the start date. A
   * swap among any of these compiles yet wires the wrong view.
   */
  protected FragmentAddCustomPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView abViewCustomPolicyInsurance,
      BaseButtonView btnSavePolicyInfo, BaseButtonView btnUploadProof,
      MultiCurrencyFormatEditText edtDeductible, MultiCurrencyFormatEditText edtLiabilityAmt,
      CommonEditText edtOtherProvider, MultiCurrencyFormatEditText edtPersonalContent,
      CommonEditText edtPolicyNumber, FrameLayout flListOptions,
      NestedScrollView nestedScrollViewScroll, RecyclerView rvLeaseHolders,
      TextViewBlackPrimary txtAcceptedFormatTypes, BaseTextView txtDocumentRequiredError,
      BaseTextView txtDownloadProofOfCoverage, TextViewBlackPrimary txtEnterPolicy,
      TextViewBlackPrimary txtLeaseHolder, TextViewBlackPrimary txtProofOfCoverage,
      TextViewBlackPrimary txtProofOfCoverageLabel, TextViewBlackPrimary txtSelectedFileName,
      DateComponentEditText viewCoverageEndDate, DateComponentEditText viewCoverageStartDate,
      ErrorBannerView viewErrorBanner, TextFieldWithRightIcon viewProvider, View viewWithWhiteColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abViewCustomPolicyInsurance = abViewCustomPolicyInsurance;
    this.btnSavePolicyInfo = btnSavePolicyInfo;
    this.btnUploadProof = btnUploadProof;
    this.edtDeductible = edtDeductible;
    this.edtLiabilityAmt = edtLiabilityAmt;
    this.edtOtherProvider = edtOtherProvider;
    this.edtPersonalContent = edtPersonalContent;
    this.edtPolicyNumber = edtPolicyNumber;
    this.flListOptions = flListOptions;
    this.nestedScrollViewScroll = nestedScrollViewScroll;
    this.rvLeaseHolders = rvLeaseHolders;
    this.txtAcceptedFormatTypes = txtAcceptedFormatTypes;
    this.txtDocumentRequiredError = txtDocumentRequiredError;
    this.txtDownloadProofOfCoverage = txtDownloadProofOfCoverage;
    this.txtEnterPolicy = txtEnterPolicy;
    this.txtLeaseHolder = txtLeaseHolder;
    this.txtProofOfCoverage = txtProofOfCoverage;
    this.txtProofOfCoverageLabel = txtProofOfCoverageLabel;
    this.txtSelectedFileName = txtSelectedFileName;
    this.viewCoverageEndDate = viewCoverageEndDate;
    this.viewCoverageStartDate = viewCoverageStartDate;
    this.viewErrorBanner = viewErrorBanner;
    this.viewProvider = viewProvider;
    this.viewWithWhiteColor = viewWithWhiteColor;
  }

  /**
   * Uses the default component from DataBindingUtil; a non-null root supplies layout parameters
   * for the top view, and attachToRoot true also adds the new tree to root.
   */
  @NonNull
  public static FragmentAddCustomPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and goes straight to inflateInternal with the
   * fragment_add_custom_policy layout id; the three-argument overload funnels here.
   */
  @Deprecated
  @NonNull
  public static FragmentAddCustomPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCustomPolicyBinding>inflateInternal(
        inflater, R.layout.fragment_add_custom_policy, root, attachToRoot, component);
  }

  /**
   * Convenience form with no parent: the tree is returned detached and its top view gets no layout
   * parameters from a parent, so the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentAddCustomPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false for parent and attach, the same as the overload above but with the
   * caller's component.
   */
  @Deprecated
  @NonNull
  public static FragmentAddCustomPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCustomPolicyBinding>inflateInternal(
        inflater, R.layout.fragment_add_custom_policy, null, false, component);
  }

  /**
   * Wraps a view that is already the root of an inflated fragment_add_custom_policy tree rather
   * than inflating a new one.
   */
  public static FragmentAddCustomPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The shared bind resolves a binding for the given layout id and the result is cast to this
   * type, so the id and the view must match this layout.
   */
  @Deprecated
  public static FragmentAddCustomPolicyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddCustomPolicyBinding)bind(component, view, R.layout.fragment_add_custom_policy);
  }
}
