/*
 * Declares typed view fields for the leave-club dialog layout and static helpers that inflate it
 * or bind an already inflated view. All inflate overloads reach ViewDataBinding.inflateInternal
 * with R.layout.dialog_leave_clubs, and the returned object is the generated subclass that fills
 * the fields. Overloads without a component pass DataBindingUtil.getDefaultComponent(), and the
 * ones taking a component are marked deprecated.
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
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class DialogLeaveClubsBinding extends ViewDataBinding {
  /**
   * Fields are final, set once by the constructor and never reassigned.
   */
  @NonNull
  public final AppCompatTextView btnCancelLeaveDialog;

  @NonNull
  public final BaseButtonView btnLeaveClubDialog;

  @NonNull
  public final ConstraintLayout clLeaveClub;

  @NonNull
  public final ConstraintLayout clLeaveClubRoot;

  @NonNull
  public final TextViewBlackPrimary txtClubNameLeaveDialog;

  @NonNull
  public final TextViewBlackPrimary txtLeaveLabelDialog;

  @NonNull
  public final View viewDividerLeaveDialog;

  /**
   * The view arguments are stored as given, so a subclass must pass them in this parameter order,
   * which is alphabetical by field name.
   */
  protected DialogLeaveClubsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCancelLeaveDialog, BaseButtonView btnLeaveClubDialog,
      ConstraintLayout clLeaveClub, ConstraintLayout clLeaveClubRoot,
      TextViewBlackPrimary txtClubNameLeaveDialog, TextViewBlackPrimary txtLeaveLabelDialog,
      View viewDividerLeaveDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelLeaveDialog = btnCancelLeaveDialog;
    this.btnLeaveClubDialog = btnLeaveClubDialog;
    this.clLeaveClub = clLeaveClub;
    this.clLeaveClubRoot = clLeaveClubRoot;
    this.txtClubNameLeaveDialog = txtClubNameLeaveDialog;
    this.txtLeaveLabelDialog = txtLeaveLabelDialog;
    this.viewDividerLeaveDialog = viewDividerLeaveDialog;
  }

  @NonNull
  public static DialogLeaveClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLeaveClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<DialogLeaveClubsBinding>inflateInternal(inflater, R.layout.dialog_leave_clubs, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLeaveClubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLeaveClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the view comes back detached.
    return ViewDataBinding.<DialogLeaveClubsBinding>inflateInternal(inflater, R.layout.dialog_leave_clubs, null, false, component);
  }

  public static DialogLeaveClubsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLeaveClubsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view roots a dialog_leave_clubs layout, because the library bind
    // is keyed by that id.
    return (DialogLeaveClubsBinding)bind(component, view, R.layout.dialog_leave_clubs);
  }
}
