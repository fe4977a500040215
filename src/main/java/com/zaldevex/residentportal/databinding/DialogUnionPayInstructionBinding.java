/*
 * Gives typed access to fifteen views of R.layout.dialog_union_pay_instruction: three buttons, a
 * ConstraintLayout, two guidelines, a header image, two LinearLayouts, five text views and a plain
 * View. Instances come only from the static factories: inflate builds the hierarchy from the
 * layout, and bind wraps a view already inflated from it. Each overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload
 * that takes one. That overload passes the layout id to ViewDataBinding. The subclass constructor
 * passes the views in, and they stay fixed for the binding's life.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public abstract class DialogUnionPayInstructionBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnCancel;

  @NonNull
  public final MidSmallMiniButtonView btnClosePopup;

  @NonNull
  public final BaseButtonView btnContinue;

  @NonNull
  public final ConstraintLayout clInstantBankTransfer;

  @NonNull
  public final Guideline gdlVerticalOuterLeft;

  @NonNull
  public final Guideline gdlVerticalOuterRight;

  @NonNull
  public final ImageView imgHeaderLogo;

  @NonNull
  public final LinearLayout llInnerIBT;

  @NonNull
  public final LinearLayout llUnionPayRoot;

  @NonNull
  public final TextViewBlackPrimary txtHeader;

  @NonNull
  public final TextViewBlackPrimary txtMessage;

  @NonNull
  public final TextViewBlackPrimary txtUnionPayDescription1;

  @NonNull
  public final TextViewBlackPrimary txtUnionPayDescription2;

  @NonNull
  public final TextViewBlackPrimary txtUnionPayTitle;

  /**
   * Typed only as View, so callers get just View methods here unless they cast.
   */
  @NonNull
  public final View view;

  /**
   * The parameters follow field order, which differs from the slot numbers the subclass uses. Each
   * argument must sit in its declared position, because several share a type and a swap would not
   * fail to compile.
   */
  protected DialogUnionPayInstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnCancel, MidSmallMiniButtonView btnClosePopup,
      BaseButtonView btnContinue, ConstraintLayout clInstantBankTransfer,
      Guideline gdlVerticalOuterLeft, Guideline gdlVerticalOuterRight, ImageView imgHeaderLogo,
      LinearLayout llInnerIBT, LinearLayout llUnionPayRoot, TextViewBlackPrimary txtHeader,
      TextViewBlackPrimary txtMessage, TextViewBlackPrimary txtUnionPayDescription1,
      TextViewBlackPrimary txtUnionPayDescription2, TextViewBlackPrimary txtUnionPayTitle,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnClosePopup = btnClosePopup;
    this.btnContinue = btnContinue;
    this.clInstantBankTransfer = clInstantBankTransfer;
    this.gdlVerticalOuterLeft = gdlVerticalOuterLeft;
    this.gdlVerticalOuterRight = gdlVerticalOuterRight;
    this.imgHeaderLogo = imgHeaderLogo;
    this.llInnerIBT = llInnerIBT;
    this.llUnionPayRoot = llUnionPayRoot;
    this.txtHeader = txtHeader;
    this.txtMessage = txtMessage;
    this.txtUnionPayDescription1 = txtUnionPayDescription1;
    this.txtUnionPayDescription2 = txtUnionPayDescription2;
    this.txtUnionPayTitle = txtUnionPayTitle;
    this.view = view;
  }

  /**
   * Passing a null root with attachToRoot false gives the same result as the one-argument form.
   */
  @NonNull
  public static DialogUnionPayInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnionPayInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUnionPayInstructionBinding>inflateInternal(inflater, R.layout.dialog_union_pay_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnionPayInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that inflates with no parent. component is handed to ViewDataBinding as the
   * binding component for the new binding.
   */
  @NonNull
  @Deprecated
  public static DialogUnionPayInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUnionPayInstructionBinding>inflateInternal(inflater, R.layout.dialog_union_pay_instruction, null, false, component);
  }

  /**
   * The view should be the root of a dialog_union_pay_instruction hierarchy. The result is not
   * marked NonNull, unlike the inflate overloads.
   */
  public static DialogUnionPayInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnionPayInstructionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogUnionPayInstructionBinding)bind(component, view, R.layout.dialog_union_pay_instruction);
  }
}
