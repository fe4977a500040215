/*
 * Exposes typed references to the views of the Plaid confirmation layout. Two of the fields hold
 * bindings of the dots-between-texts layout rather than views. Callers get an instance from the
 * static inflate and bind methods, which pass the layout resource and a binding component to
 * ViewDataBinding. The concrete subclass fills every final field through the protected
 * constructor. There is no bindable variable, so the class only gives access to views and nested
 * bindings.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.RPCommonEditText;
import com.zaldevex.residentportal.common.components.RPOfacScreeningFormView;
import com.zaldevex.residentportal.common.components.SegmentWithTwoOption;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

/**
 * The fields are final and assigned only in the constructor, so each instance keeps the same views
 * and nested bindings for its lifetime.
 */
public abstract class FragmentRpPlaidConfirmationBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view: the views inside that part of the layout are reached through its
   * own fields.
   */
  @NonNull
  public final LayoutRpDotsInBetweenTextsBinding accountInformation;

  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final BaseButtonView btnCancel;

  @NonNull
  public final BaseButtonView btnConfirm;

  @NonNull
  public final RPCommonEditText edtNameOnAccount;

  @NonNull
  public final FrameLayout flPlaidConfirmationScreen;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final NestedScrollView nsvPlaidConfirmation;

  @NonNull
  public final RPOfacScreeningFormView ofacScreeningFormViewForPlaid;

  /**
   * Has the same type as accountInformation, so swapping the two in the constructor would compile;
   * each must come from its own part of the layout.
   */
  @NonNull
  public final LayoutRpDotsInBetweenTextsBinding rountingInformation;

  @NonNull
  public final TextViewBlackPrimary txtBankName;

  @NonNull
  public final TextViewBlackPrimary txtSegmentTitle;

  @NonNull
  public final TextViewBlackPrimary txtTitle;

  @NonNull
  public final SegmentWithTwoOption viewPetSegment;

  /**
   * Only stores what the subclass hands over. Several parameters share types: the two nested
   * bindings, the two BaseButtonView instances, the two Guideline instances and the three
   * TextViewBlackPrimary instances. Argument order is the only thing keeping each field on the
   * right view.
   */
  protected FragmentRpPlaidConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutRpDotsInBetweenTextsBinding accountInformation,
      ActionBarView actionBarView, BaseButtonView btnCancel, BaseButtonView btnConfirm,
      RPCommonEditText edtNameOnAccount, FrameLayout flPlaidConfirmationScreen, Guideline gdlLeft,
      Guideline gdlRight, ErrorBannerView incErrorBanner, NestedScrollView nsvPlaidConfirmation,
      RPOfacScreeningFormView ofacScreeningFormViewForPlaid,
      LayoutRpDotsInBetweenTextsBinding rountingInformation,
      TextViewBlackPrimary txtBankName, TextViewBlackPrimary txtSegmentTitle,
      TextViewBlackPrimary txtTitle, SegmentWithTwoOption viewPetSegment) {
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
  public static FragmentRpPlaidConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRpPlaidConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the confirmation layout, attaching it to root when attachToRoot is
    // true, and the result is narrowed to this type.
    return (FragmentRpPlaidConfirmationBinding)ViewDataBinding.<FragmentRpPlaidConfirmationBinding>inflateInternal(inflater, R.layout.fragment_rp_plaid_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRpPlaidConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRpPlaidConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned view is detached, and the caller must add it to a
    // hierarchy.
    return (FragmentRpPlaidConfirmationBinding)ViewDataBinding.<FragmentRpPlaidConfirmationBinding>inflateInternal(inflater, R.layout.fragment_rp_plaid_confirmation, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentRpPlaidConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRpPlaidConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind receives the component, the view and the layout id, and its result is cast to
    // this type.
    return (FragmentRpPlaidConfirmationBinding)bind(component, view, R.layout.fragment_rp_plaid_confirmation);
  }
}
