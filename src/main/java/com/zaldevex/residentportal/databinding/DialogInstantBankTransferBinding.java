/*
 * Declares typed references to the views of dialog_instant_bank_transfer and one bindable variable
 * whose type is PlaidSecurityInstructionDialog. Subclasses assign the views through the
 * constructor and implement setMBinder. getMBinder returns whatever is stored in mMBinder. The
 * static inflate and bind factories all end in ViewDataBinding.inflateInternal or bind with this
 * layout id, and fall back to DataBindingUtil's default component when none is given.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.wallet.view.PlaidSecurityInstructionDialog;

public abstract class DialogInstantBankTransferBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelInstantBankTransfer;

  @NonNull
  public final BaseButtonView btnContinueInstantBankTransfer;

  @NonNull
  public final ConstraintLayout clInstantBankTransfer;

  @NonNull
  public final Guideline gdlVerticalOuterLeft;

  @NonNull
  public final Guideline gdlVerticalOuterRight;

  @NonNull
  public final ImageView imgHeaderLogoIBT;

  @NonNull
  public final LinearLayout llInnerIBT;

  @NonNull
  public final TextViewBlackPrimary txtHeaderInstantBankTransfer;

  @NonNull
  public final TextViewBlackPrimary txtMessageInstantBankTransfer;

  @NonNull
  public final View view;

  @Bindable
  protected PlaidSecurityInstructionDialog mMBinder;

  /**
   * Parameters come in alphabetical name order. The subclass passes each mapped view cast to these
   * exact types, so a wrong slot fails at the cast.
   */
  protected DialogInstantBankTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancelInstantBankTransfer,
      BaseButtonView btnContinueInstantBankTransfer, ConstraintLayout clInstantBankTransfer,
      Guideline gdlVerticalOuterLeft, Guideline gdlVerticalOuterRight, ImageView imgHeaderLogoIBT,
      LinearLayout llInnerIBT, TextViewBlackPrimary txtHeaderInstantBankTransfer,
      TextViewBlackPrimary txtMessageInstantBankTransfer, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelInstantBankTransfer = btnCancelInstantBankTransfer;
    this.btnContinueInstantBankTransfer = btnContinueInstantBankTransfer;
    this.clInstantBankTransfer = clInstantBankTransfer;
    this.gdlVerticalOuterLeft = gdlVerticalOuterLeft;
    this.gdlVerticalOuterRight = gdlVerticalOuterRight;
    this.imgHeaderLogoIBT = imgHeaderLogoIBT;
    this.llInnerIBT = llInnerIBT;
    this.txtHeaderInstantBankTransfer = txtHeaderInstantBankTransfer;
    this.txtMessageInstantBankTransfer = txtMessageInstantBankTransfer;
    this.view = view;
  }

  /**
   * Abstract, so the concrete binding class supplies how the value is stored and applied.
   */
  public abstract void setMBinder(@Nullable PlaidSecurityInstructionDialog MBinder);

  @Nullable
  public PlaidSecurityInstructionDialog getMBinder() {
    return mMBinder;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the view is not added.
   */
  @NonNull
  public static DialogInstantBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object and hands it unchecked to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static DialogInstantBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInstantBankTransferBinding>inflateInternal(inflater, R.layout.dialog_instant_bank_transfer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no container layout parameters until it is attached.
   */
  @NonNull
  public static DialogInstantBankTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the other parentless inflate, but uses the caller's component instead of the default
   * one.
   */
  @Deprecated
  @NonNull
  public static DialogInstantBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInstantBankTransferBinding>inflateInternal(inflater, R.layout.dialog_instant_bank_transfer, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  public static DialogInstantBankTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInstantBankTransferBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class choose which binding class to build for the view.
    return (DialogInstantBankTransferBinding)bind(component, view, R.layout.dialog_instant_bank_transfer);
  }
}
