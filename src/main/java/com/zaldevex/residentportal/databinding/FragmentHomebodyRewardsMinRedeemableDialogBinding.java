/*
 * Defines the binding for the homebody rewards minimum-redeemable dialog layout: six final view
 * fields, one bindable reference to the dialog object, and static inflate and bind entry points.
 * The abstract setter is the only way to supply that reference, and the getter returns whatever
 * was last set, so callers pass the dialog in after inflating. Overloads without a component
 * forward DataBindingUtil's default one to the deprecated overloads, which hand this layout's
 * resource to ViewDataBinding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.HomebodyRewardsMinRedeemableDialog;

public abstract class FragmentHomebodyRewardsMinRedeemableDialogBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnHomebodyRewardMinRedeemableClose;

  @NonNull
  public final ConstraintLayout clHomebodyRewardMinRedeemable;

  @NonNull
  public final ConstraintLayout clHomebodyRewardMinRedeemableRoot;

  @NonNull
  public final TextViewBlackPrimary txtHomebodyRewardMinRedeemableHeading;

  @NonNull
  public final ReSkinGenericTextView txtMinimumRedeemableAmountAndPoints;

  @NonNull
  public final View viewHomebodyRewardMinRedeemable;

  @Bindable
  protected HomebodyRewardsMinRedeemableDialog mHomebodyRewardsMinRedeemableDialog;

  /**
   * View arguments arrive already cast from the looked-up view array and are stored once; their
   * order must match the subclass's call.
   */
  protected FragmentHomebodyRewardsMinRedeemableDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnHomebodyRewardMinRedeemableClose,
      ConstraintLayout clHomebodyRewardMinRedeemable,
      ConstraintLayout clHomebodyRewardMinRedeemableRoot,
      TextViewBlackPrimary txtHomebodyRewardMinRedeemableHeading,
      ReSkinGenericTextView txtMinimumRedeemableAmountAndPoints, View viewHomebodyRewardMinRedeemable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHomebodyRewardMinRedeemableClose = btnHomebodyRewardMinRedeemableClose;
    this.clHomebodyRewardMinRedeemable = clHomebodyRewardMinRedeemable;
    this.clHomebodyRewardMinRedeemableRoot = clHomebodyRewardMinRedeemableRoot;
    this.txtHomebodyRewardMinRedeemableHeading = txtHomebodyRewardMinRedeemableHeading;
    this.txtMinimumRedeemableAmountAndPoints = txtMinimumRedeemableAmountAndPoints;
    this.viewHomebodyRewardMinRedeemable = viewHomebodyRewardMinRedeemable;
  }

  /**
   * Implemented by the subclass, which keeps the value in mHomebodyRewardsMinRedeemableDialog;
   * null is allowed.
   */
  public abstract void setHomebodyRewardsMinRedeemableDialog(
      @Nullable HomebodyRewardsMinRedeemableDialog homebodyRewardsMinRedeemableDialog);

  @Nullable
  public HomebodyRewardsMinRedeemableDialog getHomebodyRewardsMinRedeemableDialog() {
    // Returns null if no dialog has been set yet.
    return mHomebodyRewardsMinRedeemableDialog;
  }

  @NonNull
  public static FragmentHomebodyRewardsMinRedeemableDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; the view is added to root only when attachToRoot is true, and
    // root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomebodyRewardsMinRedeemableDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomebodyRewardsMinRedeemableDialogBinding>inflateInternal(inflater, R.layout.fragment_homebody_rewards_min_redeemable_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomebodyRewardsMinRedeemableDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomebodyRewardsMinRedeemableDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the returned root is detached, so the caller must add it to a container or
    // dialog itself.
    return ViewDataBinding.<FragmentHomebodyRewardsMinRedeemableDialogBinding>inflateInternal(inflater, R.layout.fragment_homebody_rewards_min_redeemable_dialog, null, false, component);
  }

  public static FragmentHomebodyRewardsMinRedeemableDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomebodyRewardsMinRedeemableDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for this layout's id around an existing view; the cast assumes the view
    // was inflated from that layout.
    return (FragmentHomebodyRewardsMinRedeemableDialogBinding)bind(component, view, R.layout.fragment_homebody_rewards_min_redeemable_dialog);
  }
}
