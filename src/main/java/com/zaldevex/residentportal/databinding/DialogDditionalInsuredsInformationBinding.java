/*
 * Holds typed references to the views of the dialog_dditional_insureds_information layout: a root
 * ConstraintLayout, two guidelines, a header and a body text view, a close button and two
 * MidSmallMiniButtonView buttons. The static inflate and bind factories differ only in their
 * parent, attach flag and component arguments. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those
 * overloads call inflateInternal or bind with R.layout.dialog_dditional_insureds_information. A
 * subclass finds the views and passes them once to the protected constructor, after which the
 * fields never change.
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
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class DialogDditionalInsuredsInformationBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnCloseAddInsureInfo;

  @NonNull
  public final MidSmallMiniButtonView btnNoEnrollMasterPolicyInfo;

  @NonNull
  public final MidSmallMiniButtonView btnYesEnrollMasterPolicyInfo;

  /**
   * Guidelines are ConstraintLayout anchor views that draw nothing, but they get fields here like
   * any other view that has an id.
   */
  @NonNull
  public final Guideline gdlLeftAdditionalInsuredInfo;

  @NonNull
  public final Guideline gdlRightAdditionalInsuredInfo;

  @NonNull
  public final ConstraintLayout rlRootLayout;

  @NonNull
  public final TextViewBlackPrimary txtBodyAddInsure;

  @NonNull
  public final TextViewBlackPrimary txtHeaderAddInsureInfo;

  /**
   * The view parameters are in alphabetical order of field name, not in layout order, so a
   * subclass must pass each view in the matching position. btnNoEnrollMasterPolicyInfo and
   * btnYesEnrollMasterPolicyInfo share a type, and so do the two guidelines and the two text
   * views, so the compiler would not catch a swap within any of these pairs.
   */
  protected DialogDditionalInsuredsInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnCloseAddInsureInfo,
      MidSmallMiniButtonView btnNoEnrollMasterPolicyInfo,
      MidSmallMiniButtonView btnYesEnrollMasterPolicyInfo, Guideline gdlLeftAdditionalInsuredInfo,
      Guideline gdlRightAdditionalInsuredInfo, ConstraintLayout rlRootLayout,
      TextViewBlackPrimary txtBodyAddInsure, TextViewBlackPrimary txtHeaderAddInsureInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseAddInsureInfo = btnCloseAddInsureInfo;
    this.btnNoEnrollMasterPolicyInfo = btnNoEnrollMasterPolicyInfo;
    this.btnYesEnrollMasterPolicyInfo = btnYesEnrollMasterPolicyInfo;
    this.gdlLeftAdditionalInsuredInfo = gdlLeftAdditionalInsuredInfo;
    this.gdlRightAdditionalInsuredInfo = gdlRightAdditionalInsuredInfo;
    this.rlRootLayout = rlRootLayout;
    this.txtBodyAddInsure = txtBodyAddInsure;
    this.txtHeaderAddInsureInfo = txtHeaderAddInsureInfo;
  }

  @NonNull
  public static DialogDditionalInsuredsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, so this overload and the next produce the same
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDditionalInsuredsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. A null root gives the view no
    // parent layout parameters.
    return ViewDataBinding.<DialogDditionalInsuredsInformationBinding>inflateInternal(inflater, R.layout.dialog_dditional_insureds_information, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDditionalInsuredsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDditionalInsuredsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<DialogDditionalInsuredsInformationBinding>inflateInternal(inflater, R.layout.dialog_dditional_insureds_information, null, false, component);
  }

  public static DialogDditionalInsuredsInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDditionalInsuredsInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for the view to this type, so the view should come from the same
    // layout.
    return (DialogDditionalInsuredsInformationBinding)bind(component, view, R.layout.dialog_dditional_insureds_information);
  }
}
