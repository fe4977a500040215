/*
 * Exposes typed handles for the layout_plaid_inactive_account_selection layout, including two
 * nested bindings of the same included layout for the account and routing numbers. Static
 * factories either inflate that layout or attach to an existing view. The concrete subclass maps
 * the views and passes them to the protected constructor, which stores them in final fields. No
 * bindable variables are declared, so callers only read the view fields.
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

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.RadioButtonWithTextView;
import com.zaldevex.residentportal.common.components.SegmentWithTwoOption;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class LayoutPlaidInactiveAccountSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootLayoutInActiveAccountSelection;

  @NonNull
  public final Guideline gdlInnerLeft;

  /**
   * This is a binding object, not a view. Both this field and incRoutingNumber are
   * LayoutDotsInBetweenTextsBinding instances for separate includes of one layout, so each must be
   * reached through its own field.
   */
  @NonNull
  public final LayoutDotsInBetweenTextsBinding incAccountNumber;

  @NonNull
  public final LayoutDotsInBetweenTextsBinding incRoutingNumber;

  @NonNull
  public final RadioButtonWithTextView radioBtnWithTextName;

  @NonNull
  public final SegmentWithTwoOption segmentedBtnAccountType;

  @NonNull
  public final TextViewBlackPrimary txtViewAccountType;

  /**
   * _localFieldCount is passed through unchanged; the subclass uses 2, one slot for each included
   * binding.
   */
  protected LayoutPlaidInactiveAccountSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRootLayoutInActiveAccountSelection,
      Guideline gdlInnerLeft, LayoutDotsInBetweenTextsBinding incAccountNumber,
      LayoutDotsInBetweenTextsBinding incRoutingNumber,
      RadioButtonWithTextView radioBtnWithTextName, SegmentWithTwoOption segmentedBtnAccountType,
      TextViewBlackPrimary txtViewAccountType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootLayoutInActiveAccountSelection = clRootLayoutInActiveAccountSelection;
    this.gdlInnerLeft = gdlInnerLeft;
    this.incAccountNumber = incAccountNumber;
    this.incRoutingNumber = incRoutingNumber;
    this.radioBtnWithTextName = radioBtnWithTextName;
    this.segmentedBtnAccountType = segmentedBtnAccountType;
    this.txtViewAccountType = txtViewAccountType;
  }

  @NonNull
  public static LayoutPlaidInactiveAccountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPlaidInactiveAccountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPlaidInactiveAccountSelectionBinding>inflateInternal(inflater, R.layout.layout_plaid_inactive_account_selection, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPlaidInactiveAccountSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPlaidInactiveAccountSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<LayoutPlaidInactiveAccountSelectionBinding>inflateInternal(inflater, R.layout.layout_plaid_inactive_account_selection, null, false, component);
  }

  @NonNull
  public static LayoutPlaidInactiveAccountSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPlaidInactiveAccountSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from this layout id.
    return (LayoutPlaidInactiveAccountSelectionBinding)bind(component, view, R.layout.layout_plaid_inactive_account_selection);
  }
}
