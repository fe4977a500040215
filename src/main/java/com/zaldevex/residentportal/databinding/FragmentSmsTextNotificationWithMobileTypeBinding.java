/*
 * Declares the typed view references of the SMS notification layout that carries a phone number
 * list and three actions, along with the static factories that create them. The inflate overloads
 * go through inflateInternal with R.layout.fragment_sms_text_notification_with_mobile_type, and
 * the bind overloads wrap a tree that already exists. Any overload without a component takes
 * DataBindingUtil's default component. The protected constructor takes fourteen views from a
 * concrete subclass and stores each one in a final field, so the references stay fixed for the
 * life of the binding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentSmsTextNotificationWithMobileTypeBinding extends ViewDataBinding {
  /**
   * Every field is final and set once in the constructor from the view the subclass located, so
   * callers can read it directly but cannot reassign it.
   */
  @NonNull
  public final ActionBarView abSMSTextNotificationMobileType;

  /**
   * btnAddMobileNumber, btnMakeThisMyMobileNumber and btnReplaceWithMobileNumber share the
   * BaseButtonView type, so only the constructor argument order keeps them apart.
   */
  @NonNull
  public final BaseButtonView btnAddMobileNumber;

  @NonNull
  public final BaseButtonView btnMakeThisMyMobileNumber;

  @NonNull
  public final BaseButtonView btnReplaceWithMobileNumber;

  @NonNull
  public final ConstraintLayout clRootSMSTextNotificationMobileType;

  @NonNull
  public final FrameLayout flSMSTextNotificationMobileTypeLoader;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final NestedScrollView nsvContainer;

  /**
   * No adapter or layout manager is set here. A RecyclerView shows no items until the caller
   * supplies both.
   */
  @NonNull
  public final RecyclerView rvPhoneNumbers;

  @NonNull
  public final TextViewBlackPrimary txtSMSTextNotificationMobileType;

  @NonNull
  public final TextView txtVerbiage;

  @NonNull
  public final ErrorBannerView viewErrorSMSTextNotificationMobileType;

  @NonNull
  public final View viewWithWhiteColorSMSTextNotificationMobileType;

  /**
   * _localFieldCount tells the superclass how many observable fields to track, and the subclass
   * passes 0. The views arrive in the alphabetic order of the fields, so a subclass must keep to
   * this order. Because three parameters share a type, a swapped pair would still compile.
   */
  protected FragmentSmsTextNotificationWithMobileTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView abSMSTextNotificationMobileType,
      BaseButtonView btnAddMobileNumber, BaseButtonView btnMakeThisMyMobileNumber,
      BaseButtonView btnReplaceWithMobileNumber,
      ConstraintLayout clRootSMSTextNotificationMobileType,
      FrameLayout flSMSTextNotificationMobileTypeLoader, Guideline gdlLeft, Guideline gdlRight,
      NestedScrollView nsvContainer, RecyclerView rvPhoneNumbers,
      TextViewBlackPrimary txtSMSTextNotificationMobileType, TextView txtVerbiage,
      ErrorBannerView viewErrorSMSTextNotificationMobileType,
      View viewWithWhiteColorSMSTextNotificationMobileType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abSMSTextNotificationMobileType = abSMSTextNotificationMobileType;
    this.btnAddMobileNumber = btnAddMobileNumber;
    this.btnMakeThisMyMobileNumber = btnMakeThisMyMobileNumber;
    this.btnReplaceWithMobileNumber = btnReplaceWithMobileNumber;
    this.clRootSMSTextNotificationMobileType = clRootSMSTextNotificationMobileType;
    this.flSMSTextNotificationMobileTypeLoader = flSMSTextNotificationMobileTypeLoader;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.nsvContainer = nsvContainer;
    this.rvPhoneNumbers = rvPhoneNumbers;
    this.txtSMSTextNotificationMobileType = txtSMSTextNotificationMobileType;
    this.txtVerbiage = txtVerbiage;
    this.viewErrorSMSTextNotificationMobileType = viewErrorSMSTextNotificationMobileType;
    this.viewWithWhiteColorSMSTextNotificationMobileType = viewWithWhiteColorSMSTextNotificationMobileType;
  }

  @NonNull
  public static FragmentSmsTextNotificationWithMobileTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmsTextNotificationWithMobileTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // LayoutInflater attaches the new view to root only when attachToRoot is true. Otherwise root
    // only lends its layout parameters.
    return ViewDataBinding.<FragmentSmsTextNotificationWithMobileTypeBinding>inflateInternal(inflater, R.layout.fragment_sms_text_notification_with_mobile_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmsTextNotificationWithMobileTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent given, this delegates to the overload that passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmsTextNotificationWithMobileTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the new root without layout parameters, and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentSmsTextNotificationWithMobileTypeBinding>inflateInternal(inflater, R.layout.fragment_sms_text_notification_with_mobile_type, null, false, component);
  }

  public static FragmentSmsTextNotificationWithMobileTypeBinding bind(@NonNull View view) {
    // Wraps a tree that is already inflated and does not inflate a second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmsTextNotificationWithMobileTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds. The cast is valid only for a
    // view inflated from R.layout.fragment_sms_text_notification_with_mobile_type.
    return (FragmentSmsTextNotificationWithMobileTypeBinding)bind(component, view, R.layout.fragment_sms_text_notification_with_mobile_type);
  }
}
