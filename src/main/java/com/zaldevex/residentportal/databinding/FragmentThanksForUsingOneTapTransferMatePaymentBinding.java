/*
 * Holds typed, final references to the views of the one-tap transfer payment thanks layout and
 * offers static ways to create them. The inflate overloads inflate
 * R.layout.fragment_thanks_for_using_one_tap_transfer_mate_payment, and the bind overloads attach
 * to a root view that already exists. The non-deprecated overloads fill in DataBindingUtil's
 * default component and forward to the deprecated ones, which call into ViewDataBinding. The
 * subclass FragmentThanksForUsingOneTapTransferMatePaymentBindingImpl finds the views and passes
 * them to the protected constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class FragmentThanksForUsingOneTapTransferMatePaymentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.zaldevex.residentportal.common.components.ActionBarView actionBarMakeOneTapPayment;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardPaymentSuccessfulPanel;

  /**
   * Root of the layout; the subclass passes the root view into this field.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMakeOneTapPayment;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintThanksForUsingPanel;

  @NonNull
  public final android.widget.FrameLayout flLoader;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineLeft;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineRight;

  /**
   * Typed as AppCompatImageView here, whereas FragmentThanksForUsingOneTapPaymentBindingImpl casts
   * the view with the same id to BaseImageView.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgTickMark;

  @NonNull
  public final com.zaldevex.residentportal.common.components.RPErrorBanner incErrorBanner;

  @NonNull
  public final com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtHeader;

  @NonNull
  public final com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtHeaderDescription;

  /**
   * Stores each view once. The parameter order here is the order into which the subclass must cast
   * its bindings array, and _localFieldCount sizes the base class's tracking of observed fields.
   */
  protected FragmentThanksForUsingOneTapTransferMatePaymentBinding(Object _bindingComponent,
      View _root, int _localFieldCount,
      com.zaldevex.residentportal.common.components.ActionBarView actionBarMakeOneTapPayment,
      com.google.android.material.card.MaterialCardView cardPaymentSuccessfulPanel,
      androidx.constraintlayout.widget.ConstraintLayout clMakeOneTapPayment,
      androidx.constraintlayout.widget.ConstraintLayout constraintThanksForUsingPanel,
      android.widget.FrameLayout flLoader, androidx.constraintlayout.widget.Guideline guidelineLeft,
      androidx.constraintlayout.widget.Guideline guidelineRight,
      androidx.appcompat.widget.AppCompatImageView imgTickMark,
      com.zaldevex.residentportal.common.components.RPErrorBanner incErrorBanner,
      com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtHeader,
      com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView txtHeaderDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarMakeOneTapPayment = actionBarMakeOneTapPayment;
    this.cardPaymentSuccessfulPanel = cardPaymentSuccessfulPanel;
    this.clMakeOneTapPayment = clMakeOneTapPayment;
    this.constraintThanksForUsingPanel = constraintThanksForUsingPanel;
    this.flLoader = flLoader;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imgTickMark = imgTickMark;
    this.incErrorBanner = incErrorBanner;
    this.txtHeader = txtHeader;
    this.txtHeaderDescription = txtHeaderDescription;
  }

  @NonNull
  public static FragmentThanksForUsingOneTapTransferMatePaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThanksForUsingOneTapTransferMatePaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout, attaching it to root only when attachToRoot is true, and returns the
    // binding made for its root view. The untyped component is passed through as given.
    return ViewDataBinding.<FragmentThanksForUsingOneTapTransferMatePaymentBinding>inflateInternal(inflater, R.layout.fragment_thanks_for_using_one_tap_transfer_mate_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThanksForUsingOneTapTransferMatePaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThanksForUsingOneTapTransferMatePaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, LayoutInflater turns none of the root view's layout_ attributes into
    // LayoutParams, so whoever adds the returned root to a container supplies them.
    return ViewDataBinding.<FragmentThanksForUsingOneTapTransferMatePaymentBinding>inflateInternal(inflater, R.layout.fragment_thanks_for_using_one_tap_transfer_mate_payment, null, false, component);
  }

  public static FragmentThanksForUsingOneTapTransferMatePaymentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, without inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThanksForUsingOneTapTransferMatePaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The compiler does not check this cast, so it succeeds only if the binding created for this
    // layout id is of this type.
    return (FragmentThanksForUsingOneTapTransferMatePaymentBinding)bind(component, view, R.layout.fragment_thanks_for_using_one_tap_transfer_mate_payment);
  }
}
