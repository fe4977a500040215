/*
 * Declares typed view references for the dialog_homebody_reward_info layout and the static
 * factories that inflate that layout or bind an existing view of it. Every factory overload ends
 * in ViewDataBinding.inflateInternal or bind with the same layout id, and DataBindingUtil's
 * default component is used when none is given. A concrete subclass fills the final fields from
 * the mapped views. No bindable variables are declared, so there are no setters.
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
import com.zaldevex.residentportal.common.components.textview.BaseTextView;

public abstract class DialogHomebodyRewardInfoBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnClose;

  @NonNull
  public final LinearLayout clPaymentDashboardBalance;

  @NonNull
  public final ConstraintLayout clPaymentDashboardBalanceRoot;

  @NonNull
  public final BaseTextView txtMinimumPointsInfo;

  /**
   * Only subclasses call this, with views already resolved from the layout. _localFieldCount is
   * the number of observable fields the base class tracks.
   */
  protected DialogHomebodyRewardInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnClose, LinearLayout clPaymentDashboardBalance,
      ConstraintLayout clPaymentDashboardBalanceRoot, BaseTextView txtMinimumPointsInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.clPaymentDashboardBalance = clPaymentDashboardBalance;
    this.clPaymentDashboardBalanceRoot = clPaymentDashboardBalanceRoot;
    this.txtMinimumPointsInfo = txtMinimumPointsInfo;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static DialogHomebodyRewardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and is passed through to inflateInternal without a check.
   */
  @Deprecated
  @NonNull
  public static DialogHomebodyRewardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomebodyRewardInfoBinding>inflateInternal(inflater, R.layout.dialog_homebody_reward_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until something
   * attaches it.
   */
  @NonNull
  public static DialogHomebodyRewardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHomebodyRewardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHomebodyRewardInfoBinding>inflateInternal(inflater, R.layout.dialog_homebody_reward_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new view tree.
   */
  public static DialogHomebodyRewardInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomebodyRewardInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class choose which binding class to build for the view.
    return (DialogHomebodyRewardInfoBinding)bind(component, view, R.layout.dialog_homebody_reward_info);
  }
}
