/*
 * Exposes the six views of the fragment_privacy_policy layout as final fields, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each overload
 * without a component argument fetches the library's default component and hands it to the
 * matching overload that takes one, so each entry point reaches the library through one call.
 * FragmentPrivacyPolicyBindingImpl supplies the view references to the protected constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;

public abstract class FragmentPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarPrivacyPolicy;

  @NonNull
  public final ConstraintLayout clPrivacyPolicy;

  @NonNull
  public final FrameLayout flPrivacyPolicy;

  @NonNull
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final WebView wvPrivacyPolicy;

  /**
   * Receives views already located in the inflated hierarchy and stores them once;
   * _localFieldCount goes to ViewDataBinding unchanged, and the subclass passes 0.
   */
  protected FragmentPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView actionBarPrivacyPolicy, ConstraintLayout clPrivacyPolicy,
      FrameLayout flPrivacyPolicy, ErrorBannerView incErrorBanner, LinearLayout llPrivacyPolicy,
      WebView wvPrivacyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarPrivacyPolicy = actionBarPrivacyPolicy;
    this.clPrivacyPolicy = clPrivacyPolicy;
    this.flPrivacyPolicy = flPrivacyPolicy;
    this.incErrorBanner = incErrorBanner;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.wvPrivacyPolicy = wvPrivacyPolicy;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new hierarchy is not
   * added to it; with true it is added as a child.
   */
  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which layout to inflate and which binding class to build for
    // it.
    return ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy, null, false, component);
  }

  /**
   * Wraps a view that was inflated from fragment_privacy_policy without inflating anything new.
   */
  public static FragmentPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FragmentPrivacyPolicyBinding)bind(component, view, R.layout.fragment_privacy_policy);
  }
}
