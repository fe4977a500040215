/*
 * Holds typed references to the twelve views of the fragment_pay_again_dialog layout: two
 * BaseButtonView buttons, a BaseCheckBox, two ConstraintLayouts, a Guideline and six text views of
 * three types. The constructor only stores what a subclass hands it. The static inflate and bind
 * overloads resolve the layout through ViewDataBinding and use
 * DataBindingUtil.getDefaultComponent() wherever no component is given. Callers get this abstract
 * type, and the subclass that fills the fields decides how each view is located.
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

import com.google.android.material.textview.MaterialTextView;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.BaseCheckBox;
import com.zaldevex.residentportal.common.components.textview.GenericTextView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentPayAgainDialogBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnPayAgain;

  @NonNull
  public final BaseButtonView btnPaymentCancel;

  @NonNull
  public final BaseCheckBox chkEnablePayAgainTermsAndCondition;

  /**
   * The two ConstraintLayouts play different roles. The subclass assigns
   * clPaymentDuplicateDialogRoot from the root slot and clPaymentDuplicateDialogView from the slot
   * mapped to its id.
   */
  @NonNull
  public final ConstraintLayout clPaymentDuplicateDialogRoot;

  @NonNull
  public final ConstraintLayout clPaymentDuplicateDialogView;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final GenericTextView txtButtonViewPaymentHistory;

  /**
   * Only this text view is a plain MaterialTextView; the other text fields use GenericTextView or
   * TextViewBlackPrimary.
   */
  @NonNull
  public final MaterialTextView txtCheckBoxErrorText;

  @NonNull
  public final TextViewBlackPrimary txtPayAgainMessage;

  @NonNull
  public final TextViewBlackPrimary txtPayAgainTermsAndConditionTitle;

  @NonNull
  public final GenericTextView txtPayAgainTitle;

  @NonNull
  public final TextViewBlackPrimary txtPreventAdditionalTimer;

  /**
   * Parameters come in alphabetical order of field name, not in layout order. A subclass must pass
   * each view in its matching position, because several views share a type and a swapped pair
   * would still compile.
   */
  protected FragmentPayAgainDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnPayAgain, BaseButtonView btnPaymentCancel,
      BaseCheckBox chkEnablePayAgainTermsAndCondition, ConstraintLayout clPaymentDuplicateDialogRoot,
      ConstraintLayout clPaymentDuplicateDialogView, Guideline guidelineHorizontal,
      GenericTextView txtButtonViewPaymentHistory, MaterialTextView txtCheckBoxErrorText,
      TextViewBlackPrimary txtPayAgainMessage,
      TextViewBlackPrimary txtPayAgainTermsAndConditionTitle, GenericTextView txtPayAgainTitle,
      TextViewBlackPrimary txtPreventAdditionalTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayAgain = btnPayAgain;
    this.btnPaymentCancel = btnPaymentCancel;
    this.chkEnablePayAgainTermsAndCondition = chkEnablePayAgainTermsAndCondition;
    this.clPaymentDuplicateDialogRoot = clPaymentDuplicateDialogRoot;
    this.clPaymentDuplicateDialogView = clPaymentDuplicateDialogView;
    this.guidelineHorizontal = guidelineHorizontal;
    this.txtButtonViewPaymentHistory = txtButtonViewPaymentHistory;
    this.txtCheckBoxErrorText = txtCheckBoxErrorText;
    this.txtPayAgainMessage = txtPayAgainMessage;
    this.txtPayAgainTermsAndConditionTitle = txtPayAgainTermsAndConditionTitle;
    this.txtPayAgainTitle = txtPayAgainTitle;
    this.txtPreventAdditionalTimer = txtPreventAdditionalTimer;
  }

  @NonNull
  public static FragmentPayAgainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayAgainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so a value of true adds the inflated layout to root
    // at once.
    return ViewDataBinding.<FragmentPayAgainDialogBinding>inflateInternal(inflater, R.layout.fragment_pay_again_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayAgainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayAgainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachToRoot leave the inflated root detached, and the caller places
    // it.
    return ViewDataBinding.<FragmentPayAgainDialogBinding>inflateInternal(inflater, R.layout.fragment_pay_again_dialog, null, false, component);
  }

  public static FragmentPayAgainDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayAgainDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_pay_again_dialog hierarchy, since the
    // lookup is keyed by that layout id.
    return (FragmentPayAgainDialogBinding)bind(component, view, R.layout.fragment_pay_again_dialog);
  }
}
