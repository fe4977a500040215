/*
 * Exposes the eight views of the notification opt-in pop-up layout as final typed fields, so
 * callers reach them without lookups by id. A binding comes either from inflating the layout or
 * from binding an existing root. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated Object-typed ones, which
 * alone call into ViewDataBinding.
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

public abstract class DialogNotificationOptInPopUpBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnEnableNotifications;

  @NonNull
  public final BaseButtonView btnRemindMeLater;

  @NonNull
  public final LinearLayout clPaymentDashboardBalance;

  @NonNull
  public final ConstraintLayout clPaymentDashboardBalanceRoot;

  @NonNull
  public final BaseImageView imgBanner;

  @NonNull
  public final BaseTextView txtDescription;

  @NonNull
  public final BaseTextView txtHeader;

  @NonNull
  public final BaseTextView txtNoThanks;

  /**
   * Parameters arrive in the order of the subclass's casts. The three BaseTextView parameters
   * share a type, as do the two buttons, so an order mismatch would still compile but swap views
   * such as txtHeader and txtDescription.
   */
  protected DialogNotificationOptInPopUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnEnableNotifications, BaseButtonView btnRemindMeLater,
      LinearLayout clPaymentDashboardBalance, ConstraintLayout clPaymentDashboardBalanceRoot,
      BaseImageView imgBanner, BaseTextView txtDescription, BaseTextView txtHeader,
      BaseTextView txtNoThanks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnableNotifications = btnEnableNotifications;
    this.btnRemindMeLater = btnRemindMeLater;
    this.clPaymentDashboardBalance = clPaymentDashboardBalance;
    this.clPaymentDashboardBalanceRoot = clPaymentDashboardBalanceRoot;
    this.imgBanner = imgBanner;
    this.txtDescription = txtDescription;
    this.txtHeader = txtHeader;
    this.txtNoThanks = txtNoThanks;
  }

  @NonNull
  public static DialogNotificationOptInPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root stands alone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogNotificationOptInPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogNotificationOptInPopUpBinding)ViewDataBinding.<DialogNotificationOptInPopUpBinding>inflateInternal(inflater, R.layout.dialog_notification_opt_in_pop_up, null, false, bindingComponent);
  }

  @NonNull
  public static DialogNotificationOptInPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets its layout params apply to the root even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogNotificationOptInPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Returns the binding for the layout root; with attachToRoot true, that root has also been
    // added to the given parent.
    return (DialogNotificationOptInPopUpBinding)ViewDataBinding.<DialogNotificationOptInPopUpBinding>inflateInternal(inflater, R.layout.dialog_notification_opt_in_pop_up, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogNotificationOptInPopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogNotificationOptInPopUpBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects view to be the root of this layout; the library result is cast to this binding type.
    return (DialogNotificationOptInPopUpBinding)bind(bindingComponent, view, R.layout.dialog_notification_opt_in_pop_up);
  }
}
