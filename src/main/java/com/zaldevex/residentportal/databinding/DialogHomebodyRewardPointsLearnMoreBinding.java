/*
 * Holds typed references to the eight views of dialog_homebody_reward_points_learn_more and offers
 * static factories that build the binding. A factory either inflates that layout or wraps a view
 * already inflated from it. The constructor only assigns the views a subclass passes in. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with the same layout id, and falls back
 * to DataBindingUtil's default component when none is given. No bindable variables are declared.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.textview.BaseTextView;

public abstract class DialogHomebodyRewardPointsLearnMoreBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnCancel;

  @NonNull
  public final BaseButtonView btnContinueToHomebody;

  @NonNull
  public final LinearLayout clPaymentDashboardBalance;

  @NonNull
  public final ConstraintLayout clPaymentDashboardBalanceRoot;

  @NonNull
  public final BaseImageView imgEarnRedeemEnjoy;

  @NonNull
  public final BaseImageView imgHomebodyLogo;

  @NonNull
  public final BaseTextView txtDescription;

  @NonNull
  public final BaseTextView txtHeader;

  /**
   * Parameters come in alphabetical name order, not layout order. A subclass must cast each mapped
   * slot to the parameter in the matching position.
   */
  protected DialogHomebodyRewardPointsLearnMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnCancel, BaseButtonView btnContinueToHomebody,
      LinearLayout clPaymentDashboardBalance, ConstraintLayout clPaymentDashboardBalanceRoot,
      BaseImageView imgEarnRedeemEnjoy, BaseImageView imgHomebodyLogo, BaseTextView txtDescription,
      BaseTextView txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnContinueToHomebody = btnContinueToHomebody;
    this.clPaymentDashboardBalance = clPaymentDashboardBalance;
    this.clPaymentDashboardBalanceRoot = clPaymentDashboardBalanceRoot;
    this.imgEarnRedeemEnjoy = imgEarnRedeemEnjoy;
    this.imgHomebodyLogo = imgHomebodyLogo;
    this.txtDescription = txtDescription;
    this.txtHeader = txtHeader;
  }

  /**
   * attachToRoot true adds the inflated root to root. False uses root only for layout parameters.
   */
  @NonNull
  public static DialogHomebodyRewardPointsLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object and passes it straight to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static DialogHomebodyRewardPointsLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomebodyRewardPointsLearnMoreBinding>inflateInternal(inflater, R.layout.dialog_homebody_reward_points_learn_more, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached and has no container layout parameters.
   */
  @NonNull
  public static DialogHomebodyRewardPointsLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHomebodyRewardPointsLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHomebodyRewardPointsLearnMoreBinding>inflateInternal(inflater, R.layout.dialog_homebody_reward_points_learn_more, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating a new tree.
   */
  public static DialogHomebodyRewardPointsLearnMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomebodyRewardPointsLearnMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class choose which binding class to build for this view.
    return (DialogHomebodyRewardPointsLearnMoreBinding)bind(component, view, R.layout.dialog_homebody_reward_points_learn_more);
  }
}
