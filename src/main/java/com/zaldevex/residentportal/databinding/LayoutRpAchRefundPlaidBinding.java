/*
 * Holds the two views of the ACH refund layout, a button and a verbiage text view, and offers ways
 * to inflate that layout or attach to an already inflated view. Each short overload fills in
 * DataBindingUtil's default component and forwards to a deprecated overload that takes the
 * component explicitly. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_rp_ach_refund_plaid and cast the result to this type.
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
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class LayoutRpAchRefundPlaidBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnAddACHAccount;

  @NonNull
  public final TextViewBlackPrimary txtAchVerbiage;

  /**
   * Stores the views that a concrete subclass found in the inflated tree; the local field count
   * goes to ViewDataBinding unchanged.
   */
  protected LayoutRpAchRefundPlaidBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnAddACHAccount,
      TextViewBlackPrimary txtAchVerbiage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddACHAccount = btnAddACHAccount;
    this.txtAchVerbiage = txtAchVerbiage;
  }

  @NonNull
  public static LayoutRpAchRefundPlaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRpAchRefundPlaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRpAchRefundPlaidBinding>inflateInternal(inflater, R.layout.layout_rp_ach_refund_plaid, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRpAchRefundPlaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRpAchRefundPlaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<LayoutRpAchRefundPlaidBinding>inflateInternal(inflater, R.layout.layout_rp_ach_refund_plaid, null, false, component);
  }

  public static LayoutRpAchRefundPlaidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRpAchRefundPlaidBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout rather than inflating new
    // views.
    return (LayoutRpAchRefundPlaidBinding)bind(component, view, R.layout.layout_rp_ach_refund_plaid);
  }
}
