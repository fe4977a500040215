/*
 * Exposes the views of the fragment_privacy_request_form layout as typed final fields, so fragment
 * code can reach them without looking them up by id. Each static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The data binding
 * library then creates a concrete subclass, which finds the thirteen views and passes them to the
 * protected constructor. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and they are the ones not marked deprecated.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.EmailEditText;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.ExpandedEdittext;
import com.zaldevex.residentportal.common.components.PhoneNumberComponent;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

/**
 * Abstract, so only a subclass that knows where each view sits in the inflated tree can fill the
 * fields; callers get instances from the static inflate and bind methods.
 */
public abstract class FragmentPrivacyRequestFormBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final BaseButtonView btnSendRequest;

  @NonNull
  public final ConstraintLayout clPrivacyRequestParent;

  @NonNull
  public final EmailEditText edtEmail;

  @NonNull
  public final ExpandedEdittext edtOtherType;

  @NonNull
  public final FrameLayout flLoaderContainer;

  @NonNull
  public final Guideline gdlEnd;

  @NonNull
  public final Guideline gdlStart;

  @NonNull
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final NestedScrollView nsvRequestViewsContainer;

  @NonNull
  public final TextViewBlackPrimary txtRequestDescription;

  @NonNull
  public final BackButtonWithText txtRequestTitle;

  @NonNull
  public final PhoneNumberComponent viewPrimaryPhone;

  /**
   * Each view argument is stored once in its matching final field. A subclass must pass the views
   * in exactly this order. gdlEnd and gdlStart are both Guideline, so swapping them would still
   * compile but would bind the wrong guideline. _localFieldCount tells the base class how many
   * observed fields it must track.
   */
  protected FragmentPrivacyRequestFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarView, BaseButtonView btnSendRequest,
      ConstraintLayout clPrivacyRequestParent, EmailEditText edtEmail,
      ExpandedEdittext edtOtherType, FrameLayout flLoaderContainer, Guideline gdlEnd,
      Guideline gdlStart, ErrorBannerView incErrorBanner, NestedScrollView nsvRequestViewsContainer,
      TextViewBlackPrimary txtRequestDescription, BackButtonWithText txtRequestTitle,
      PhoneNumberComponent viewPrimaryPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.btnSendRequest = btnSendRequest;
    this.clPrivacyRequestParent = clPrivacyRequestParent;
    this.edtEmail = edtEmail;
    this.edtOtherType = edtOtherType;
    this.flLoaderContainer = flLoaderContainer;
    this.gdlEnd = gdlEnd;
    this.gdlStart = gdlStart;
    this.incErrorBanner = incErrorBanner;
    this.nsvRequestViewsContainer = nsvRequestViewsContainer;
    this.txtRequestDescription = txtRequestDescription;
    this.txtRequestTitle = txtRequestTitle;
    this.viewPrimaryPhone = viewPrimaryPhone;
  }

  /**
   * Inflates the layout under an optional parent. With attachToRoot true the new tree is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentPrivacyRequestFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The two-argument inflate overload below and this one are where the layout id is fixed, and
   * that id decides which binding class the library builds.
   */
  @NonNull
  @Deprecated
  public static FragmentPrivacyRequestFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyRequestFormBinding>inflateInternal(inflater, R.layout.fragment_privacy_request_form, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until
   * something adds it to one.
   */
  @NonNull
  public static FragmentPrivacyRequestFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyRequestFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyRequestFormBinding>inflateInternal(inflater, R.layout.fragment_privacy_request_form, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, using the default binding
   * component.
   */
  public static FragmentPrivacyRequestFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyRequestFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on R.layout.fragment_privacy_request_form resolving to a subclass of this
    // class.
    return (FragmentPrivacyRequestFormBinding)bind(component, view, R.layout.fragment_privacy_request_form);
  }
}
