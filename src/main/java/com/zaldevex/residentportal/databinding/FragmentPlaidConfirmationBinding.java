/*
 * Declares typed handles for every view the confirmation layout exposes, plus static factories
 * that either inflate that layout or attach to a hierarchy that already exists. Each handle is a
 * final field filled once through the protected constructor, so it never changes after
 * construction. The four non-deprecated factories all hand DataBindingUtil's default component to
 * a deprecated overload that does the work. That overload asks ViewDataBinding for the binding and
 * casts it to this type. Two handles are nested bindings rather than views.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.CommonEditText;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.OfacScreeningFormView;
import com.zaldevex.residentportal.common.components.SegmentWithTwoOption;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

/**
 * Abstract, so instances only come from the factories. Each factory casts what the library
 * returns, so the layout must map to a subclass of this type or the cast throws.
 */
public abstract class FragmentPlaidConfirmationBinding extends ViewDataBinding {
  /**
   * This is a nested binding object, not a view. In the concrete subclass it is the first of two
   * includes of the same small layout.
   */
  @NonNull
  public final LayoutDotsInBetweenTextsBinding accountInformation;

  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final BaseButtonView btnCancel;

  @NonNull
  public final BaseButtonView btnConfirm;

  @NonNull
  public final CommonEditText edtNameOnAccount;

  @NonNull
  public final FrameLayout flPlaidConfirmationScreen;

  /**
   * The two Guideline handles are layout anchors. They draw nothing themselves.
   */
  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final NestedScrollView nsvPlaidConfirmation;

  @NonNull
  public final OfacScreeningFormView ofacScreeningFormViewForPlaid;

  /**
   * Same binding type as accountInformation. The concrete subclass fills it from the second
   * include of that layout.
   */
  @NonNull
  public final LayoutDotsInBetweenTextsBinding rountingInformation;

  @NonNull
  public final TextViewBlackPrimary txtBankName;

  @NonNull
  public final TextViewBlackPrimary txtSegmentTitle;

  @NonNull
  public final TextViewBlackPrimary txtTitle;

  @NonNull
  public final SegmentWithTwoOption viewPetSegment;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields. The concrete
   * subclass passes 2, one slot per nested binding. The remaining arguments must arrive in
   * declaration order, because each one is stored in the field of the same name.
   */
  protected FragmentPlaidConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDotsInBetweenTextsBinding accountInformation, ActionBarView actionBarView,
      BaseButtonView btnCancel, BaseButtonView btnConfirm, CommonEditText edtNameOnAccount,
      FrameLayout flPlaidConfirmationScreen, Guideline gdlLeft, Guideline gdlRight,
      ErrorBannerView incErrorBanner, NestedScrollView nsvPlaidConfirmation,
      OfacScreeningFormView ofacScreeningFormViewForPlaid,
      LayoutDotsInBetweenTextsBinding rountingInformation, TextViewBlackPrimary txtBankName,
      TextViewBlackPrimary txtSegmentTitle, TextViewBlackPrimary txtTitle,
      SegmentWithTwoOption viewPetSegment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInformation = accountInformation;
    this.actionBarView = actionBarView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.edtNameOnAccount = edtNameOnAccount;
    this.flPlaidConfirmationScreen = flPlaidConfirmationScreen;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.incErrorBanner = incErrorBanner;
    this.nsvPlaidConfirmation = nsvPlaidConfirmation;
    this.ofacScreeningFormViewForPlaid = ofacScreeningFormViewForPlaid;
    this.rountingInformation = rountingInformation;
    this.txtBankName = txtBankName;
    this.txtSegmentTitle = txtSegmentTitle;
    this.txtTitle = txtTitle;
    this.viewPetSegment = viewPetSegment;
  }

  @NonNull
  public static FragmentPlaidConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless a default component has been set on DataBindingUtil,
    // and the deprecated overload accepts null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated  use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentPlaidConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true.
    // It then returns the binding the library maps to that layout, which is cast here.
    return (FragmentPlaidConfirmationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plaid_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaidConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the resulting view is never attached and the caller must add it
    // somewhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated  use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentPlaidConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater cannot build layout params for the
    // root from a parent. The root's layout attributes only take effect once the caller adds it to
    // a container.
    return (FragmentPlaidConfirmationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plaid_confirmation, null, false, component);
  }

  /**
   * The view passed in must be the root of this layout, because the library looks the layout up
   * from that view before building the binding.
   */
  public static FragmentPlaidConfirmationBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated  use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentPlaidConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind call returns a generic binding for the given layout id, and the cast
    // narrows it to this type.
    return (FragmentPlaidConfirmationBinding)bind(component, view, R.layout.fragment_plaid_confirmation);
  }
}
