/*
 * Gives typed access to the views of layout_account_information: a header label, a detail
 * container, and four LinearLayout rows for first name, last name, account number and agent ID,
 * each with a label and a value text view. The layout includes layout_instruction, which is
 * exposed as a nested binding (incInstruction) rather than as a plain view. The static factories
 * inflate or bind using R.layout.layout_account_information. When no component is passed, they use
 * DataBindingUtil's default component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class LayoutAccountInformationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAccountInfoDetail;

  @NonNull
  public final ConstraintLayout clAccountInformation;

  /**
   * This is a binding, not a view, so the included layout's views are reached through its own
   * fields. The subclass forwards invalidation, pending checks, the lifecycle owner and execution
   * to it.
   */
  @NonNull
  public final LayoutInstructionBinding incInstruction;

  @NonNull
  public final LinearLayout llAccountNumber;

  @NonNull
  public final LinearLayout llAgentId;

  @NonNull
  public final LinearLayout llFirstName;

  @NonNull
  public final LinearLayout llLastName;

  @NonNull
  public final AppCompatTextView txtAccInfoLabel;

  @NonNull
  public final AppCompatTextView txtAccountNumberLabel;

  @NonNull
  public final AppCompatTextView txtAccountNumberValue;

  @NonNull
  public final AppCompatTextView txtAgentIdLabel;

  @NonNull
  public final AppCompatTextView txtAgentIdValue;

  @NonNull
  public final AppCompatTextView txtFirstNameLabel;

  @NonNull
  public final AppCompatTextView txtFirstNameValue;

  @NonNull
  public final AppCompatTextView txtLastNameLabel;

  @NonNull
  public final AppCompatTextView txtLastNameValue;

  /**
   * Parameters follow field name order. The subclass must pass the mapped views in exactly this
   * order, or a value would be stored in the wrong field and the cast would fail.
   */
  protected LayoutAccountInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAccountInfoDetail,
      ConstraintLayout clAccountInformation, LayoutInstructionBinding incInstruction,
      LinearLayout llAccountNumber, LinearLayout llAgentId, LinearLayout llFirstName,
      LinearLayout llLastName, AppCompatTextView txtAccInfoLabel,
      AppCompatTextView txtAccountNumberLabel, AppCompatTextView txtAccountNumberValue,
      AppCompatTextView txtAgentIdLabel, AppCompatTextView txtAgentIdValue,
      AppCompatTextView txtFirstNameLabel, AppCompatTextView txtFirstNameValue,
      AppCompatTextView txtLastNameLabel, AppCompatTextView txtLastNameValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccountInfoDetail = clAccountInfoDetail;
    this.clAccountInformation = clAccountInformation;
    this.incInstruction = incInstruction;
    this.llAccountNumber = llAccountNumber;
    this.llAgentId = llAgentId;
    this.llFirstName = llFirstName;
    this.llLastName = llLastName;
    this.txtAccInfoLabel = txtAccInfoLabel;
    this.txtAccountNumberLabel = txtAccountNumberLabel;
    this.txtAccountNumberValue = txtAccountNumberValue;
    this.txtAgentIdLabel = txtAgentIdLabel;
    this.txtAgentIdValue = txtAgentIdValue;
    this.txtFirstNameLabel = txtFirstNameLabel;
    this.txtFirstNameValue = txtFirstNameValue;
    this.txtLastNameLabel = txtLastNameLabel;
    this.txtLastNameValue = txtLastNameValue;
  }

  @NonNull
  public static LayoutAccountInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, matching the explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. With false, root is used only for layout
    // parameters.
    return ViewDataBinding.<LayoutAccountInformationBinding>inflateInternal(inflater, R.layout.layout_account_information, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAccountInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned root view.
    return ViewDataBinding.<LayoutAccountInformationBinding>inflateInternal(inflater, R.layout.layout_account_information, null, false, component);
  }

  @NonNull
  public static LayoutAccountInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAccountInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an inflated layout_account_information. The cast narrows the
    // base class result.
    return (LayoutAccountInformationBinding)bind(component, view, R.layout.layout_account_information);
  }
}
