/*
 * Declares the typed view fields of the join-club dialog layout and the static methods that
 * inflate it or attach to an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_join_clubs. bind goes through the library's
 * bind for that same layout id, so the object returned is the concrete subclass that maps the
 * views. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.TermsAndConditionPayments;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class DialogJoinClubsBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from views the subclass found.
   */
  @NonNull
  public final AppCompatTextView btnCancelJoinDialog;

  @NonNull
  public final BaseButtonView btnJoinClubDialog;

  @NonNull
  public final TermsAndConditionPayments checkBoxJoinDialog;

  @NonNull
  public final ConstraintLayout clJoinClub;

  @NonNull
  public final ConstraintLayout clJoinClubRoot;

  @NonNull
  public final TextViewBlackPrimary txtClubNameJoinDialog;

  @NonNull
  public final View viewDividerJoinDialog;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the views are stored as passed, with no
   * lookup or check.
   */
  protected DialogJoinClubsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCancelJoinDialog, BaseButtonView btnJoinClubDialog,
      TermsAndConditionPayments checkBoxJoinDialog, ConstraintLayout clJoinClub,
      ConstraintLayout clJoinClubRoot, TextViewBlackPrimary txtClubNameJoinDialog,
      View viewDividerJoinDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelJoinDialog = btnCancelJoinDialog;
    this.btnJoinClubDialog = btnJoinClubDialog;
    this.checkBoxJoinDialog = checkBoxJoinDialog;
    this.clJoinClub = clJoinClub;
    this.clJoinClubRoot = clJoinClubRoot;
    this.txtClubNameJoinDialog = txtClubNameJoinDialog;
    this.viewDividerJoinDialog = viewDividerJoinDialog;
  }

  @NonNull
  public static DialogJoinClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJoinClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the inflated view is added to root before being
    // bound.
    return ViewDataBinding.<DialogJoinClubsBinding>inflateInternal(inflater, R.layout.dialog_join_clubs, root, attachToRoot, component);
  }

  @NonNull
  public static DialogJoinClubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJoinClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view is returned detached, the same as the
    // three-argument form given null.
    return ViewDataBinding.<DialogJoinClubsBinding>inflateInternal(inflater, R.layout.dialog_join_clubs, null, false, component);
  }

  public static DialogJoinClubsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogJoinClubsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_join_clubs layout, since bind is keyed
    // by that id.
    return (DialogJoinClubsBinding)bind(component, view, R.layout.dialog_join_clubs);
  }
}
