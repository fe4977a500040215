/*
 * Holds typed references to the views of the dialog_fragment_classifieds_filter layout. Its fields
 * cover an apply button, a category list with its container, a label, a title, a divider and a
 * cancel text. The protected constructor passes the binding component, root and local field count
 * to ViewDataBinding before storing the views, and the subclass decides which view lands in each
 * parameter. Static inflate and bind overloads without a component obtain DataBindingUtil's
 * default component and delegate to deprecated component-taking overloads, which resolve the
 * layout id dialog_fragment_classifieds_filter.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.CustomMaxHeightRecyclerView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class DialogFragmentClassifiedsFilterBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnApplyFilters;

  @NonNull
  public final ConstraintLayout clRootContainer;

  @NonNull
  public final ConstraintLayout clRootDialog;

  @NonNull
  public final RelativeLayout rlListContainer;

  /**
   * The list is the project's CustomMaxHeightRecyclerView, so code using this field gets that type
   * without casting.
   */
  @NonNull
  public final CustomMaxHeightRecyclerView rvCategories;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextViewBlackPrimary txtNoCategoriesFound;

  /**
   * Typed as BackButtonWithText, so callers use that class's API for the title.
   */
  @NonNull
  public final BackButtonWithText txtTitle;

  @NonNull
  public final View viewDivider;

  /**
   * The final fields are assigned only after super returns, so ViewDataBinding's constructor runs
   * before any of them is set.
   */
  protected DialogFragmentClassifiedsFilterBinding(Object _bindingComponent, View _root,
                                                   int _localFieldCount, BaseButtonView btnApplyFilters,
                                                   ConstraintLayout clRootContainer, ConstraintLayout clRootDialog,
                                                   RelativeLayout rlListContainer, CustomMaxHeightRecyclerView rvCategories,
                                                   TextView txtCancel, TextViewBlackPrimary txtNoCategoriesFound,
                                                   BackButtonWithText txtTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyFilters = btnApplyFilters;
    this.clRootContainer = clRootContainer;
    this.clRootDialog = clRootDialog;
    this.rlListContainer = rlListContainer;
    this.rvCategories = rvCategories;
    this.txtCancel = txtCancel;
    this.txtNoCategoriesFound = txtNoCategoriesFound;
    this.txtTitle = txtTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static DialogFragmentClassifiedsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; root and attachToRoot reach the inflater
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentClassifiedsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding, typed through the
    // explicit type argument.
    return ViewDataBinding.<DialogFragmentClassifiedsFilterBinding>inflateInternal(inflater, R.layout.dialog_fragment_classifieds_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentClassifiedsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: it forwards to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentClassifiedsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the result is detached, and the caller adds its root view to a
    // container.
    return ViewDataBinding.<DialogFragmentClassifiedsFilterBinding>inflateInternal(inflater, R.layout.dialog_fragment_classifieds_filter, null, false, component);
  }

  public static DialogFragmentClassifiedsFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentClassifiedsFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view; the cast relies on that binding
    // being of this type.
    return (DialogFragmentClassifiedsFilterBinding)bind(component, view, R.layout.dialog_fragment_classifieds_filter);
  }
}
