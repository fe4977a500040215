/*
 * Declares the typed view handles for the roommates layout of the phone split auto-payment screen,
 * with static factories that inflate the layout or bind an existing view to it. Every factory ends
 * in inflateInternal or bind with this layout's id. The view fields are final and set once by the
 * constructor. mMBinder is the only mutable field, and it holds the phone fragment type, so a
 * tablet fragment cannot be stored here.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.TextWithLabelHorizontality;
import com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.ProposedSplitAutoPaymentFragment;

@SuppressWarnings("unchecked")
public abstract class LayoutProposedSplitAutoPaymentRoommatesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProposedSplitAutoPaymentRoommates;

  /**
   * A plain LinearLayout exposed as is. This binding adds no children to it, so any rows must be
   * added by the code holding the binding.
   */
  @NonNull
  public final LinearLayout llRoommateContainer;

  @NonNull
  public final TextWithLabelHorizontality txtWithLabelEstimatedMonthlyRent;

  @NonNull
  public final TextWithLabelHorizontality txtWithLabelYourPaymentAmount;

  /**
   * Typed as a bare View, so only generic View calls apply without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Null until a subclass's setMBinder stores the fragment.
   */
  @Bindable
  protected ProposedSplitAutoPaymentFragment mMBinder;

  protected LayoutProposedSplitAutoPaymentRoommatesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clProposedSplitAutoPaymentRoommates,
      LinearLayout llRoommateContainer,
      TextWithLabelHorizontality txtWithLabelEstimatedMonthlyRent,
      TextWithLabelHorizontality txtWithLabelYourPaymentAmount, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProposedSplitAutoPaymentRoommates = clProposedSplitAutoPaymentRoommates;
    this.llRoommateContainer = llRoommateContainer;
    this.txtWithLabelEstimatedMonthlyRent = txtWithLabelEstimatedMonthlyRent;
    this.txtWithLabelYourPaymentAmount = txtWithLabelYourPaymentAmount;
    this.vLine = vLine;
  }

  public abstract void setMBinder(@Nullable ProposedSplitAutoPaymentFragment mBinder);

  @Nullable
  public ProposedSplitAutoPaymentFragment getMBinder() {
    return mMBinder;
  }

  @NonNull
  public static LayoutProposedSplitAutoPaymentRoommatesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, the parent only supplies
    // layout params and the caller adds getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProposedSplitAutoPaymentRoommatesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProposedSplitAutoPaymentRoommatesBinding>inflateInternal(inflater, R.layout.layout_proposed_split_auto_payment_roommates, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProposedSplitAutoPaymentRoommatesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent at all, so the root's layout params from the XML are not applied
    // until the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProposedSplitAutoPaymentRoommatesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutProposedSplitAutoPaymentRoommatesBinding>inflateInternal(inflater, R.layout.layout_proposed_split_auto_payment_roommates, null, false, component);
  }

  public static LayoutProposedSplitAutoPaymentRoommatesBinding bind(@NonNull View view) {
    // Binds an already inflated view. The overload below casts the result, which expects the view
    // to come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProposedSplitAutoPaymentRoommatesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutProposedSplitAutoPaymentRoommatesBinding)bind(component, view, R.layout.layout_proposed_split_auto_payment_roommates);
  }
}
