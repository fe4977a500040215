/*
 * Exposes the fourteen views of the fragment_privacy_policy_dashboard layout as final fields,
 * including six BaseButtonView buttons, two Guidelines and two text views, and offers static
 * factories that either inflate that layout or wrap an existing view. Overloads without a
 * component argument fetch the library's default component and delegate to the overload that takes
 * one, so each entry point reaches the library through one call.
 * FragmentPrivacyPolicyDashboardBindingImpl fills the fields through the protected constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentPrivacyPolicyDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarPrivacyPolicyDashboard;

  /**
   * The six buttons share one type, so a wrong slot in the subclass's casts would still compile
   * and silently swap two buttons; the constructor's parameter order is what tells them apart.
   */
  @NonNull
  public final BaseButtonView btnDeletionRequest;

  @NonNull
  public final BaseButtonView btnEntrataPrivacyPolicy;

  @NonNull
  public final BaseButtonView btnInformationRequest;

  @NonNull
  public final BaseButtonView btnOtherRequest;

  @NonNull
  public final BaseButtonView btnPrimaryPrivacyPolicy;

  @NonNull
  public final BaseButtonView btnSecondaryPrivacyPolicy;

  /**
   * Root view of the layout; the subclass takes it from slot 0 of the mapped array.
   */
  @NonNull
  public final ConstraintLayout clRootPrivacyPolicyDashboard;

  @NonNull
  public final ErrorBannerView eBPrivacyPolicyDashboard;

  @NonNull
  public final FrameLayout flPrivacyPolicies;

  /**
   * The two Guidelines are ConstraintLayout positioning helpers and are not drawn.
   */
  @NonNull
  public final Guideline gdlLeftPrivacyPolicyDashboard;

  @NonNull
  public final Guideline gdlRightPrivacyPolicyDashboard;

  /**
   * Shares its type with txtDescPrivacyPolicyDashboard, so these two are also told apart only by
   * parameter position.
   */
  @NonNull
  public final TextViewBlackPrimary noPrivacyPolicyAdded;

  @NonNull
  public final TextViewBlackPrimary txtDescPrivacyPolicyDashboard;

  /**
   * Takes fourteen views and assigns them in declaration order; all fields are final, so the
   * references never change after construction.
   */
  protected FragmentPrivacyPolicyDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarPrivacyPolicyDashboard,
      BaseButtonView btnDeletionRequest, BaseButtonView btnEntrataPrivacyPolicy,
      BaseButtonView btnInformationRequest, BaseButtonView btnOtherRequest,
      BaseButtonView btnPrimaryPrivacyPolicy, BaseButtonView btnSecondaryPrivacyPolicy,
      ConstraintLayout clRootPrivacyPolicyDashboard, ErrorBannerView eBPrivacyPolicyDashboard,
      FrameLayout flPrivacyPolicies, Guideline gdlLeftPrivacyPolicyDashboard,
      Guideline gdlRightPrivacyPolicyDashboard, TextViewBlackPrimary noPrivacyPolicyAdded,
      TextViewBlackPrimary txtDescPrivacyPolicyDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarPrivacyPolicyDashboard = actionBarPrivacyPolicyDashboard;
    this.btnDeletionRequest = btnDeletionRequest;
    this.btnEntrataPrivacyPolicy = btnEntrataPrivacyPolicy;
    this.btnInformationRequest = btnInformationRequest;
    this.btnOtherRequest = btnOtherRequest;
    this.btnPrimaryPrivacyPolicy = btnPrimaryPrivacyPolicy;
    this.btnSecondaryPrivacyPolicy = btnSecondaryPrivacyPolicy;
    this.clRootPrivacyPolicyDashboard = clRootPrivacyPolicyDashboard;
    this.eBPrivacyPolicyDashboard = eBPrivacyPolicyDashboard;
    this.flPrivacyPolicies = flPrivacyPolicies;
    this.gdlLeftPrivacyPolicyDashboard = gdlLeftPrivacyPolicyDashboard;
    this.gdlRightPrivacyPolicyDashboard = gdlRightPrivacyPolicyDashboard;
    this.noPrivacyPolicyAdded = noPrivacyPolicyAdded;
    this.txtDescPrivacyPolicyDashboard = txtDescPrivacyPolicyDashboard;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the hierarchy is not added
   * to it; with true it is added as a child.
   */
  @NonNull
  public static FragmentPrivacyPolicyDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyPolicyDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout to inflate and the binding class built for it.
    return ViewDataBinding.<FragmentPrivacyPolicyDashboardBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy_dashboard, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentPrivacyPolicyDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyPolicyDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyPolicyDashboardBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy_dashboard, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_privacy_policy_dashboard.
   */
  public static FragmentPrivacyPolicyDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyPolicyDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FragmentPrivacyPolicyDashboardBinding)bind(component, view, R.layout.fragment_privacy_policy_dashboard);
  }
}
