/*
 * Exposes the ten views of the fragment_privacy_request_success layout as typed final fields for
 * the fragment that shows a sent request. Each inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The library then
 * builds the concrete subclass, which finds the views and hands them to the protected constructor.
 * The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() as the binding
 * component.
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
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

/**
 * Abstract, so only a subclass that knows each view's slot can fill the fields; callers obtain
 * instances through the static methods.
 */
public abstract class FragmentPrivacyRequestSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final BaseButtonView btnOkay;

  @NonNull
  public final ConstraintLayout clClassifiedsFragment;

  @NonNull
  public final FrameLayout flLoaderContainer;

  @NonNull
  public final Guideline gdlEnd;

  @NonNull
  public final Guideline gdlStart;

  @NonNull
  public final NestedScrollView nsvErrorLabel;

  @NonNull
  public final TextViewBlackPrimary txtSuccessDescriptionDttm;

  @NonNull
  public final TextViewBlackPrimary txtSuccessDescriptionEmail;

  @NonNull
  public final BackButtonWithText txtSuccessTitle;

  /**
   * A subclass must pass the views in exactly this order. gdlEnd and gdlStart are both Guideline,
   * and txtSuccessDescriptionDttm and txtSuccessDescriptionEmail are both TextViewBlackPrimary.
   * Swapping either pair would compile but bind the wrong view. _localFieldCount is the number of
   * observed fields the base class tracks.
   */
  protected FragmentPrivacyRequestSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarView, BaseButtonView btnOkay,
      ConstraintLayout clClassifiedsFragment, FrameLayout flLoaderContainer, Guideline gdlEnd,
      Guideline gdlStart, NestedScrollView nsvErrorLabel,
      TextViewBlackPrimary txtSuccessDescriptionDttm,
      TextViewBlackPrimary txtSuccessDescriptionEmail, BackButtonWithText txtSuccessTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.btnOkay = btnOkay;
    this.clClassifiedsFragment = clClassifiedsFragment;
    this.flLoaderContainer = flLoaderContainer;
    this.gdlEnd = gdlEnd;
    this.gdlStart = gdlStart;
    this.nsvErrorLabel = nsvErrorLabel;
    this.txtSuccessDescriptionDttm = txtSuccessDescriptionDttm;
    this.txtSuccessDescriptionEmail = txtSuccessDescriptionEmail;
    this.txtSuccessTitle = txtSuccessTitle;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentPrivacyRequestSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The four-argument inflate overload and the two-argument one below are where the success layout
   * id is fixed for inflation.
   */
  @NonNull
  @Deprecated
  public static FragmentPrivacyRequestSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyRequestSuccessBinding>inflateInternal(inflater, R.layout.fragment_privacy_request_success, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view has no container layout parameters until it is attached.
   */
  @NonNull
  public static FragmentPrivacyRequestSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyRequestSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivacyRequestSuccessBinding>inflateInternal(inflater, R.layout.fragment_privacy_request_success, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from the success layout, using the default component.
   */
  public static FragmentPrivacyRequestSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyRequestSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on R.layout.fragment_privacy_request_success resolving to a subclass of this
    // class.
    return (FragmentPrivacyRequestSuccessBinding)bind(component, view, R.layout.fragment_privacy_request_success);
  }
}
