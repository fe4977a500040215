/*
 * Exposes the seven views of the fragment_privacy_policy_open_text_and_pdf layout as final fields,
 * a WebView and a RecyclerView among them, and offers static factories that either inflate that
 * layout or wrap an existing view. Overloads without a component argument fetch the library's
 * default component and delegate to the overload that takes one.
 * FragmentPrivacyPolicyOpenTextAndPdfBindingImpl supplies the view references to the protected
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;

public abstract class FragmentPrivacyPolicyOpenTextAndPdfBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarPrivacyPolicy;

  /**
   * Root view of the layout; the subclass takes it from slot 0 of the mapped array.
   */
  @NonNull
  public final ConstraintLayout clPrivacyPolicy;

  @NonNull
  public final FrameLayout flPrivacyPolicy;

  @NonNull
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  /**
   * The RecyclerView sits beside the WebView in the same layout; this binding sets neither an
   * adapter nor content on either.
   */
  @NonNull
  public final RecyclerView rvPdfView;

  @NonNull
  public final WebView wvPrivacyPolicy;

  /**
   * Takes seven views and assigns them in declaration order; the final fields keep these
   * references fixed after construction.
   */
  protected FragmentPrivacyPolicyOpenTextAndPdfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarPrivacyPolicy,
      ConstraintLayout clPrivacyPolicy, FrameLayout flPrivacyPolicy,
      ErrorBannerView incErrorBanner, LinearLayout llPrivacyPolicy, RecyclerView rvPdfView,
      WebView wvPrivacyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarPrivacyPolicy = actionBarPrivacyPolicy;
    this.clPrivacyPolicy = clPrivacyPolicy;
    this.flPrivacyPolicy = flPrivacyPolicy;
    this.incErrorBanner = incErrorBanner;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.rvPdfView = rvPdfView;
    this.wvPrivacyPolicy = wvPrivacyPolicy;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the hierarchy is not added
   * to it; with true it is added as a child.
   */
  @NonNull
  public static FragmentPrivacyPolicyOpenTextAndPdfBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyPolicyOpenTextAndPdfBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id selects both the layout to inflate and the binding class built for it.
    return ViewDataBinding.<FragmentPrivacyPolicyOpenTextAndPdfBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy_open_text_and_pdf, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentPrivacyPolicyOpenTextAndPdfBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyPolicyOpenTextAndPdfBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyPolicyOpenTextAndPdfBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy_open_text_and_pdf, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_privacy_policy_open_text_and_pdf.
   */
  public static FragmentPrivacyPolicyOpenTextAndPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyPolicyOpenTextAndPdfBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FragmentPrivacyPolicyOpenTextAndPdfBinding)bind(component, view, R.layout.fragment_privacy_policy_open_text_and_pdf);
  }
}
