/*
 * Declares the nine view fields of the classifieds quick-action dialog and the static entry points
 * that inflate or bind its layout. Each entry point ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.dialog_fragment_classifieds_quick_action. The concrete binding for that
 * layout fills the fields through the protected constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.FavoriteToggleButton;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class DialogFragmentClassifiedsQuickActionBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnClose;

  @NonNull
  public final ConstraintLayout clRootContainer;

  @NonNull
  public final ConstraintLayout clRootDialog;

  @NonNull
  public final FavoriteToggleButton toggleFavorite;

  @NonNull
  public final TextViewBlackPrimary txtAddFavorite;

  @NonNull
  public final TextViewBlackPrimary txtMessageToSeller;

  @NonNull
  public final TextView txtReport;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Each field is assigned once from the views the subclass resolved. _localFieldCount goes to
   * ViewDataBinding to size its observed-field tracking, and the quick-action subclass passes 0.
   */
  protected DialogFragmentClassifiedsQuickActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnClose, ConstraintLayout clRootContainer,
      ConstraintLayout clRootDialog, FavoriteToggleButton toggleFavorite,
      TextViewBlackPrimary txtAddFavorite, TextViewBlackPrimary txtMessageToSeller,
      TextView txtReport, AppCompatTextView txtTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.clRootContainer = clRootContainer;
    this.clRootDialog = clRootDialog;
    this.toggleFavorite = toggleFavorite;
    this.txtAddFavorite = txtAddFavorite;
    this.txtMessageToSeller = txtMessageToSeller;
    this.txtReport = txtReport;
    this.txtTitle = txtTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static DialogFragmentClassifiedsQuickActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentClassifiedsQuickActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's fields refer to views in the newly inflated hierarchy.
    return ViewDataBinding.<DialogFragmentClassifiedsQuickActionBinding>inflateInternal(inflater, R.layout.dialog_fragment_classifieds_quick_action, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentClassifiedsQuickActionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentClassifiedsQuickActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentClassifiedsQuickActionBinding>inflateInternal(inflater, R.layout.dialog_fragment_classifieds_quick_action, null, false, component);
  }

  @NonNull
  public static DialogFragmentClassifiedsQuickActionBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentClassifiedsQuickActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the matching binding, and the cast assumes view came
    // from dialog_fragment_classifieds_quick_action.
    return (DialogFragmentClassifiedsQuickActionBinding)bind(component, view, R.layout.dialog_fragment_classifieds_quick_action);
  }
}
