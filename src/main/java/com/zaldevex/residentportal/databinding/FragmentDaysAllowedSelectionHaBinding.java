/*
 * Provides typed, final references to nine views of the fragment_days_allowed_selection_ha layout
 * and static factories for the binding. Inflate overloads build the tree from that layout id, and
 * bind overloads adopt an existing one. The shorter forms supply DataBindingUtil's default
 * component. The subclass passes the views into the protected constructor, which sets each field
 * once.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentDaysAllowedSelectionHaBinding extends ViewDataBinding {
  @NonNull
  public final BackButtonWithText btnBackFromThis;

  @NonNull
  public final BaseButtonView btnSaveDays;

  /**
   * A ConstraintLayout from slot 1. It is distinct from the root view, which the subclass keeps as
   * a NestedScrollView.
   */
  @NonNull
  public final ConstraintLayout clRootContainer;

  /**
   * The four Guideline fields share a type and are matched only by slot: 5 for bottom, 2 for left,
   * 3 for right and 4 for top.
   */
  @NonNull
  public final Guideline gdlContainerBottom;

  @NonNull
  public final Guideline gdlContainerLeft;

  @NonNull
  public final Guideline gdlContainerRight;

  @NonNull
  public final Guideline gdlContainerTop;

  /**
   * Read from slot 8. The element with this id must be a RecyclerView, or construction of the
   * subclass fails on the cast.
   */
  @NonNull
  public final RecyclerView rvAllowedDays;

  @NonNull
  public final TextViewBlackPrimary txtSelectDaysLabel;

  /**
   * Parameters come in alphabetical field order after the base arguments. The four consecutive
   * Guideline parameters would accept a reordering silently.
   */
  protected FragmentDaysAllowedSelectionHaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackButtonWithText btnBackFromThis, BaseButtonView btnSaveDays,
      ConstraintLayout clRootContainer, Guideline gdlContainerBottom, Guideline gdlContainerLeft,
      Guideline gdlContainerRight, Guideline gdlContainerTop, RecyclerView rvAllowedDays,
      TextViewBlackPrimary txtSelectDaysLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackFromThis = btnBackFromThis;
    this.btnSaveDays = btnSaveDays;
    this.clRootContainer = clRootContainer;
    this.gdlContainerBottom = gdlContainerBottom;
    this.gdlContainerLeft = gdlContainerLeft;
    this.gdlContainerRight = gdlContainerRight;
    this.gdlContainerTop = gdlContainerTop;
    this.rvAllowedDays = rvAllowedDays;
    this.txtSelectDaysLabel = txtSelectDaysLabel;
  }

  @NonNull
  public static FragmentDaysAllowedSelectionHaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDaysAllowedSelectionHaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates R.layout.fragment_days_allowed_selection_ha and attaches it to root
    // only if attachToRoot is true.
    return ViewDataBinding.<FragmentDaysAllowedSelectionHaBinding>inflateInternal(inflater, R.layout.fragment_days_allowed_selection_ha, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDaysAllowedSelectionHaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDaysAllowedSelectionHaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view returned is not attached anywhere.
    return ViewDataBinding.<FragmentDaysAllowedSelectionHaBinding>inflateInternal(inflater, R.layout.fragment_days_allowed_selection_ha, null, false, component);
  }

  public static FragmentDaysAllowedSelectionHaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDaysAllowedSelectionHaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup for this layout id returns a base binding, which the cast narrows here.
    return (FragmentDaysAllowedSelectionHaBinding)bind(component, view, R.layout.fragment_days_allowed_selection_ha);
  }
}
