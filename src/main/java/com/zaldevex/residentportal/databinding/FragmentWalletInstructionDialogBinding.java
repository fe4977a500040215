/*
 * Declares the shared shape of the wallet instruction dialog binding. It has one field for each
 * view that any layout variant may contain, a bindable fragment reference, and static factories
 * for the fragment_wallet_instruction_dialog layout. Subclasses fill the fields for their own
 * layout and pass null for views it lacks, so which fields are usable depends on the variant
 * inflated. Each factory without a component argument forwards to a deprecated overload using
 * DataBindingUtil's default component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.CustomMaxHeightScrollView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.wallet.phone.view.WalletInstructionDialogFragment;

public abstract class FragmentWalletInstructionDialogBinding extends ViewDataBinding {
  /**
   * FragmentWalletInstructionDialogBindingImpl sets this from slot 9; the Sw600dp and Sw720dp
   * subclasses pass null.
   */
  @NonNull
  public final BaseButtonView btnDeletePaymentMethod;

  /**
   * The Sw600dp and Sw720dp subclasses set this from slot 4;
   * FragmentWalletInstructionDialogBindingImpl passes null.
   */
  @NonNull
  public final BaseButtonView btnOk;

  @NonNull
  public final BaseButtonView btnUpdatePaymentMethod;

  /**
   * All three subclasses pass slot 0 of their bindings array here and clear its tag, so this is
   * the root in every variant.
   */
  @NonNull
  public final ConstraintLayout clRootWalletInstruction;

  @NonNull
  public final BaseImageView imgClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final CustomMaxHeightScrollView svAutoPaymentVerbiage;

  @NonNull
  public final TextView textInstruction;

  /**
   * Not the same as txtInstructionHeader. The Sw600dp and Sw720dp subclasses fill this one, while
   * FragmentWalletInstructionDialogBindingImpl fills the other one.
   */
  @NonNull
  public final BackButtonWithText textInstructionHeader;

  @NonNull
  public final TextViewBlackPrimary txtInstructionBottom;

  @NonNull
  public final BackButtonWithText txtInstructionHeader;

  @NonNull
  public final TextViewBlackPrimary txtInstructionTop;

  @NonNull
  public final View viewLine;

  /**
   * Written by each subclass's setDeleteWalletInstructionBinder, which their setVariable reaches
   * for variable id 22.
   */
  @Bindable
  protected WalletInstructionDialogFragment mDeleteWalletInstructionBinder;

  /**
   * Parameters follow field order, not slot order. Subclass constructors cast bindings entries, or
   * null, into these positions, so reordering here breaks every subclass.
   */
  protected FragmentWalletInstructionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnDeletePaymentMethod, BaseButtonView btnOk,
      BaseButtonView btnUpdatePaymentMethod, ConstraintLayout clRootWalletInstruction,
      BaseImageView imgClose, LinearLayout llContainer,
      CustomMaxHeightScrollView svAutoPaymentVerbiage, TextView textInstruction,
      BackButtonWithText textInstructionHeader, TextViewBlackPrimary txtInstructionBottom,
      BackButtonWithText txtInstructionHeader, TextViewBlackPrimary txtInstructionTop,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeletePaymentMethod = btnDeletePaymentMethod;
    this.btnOk = btnOk;
    this.btnUpdatePaymentMethod = btnUpdatePaymentMethod;
    this.clRootWalletInstruction = clRootWalletInstruction;
    this.imgClose = imgClose;
    this.llContainer = llContainer;
    this.svAutoPaymentVerbiage = svAutoPaymentVerbiage;
    this.textInstruction = textInstruction;
    this.textInstructionHeader = textInstructionHeader;
    this.txtInstructionBottom = txtInstructionBottom;
    this.txtInstructionHeader = txtInstructionHeader;
    this.txtInstructionTop = txtInstructionTop;
    this.viewLine = viewLine;
  }

  public abstract void setDeleteWalletInstructionBinder(
      @Nullable WalletInstructionDialogFragment deleteWalletInstructionBinder);

  @Nullable
  public WalletInstructionDialogFragment getDeleteWalletInstructionBinder() {
    // Returns null until a subclass setter or setVariable has stored a fragment.
    return mDeleteWalletInstructionBinder;
  }

  @NonNull
  public static FragmentWalletInstructionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentWalletInstructionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding instance for the views that were created.
    return ViewDataBinding.<FragmentWalletInstructionDialogBinding>inflateInternal(inflater, R.layout.fragment_wallet_instruction_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletInstructionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentWalletInstructionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, no parent layout params are applied to the inflated root.
    return ViewDataBinding.<FragmentWalletInstructionDialogBinding>inflateInternal(inflater, R.layout.fragment_wallet_instruction_dialog, null, false, component);
  }

  @NonNull
  public static FragmentWalletInstructionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static FragmentWalletInstructionDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one, then casts
    // the result to this type.
    return (FragmentWalletInstructionDialogBinding)bind(component, view, R.layout.fragment_wallet_instruction_dialog);
  }
}
