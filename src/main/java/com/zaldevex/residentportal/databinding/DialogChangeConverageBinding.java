/*
 * Gives typed access to the 26 views of the dialog_change_converage layout, created by inflating
 * the layout or by binding to a view already inflated from it. The views are two coverage check
 * boxes, cancel and save buttons, four TextFieldWithRightIcon inputs and four
 * LabelWithValueComponent rows. There are also six TextViewBlackPrimary labels, one
 * TextViewBlackSecondary, three LinearLayout containers, a FrameLayout, a ConstraintLayout
 * loadingPanel, a ProgressBar and a ToolDotProgress. Every overload ends in a library call with
 * this layout's id.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.CheckBoxWithTextview;
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon;
import com.zaldevex.residentportal.common.components.progressbar.ToolDotProgress;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary;
import com.zaldevex.residentportal.modules.insurance.phone.view.LabelWithValueComponent;

public abstract class DialogChangeConverageBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnCancel;

  @NonNull
  public final BaseButtonView btnSaveChanges;

  /**
   * Both coverage check boxes share the CheckBoxWithTextview type. Nothing in this class links
   * them, so any exclusivity between them has to be kept by the caller.
   */
  @NonNull
  public final CheckBoxWithTextview chkFamilyCoverage;

  @NonNull
  public final CheckBoxWithTextview chkIndividualCoverage;

  @NonNull
  public final LinearLayout llButtonContainer;

  @NonNull
  public final FrameLayout llChangeCoverageRootLayout;

  @NonNull
  public final LinearLayout llRadioButtonContainer;

  @NonNull
  public final ConstraintLayout loadingPanel;

  @NonNull
  public final LinearLayout panelPremiumAmountDetails;

  @NonNull
  public final ProgressBar pbarLoader;

  @NonNull
  public final ToolDotProgress progressWaitingForAPIResponse;

  @NonNull
  public final TextViewBlackSecondary txtBottomInstruction;

  @NonNull
  public final TextViewBlackPrimary txtCoverageAmountLabel;

  @NonNull
  public final TextViewBlackPrimary txtHeader;

  @NonNull
  public final TextViewBlackPrimary txtInstruction;

  @NonNull
  public final TextViewBlackPrimary txtLabelTheftIdProtection;

  @NonNull
  public final TextViewBlackPrimary txtPolicyDetailsLabel;

  @NonNull
  public final TextViewBlackPrimary txtValidationLabel;

  /**
   * The four LabelWithValueComponent fields come from the insurance phone view package, unlike the
   * other views, which come from common components or the platform.
   */
  @NonNull
  public final LabelWithValueComponent viewAdminFee;

  /**
   * TextFieldWithRightIcon is shared by viewDeductible, viewHurricaneDeductible, viewLiability and
   * viewPersonalContent, so mixing up these fields still compiles.
   */
  @NonNull
  public final TextFieldWithRightIcon viewDeductible;

  @NonNull
  public final TextFieldWithRightIcon viewHurricaneDeductible;

  @NonNull
  public final LabelWithValueComponent viewIdTheft;

  @NonNull
  public final TextFieldWithRightIcon viewLiability;

  @NonNull
  public final LabelWithValueComponent viewMonthlyTotal;

  @NonNull
  public final TextFieldWithRightIcon viewPersonalContent;

  @NonNull
  public final LabelWithValueComponent viewPremiumAmount;

  /**
   * Parameters are ordered alphabetically by field name: 26 views after the component, root and
   * local field count. The subclass must match this order exactly. Many neighbours share a type,
   * such as the six consecutive TextViewBlackPrimary arguments from txtCoverageAmountLabel to
   * txtValidationLabel, so a misplaced argument would compile and wire the wrong view.
   */
  protected DialogChangeConverageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButtonView btnCancel, BaseButtonView btnSaveChanges,
      CheckBoxWithTextview chkFamilyCoverage, CheckBoxWithTextview chkIndividualCoverage,
      LinearLayout llButtonContainer, FrameLayout llChangeCoverageRootLayout,
      LinearLayout llRadioButtonContainer, ConstraintLayout loadingPanel,
      LinearLayout panelPremiumAmountDetails, ProgressBar pbarLoader,
      ToolDotProgress progressWaitingForAPIResponse,
      TextViewBlackSecondary txtBottomInstruction, TextViewBlackPrimary txtCoverageAmountLabel,
      TextViewBlackPrimary txtHeader, TextViewBlackPrimary txtInstruction,
      TextViewBlackPrimary txtLabelTheftIdProtection, TextViewBlackPrimary txtPolicyDetailsLabel,
      TextViewBlackPrimary txtValidationLabel, LabelWithValueComponent viewAdminFee,
      TextFieldWithRightIcon viewDeductible, TextFieldWithRightIcon viewHurricaneDeductible,
      LabelWithValueComponent viewIdTheft, TextFieldWithRightIcon viewLiability,
      LabelWithValueComponent viewMonthlyTotal, TextFieldWithRightIcon viewPersonalContent,
      LabelWithValueComponent viewPremiumAmount) {
    // Hands the local field count to ViewDataBinding, which uses it to size its listener slots for
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSaveChanges = btnSaveChanges;
    this.chkFamilyCoverage = chkFamilyCoverage;
    this.chkIndividualCoverage = chkIndividualCoverage;
    this.llButtonContainer = llButtonContainer;
    this.llChangeCoverageRootLayout = llChangeCoverageRootLayout;
    this.llRadioButtonContainer = llRadioButtonContainer;
    this.loadingPanel = loadingPanel;
    this.panelPremiumAmountDetails = panelPremiumAmountDetails;
    this.pbarLoader = pbarLoader;
    this.progressWaitingForAPIResponse = progressWaitingForAPIResponse;
    this.txtBottomInstruction = txtBottomInstruction;
    this.txtCoverageAmountLabel = txtCoverageAmountLabel;
    this.txtHeader = txtHeader;
    this.txtInstruction = txtInstruction;
    this.txtLabelTheftIdProtection = txtLabelTheftIdProtection;
    this.txtPolicyDetailsLabel = txtPolicyDetailsLabel;
    this.txtValidationLabel = txtValidationLabel;
    this.viewAdminFee = viewAdminFee;
    this.viewDeductible = viewDeductible;
    this.viewHurricaneDeductible = viewHurricaneDeductible;
    this.viewIdTheft = viewIdTheft;
    this.viewLiability = viewLiability;
    this.viewMonthlyTotal = viewMonthlyTotal;
    this.viewPersonalContent = viewPersonalContent;
    this.viewPremiumAmount = viewPremiumAmount;
  }

  @NonNull
  public static DialogChangeConverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. If root is given, it supplies layout parameters, and
    // attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeConverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChangeConverageBinding>inflateInternal(inflater, R.layout.dialog_change_converage, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeConverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeConverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This two-argument form takes an explicit component and always inflates with a null root and
    // no attachment.
    return ViewDataBinding.<DialogChangeConverageBinding>inflateInternal(inflater, R.layout.dialog_change_converage, null, false, component);
  }

  public static DialogChangeConverageBinding bind(@NonNull View view) {
    // Looks up or creates the binding for an existing view, supplying the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeConverageBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed untyped. The result is cast to this class, which matches the binding
    // the library picks for this layout id.
    return (DialogChangeConverageBinding)bind(component, view, R.layout.dialog_change_converage);
  }
}
