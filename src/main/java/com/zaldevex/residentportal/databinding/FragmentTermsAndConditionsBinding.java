/*
 * Declares the view fields of the terms-and-conditions screen layout, its one variable, and the
 * static ways to get a binding for it. The protected constructor stores each view once. The
 * variable is a TermsAndConditionFragment held in mMBinder: getMBinder reads it and a subclass
 * must implement setMBinder. The inflate overloads go through inflateInternal with layout
 * fragment_terms_and_conditions, and the bind overloads wrap a view already inflated from it,
 * using the default component unless one is passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.modules.settings.view.TermsAndConditionFragment;

public abstract class FragmentTermsAndConditionsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarTermsAndCondition;

  @NonNull
  public final ConstraintLayout clTermsAndCondition;

  @NonNull
  public final FrameLayout flTermsAndCondition;

  @NonNull
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final LinearLayout llTermsAndCondition;

  @NonNull
  public final WebView wvTermsAndCondition;

  /**
   * Holds the fragment set through setMBinder; it stays null until that setter runs.
   */
  @Bindable
  protected TermsAndConditionFragment mMBinder;

  /**
   * The view arguments are stored as they are given; a subclass supplies them in this order.
   */
  protected FragmentTermsAndConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarTermsAndCondition,
      ConstraintLayout clTermsAndCondition, FrameLayout flTermsAndCondition,
      ErrorBannerView incErrorBanner, LinearLayout llTermsAndCondition, WebView wvTermsAndCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarTermsAndCondition = actionBarTermsAndCondition;
    this.clTermsAndCondition = clTermsAndCondition;
    this.flTermsAndCondition = flTermsAndCondition;
    this.incErrorBanner = incErrorBanner;
    this.llTermsAndCondition = llTermsAndCondition;
    this.wvTermsAndCondition = wvTermsAndCondition;
  }

  @Nullable
  public TermsAndConditionFragment getMBinder() {
    // Returns the fragment last stored by setMBinder, or null before any call.
    return mMBinder;
  }

  /**
   * Left abstract so the layout's subclass decides how storing the binder marks its bindings
   * dirty.
   */
  public abstract void setMBinder(@Nullable TermsAndConditionFragment mBinder);

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this and the four-argument form inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<FragmentTermsAndConditionsBinding>inflateInternal(inflater, R.layout.fragment_terms_and_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no layout params from a container.
    return ViewDataBinding.<FragmentTermsAndConditionsBinding>inflateInternal(inflater, R.layout.fragment_terms_and_conditions, null, false, component);
  }

  public static FragmentTermsAndConditionsBinding bind(@NonNull View view) {
    // The view must come from fragment_terms_and_conditions, since the layout id selects the
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsAndConditionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning a binding for this layout id.
    return (FragmentTermsAndConditionsBinding)bind(component, view, R.layout.fragment_terms_and_conditions);
  }
}
