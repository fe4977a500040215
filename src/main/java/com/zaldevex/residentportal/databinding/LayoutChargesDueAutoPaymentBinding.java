/*
 * Holds final, typed references to the views of layout_charges_due_auto_payment and the static
 * factories that produce them. Callers get an instance from an inflate overload, which builds a
 * new view tree from the layout id, or from bind, which wraps a view tree that already exists.
 * Each path ends in a ViewDataBinding helper that creates the concrete subclass, and that subclass
 * hands the mapped views to the constructor here. The fields are assigned once and never change
 * afterwards.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class LayoutChargesDueAutoPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChargerDueAutoPaymentParent;

  /**
   * The subclass passes the layout's root view, slot 0 of its mapped array, into this field rather
   * than a child view.
   */
  @NonNull
  public final ConstraintLayout clParentMonthlyAutoPayment;

  @NonNull
  public final BaseImageView imgChargesDueDelete;

  @NonNull
  public final BaseImageView imgChargesDueEdit;

  @NonNull
  public final AppCompatTextView txtChargerDueAutoPaymentHold;

  @NonNull
  public final TextViewBlackPrimary txtChargesDueRewardsCreditCard;

  @NonNull
  public final TextViewBlackPrimary txtChargesDueTotalBalance;

  @NonNull
  public final TextViewBlackPrimary txtEndMonth;

  @NonNull
  public final AppCompatTextView txtPaymentAccountNeedsRelinkChargesDue;

  @NonNull
  public final TextViewBlackPrimary txtPaymentDay;

  @NonNull
  public final TextViewBlackPrimary txtStartMonth;

  @NonNull
  public final TextViewBlackPrimary txtTempSuspendedByProperty;

  @NonNull
  public final FrameLayout viewGrayedOutChargesDue;

  /**
   * Argument order must match the order in which the subclass casts its mapped views. Most
   * arguments share the TextViewBlackPrimary type, so swapping two of them would still compile but
   * would store the wrong view in each field.
   */
  protected LayoutChargesDueAutoPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clChargerDueAutoPaymentParent,
      ConstraintLayout clParentMonthlyAutoPayment, BaseImageView imgChargesDueDelete,
      BaseImageView imgChargesDueEdit, AppCompatTextView txtChargerDueAutoPaymentHold,
      TextViewBlackPrimary txtChargesDueRewardsCreditCard,
      TextViewBlackPrimary txtChargesDueTotalBalance, TextViewBlackPrimary txtEndMonth,
      AppCompatTextView txtPaymentAccountNeedsRelinkChargesDue,
      TextViewBlackPrimary txtPaymentDay, TextViewBlackPrimary txtStartMonth,
      TextViewBlackPrimary txtTempSuspendedByProperty, FrameLayout viewGrayedOutChargesDue) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.clChargerDueAutoPaymentParent = clChargerDueAutoPaymentParent;
    this.clParentMonthlyAutoPayment = clParentMonthlyAutoPayment;
    this.imgChargesDueDelete = imgChargesDueDelete;
    this.imgChargesDueEdit = imgChargesDueEdit;
    this.txtChargerDueAutoPaymentHold = txtChargerDueAutoPaymentHold;
    this.txtChargesDueRewardsCreditCard = txtChargesDueRewardsCreditCard;
    this.txtChargesDueTotalBalance = txtChargesDueTotalBalance;
    this.txtEndMonth = txtEndMonth;
    this.txtPaymentAccountNeedsRelinkChargesDue = txtPaymentAccountNeedsRelinkChargesDue;
    this.txtPaymentDay = txtPaymentDay;
    this.txtStartMonth = txtStartMonth;
    this.txtTempSuspendedByProperty = txtTempSuspendedByProperty;
    this.viewGrayedOutChargesDue = viewGrayedOutChargesDue;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the caller must add
   * the returned root view to it.
   */
  @NonNull
  public static LayoutChargesDueAutoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChargesDueAutoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id with the given component and returns the binding for
    // the new tree; the explicit type argument types the result.
    return ViewDataBinding.<LayoutChargesDueAutoPaymentBinding>inflateInternal(inflater, R.layout.layout_charges_due_auto_payment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChargesDueAutoPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChargesDueAutoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view gets no layout parameters from a parent and is
    // not attached to anything.
    return ViewDataBinding.<LayoutChargesDueAutoPaymentBinding>inflateInternal(inflater, R.layout.layout_charges_due_auto_payment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new tree.
   */
  public static LayoutChargesDueAutoPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChargesDueAutoPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id on the view; the cast holds because
    // that id belongs to this binding type.
    return (LayoutChargesDueAutoPaymentBinding)bind(component, view, R.layout.layout_charges_due_auto_payment);
  }
}
