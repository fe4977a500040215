/*
 * Holds typed references to the views of the member clubs dialog layout. It creates them either by
 * inflating R.layout.dialog_member_clubs or by binding a root view that was already inflated. The
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * their deprecated counterparts, and only those call into ViewDataBinding. The concrete subclass
 * then fills the seven final fields through the protected constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.CustomMaxHeightRecyclerView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class DialogMemberClubsBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnCloseMembersDialog;

  @NonNull
  public final ConstraintLayout clMemberClub;

  @NonNull
  public final ConstraintLayout clMemberClubRoot;

  @NonNull
  public final CustomMaxHeightRecyclerView rvMembersDialog;

  @NonNull
  public final TextViewBlackPrimary txtClubNameMemberDialog;

  @NonNull
  public final TextViewBlackPrimary txtMemberLabelDialog;

  @NonNull
  public final View viewDividerMemberDialog;

  /**
   * Argument order must match the casts in the subclass, which picks each view from the mapped
   * bindings array by index. Swapping two parameters of the same type, such as the two
   * TextViewBlackPrimary labels, would still compile but would wire the wrong view to each field.
   */
  protected DialogMemberClubsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButtonView btnCloseMembersDialog, ConstraintLayout clMemberClub,
      ConstraintLayout clMemberClubRoot, CustomMaxHeightRecyclerView rvMembersDialog,
      TextViewBlackPrimary txtClubNameMemberDialog, TextViewBlackPrimary txtMemberLabelDialog,
      View viewDividerMemberDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseMembersDialog = btnCloseMembersDialog;
    this.clMemberClub = clMemberClub;
    this.clMemberClubRoot = clMemberClubRoot;
    this.rvMembersDialog = rvMembersDialog;
    this.txtClubNameMemberDialog = txtClubNameMemberDialog;
    this.txtMemberLabelDialog = txtMemberLabelDialog;
    this.viewDividerMemberDialog = viewDividerMemberDialog;
  }

  @NonNull
  public static DialogMemberClubsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and no parent layout params are applied to
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogMemberClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogMemberClubsBinding)ViewDataBinding.<DialogMemberClubsBinding>inflateInternal(inflater, R.layout.dialog_member_clubs, null, false, bindingComponent);
  }

  @NonNull
  public static DialogMemberClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogMemberClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root, but the
    // returned binding still points at the layout's own root view.
    return (DialogMemberClubsBinding)ViewDataBinding.<DialogMemberClubsBinding>inflateInternal(inflater, R.layout.dialog_member_clubs, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogMemberClubsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogMemberClubsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an inflated dialog_member_clubs layout; the library result is
    // cast to this type.
    return (DialogMemberClubsBinding)bind(bindingComponent, view, R.layout.dialog_member_clubs);
  }
}
