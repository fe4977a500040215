/*
 * Gives typed access to the views of the dialog_delete_clubs layout: two ConstraintLayouts, two
 * text views, a divider View, a BaseButtonView and an AppCompatTextView field named
 * btnCancelDeleteDialog. The static inflate and bind methods are the ways to get an instance. The
 * overloads without a component add DataBindingUtil.getDefaultComponent() and forward to the
 * overloads that take one, which call inflateInternal or bind with R.layout.dialog_delete_clubs. A
 * subclass supplies every view once through the protected constructor, and the final fields then
 * stay fixed.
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

public abstract class DialogDeleteClubsBinding extends ViewDataBinding {
  /**
   * The field is an AppCompatTextView rather than a button class, so any click handling is set on
   * a text view.
   */
  @NonNull
  public final AppCompatTextView btnCancelDeleteDialog;

  @NonNull
  public final BaseButtonView btnDeleteClubDialog;

  @NonNull
  public final ConstraintLayout clDeleteClub;

  @NonNull
  public final ConstraintLayout clDeleteClubRoot;

  @NonNull
  public final TextViewBlackPrimary txtClubNameDeleteDialog;

  @NonNull
  public final TextViewBlackPrimary txtDeleteLabelDialog;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDividerDeleteDialog;

  /**
   * The view parameters are in alphabetical order of field name. clDeleteClub and clDeleteClubRoot
   * are both ConstraintLayout, and the two text views are both TextViewBlackPrimary, so a subclass
   * that swaps either pair still compiles and binds the wrong views.
   */
  protected DialogDeleteClubsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCancelDeleteDialog, BaseButtonView btnDeleteClubDialog,
      ConstraintLayout clDeleteClub, ConstraintLayout clDeleteClubRoot,
      TextViewBlackPrimary txtClubNameDeleteDialog, TextViewBlackPrimary txtDeleteLabelDialog,
      View viewDividerDeleteDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelDeleteDialog = btnCancelDeleteDialog;
    this.btnDeleteClubDialog = btnDeleteClubDialog;
    this.clDeleteClub = clDeleteClub;
    this.clDeleteClubRoot = clDeleteClubRoot;
    this.txtClubNameDeleteDialog = txtClubNameDeleteDialog;
    this.txtDeleteLabelDialog = txtDeleteLabelDialog;
    this.viewDividerDeleteDialog = viewDividerDeleteDialog;
  }

  @NonNull
  public static DialogDeleteClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then takes the same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root. A null root inflates without parent layout
    // parameters.
    return ViewDataBinding.<DialogDeleteClubsBinding>inflateInternal(inflater, R.layout.dialog_delete_clubs, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteClubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached, so the caller must attach getRoot()
    // itself.
    return ViewDataBinding.<DialogDeleteClubsBinding>inflateInternal(inflater, R.layout.dialog_delete_clubs, null, false, component);
  }

  public static DialogDeleteClubsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteClubsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view passed in should belong to dialog_delete_clubs.
    return (DialogDeleteClubsBinding)bind(component, view, R.layout.dialog_delete_clubs);
  }
}
