/*
 * Holds typed references to the thirteen views of the one-tap payment charitable donation layout:
 * two recycler views for charities and amounts, a text view for the no-charities case, save and
 * cancel buttons, and the guidelines and barrier that position them. Unlike the other bindings
 * here, it declares no binder variable, so it carries views only and has no setter to implement.
 * All static factory overloads end in ViewDataBinding.inflateInternal or bind with this layout's
 * resource id. Those without a component argument substitute DataBindingUtil's default component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public abstract class FragmentOneTapPaymentAddCharitableDonationBinding extends ViewDataBinding {
  /**
   * The barrier and the three guidelines hold no content; they are constraint anchors the layout
   * uses to place the other views.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final MidSmallMiniButtonView btnCancel;

  @NonNull
  public final MidSmallMiniButtonView btnSave;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  /**
   * Root view of the binding; the subclass passes slot 0 here.
   */
  @NonNull
  public final ConstraintLayout rlRootLayout;

  @NonNull
  public final RecyclerView rvAmountsList;

  @NonNull
  public final RecyclerView rvCharitiesList;

  /**
   * Filled from the view with id scroll_view.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ReSkinGenericTextView txtHeader;

  @NonNull
  public final ReSkinGenericTextView txtNoCharitiesAvailable;

  /**
   * Parameters are in alphabetical field order. Two MidSmallMiniButtonView and two RecyclerView
   * parameters sit side by side, so a swapped argument would still compile and store the wrong
   * view.
   */
  protected FragmentOneTapPaymentAddCharitableDonationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier bottomBarrier, MidSmallMiniButtonView btnCancel,
      MidSmallMiniButtonView btnSave, LinearLayout buttonContainer, Guideline centerGuideline,
      Guideline gdlLeft, Guideline gdlRight, ConstraintLayout rlRootLayout,
      RecyclerView rvAmountsList, RecyclerView rvCharitiesList, ScrollView scrollView,
      ReSkinGenericTextView txtHeader, ReSkinGenericTextView txtNoCharitiesAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarrier = bottomBarrier;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.buttonContainer = buttonContainer;
    this.centerGuideline = centerGuideline;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.rlRootLayout = rlRootLayout;
    this.rvAmountsList = rvAmountsList;
    this.rvCharitiesList = rvCharitiesList;
    this.scrollView = scrollView;
    this.txtHeader = txtHeader;
    this.txtNoCharitiesAvailable = txtNoCharitiesAvailable;
  }

  @NonNull
  public static FragmentOneTapPaymentAddCharitableDonationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation through the component overload, with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentOneTapPaymentAddCharitableDonationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOneTapPaymentAddCharitableDonationBinding>inflateInternal(inflater, R.layout.fragment_one_tap_payment_add_charitable_donation, null, false, component);
  }

  @NonNull
  public static FragmentOneTapPaymentAddCharitableDonationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; pass attachToRoot true only when root should
    // receive the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentOneTapPaymentAddCharitableDonationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneTapPaymentAddCharitableDonationBinding>inflateInternal(inflater, R.layout.fragment_one_tap_payment_add_charitable_donation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOneTapPaymentAddCharitableDonationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentOneTapPaymentAddCharitableDonationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOneTapPaymentAddCharitableDonationBinding)bind(component, view, R.layout.fragment_one_tap_payment_add_charitable_donation);
  }
}
