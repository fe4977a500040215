/*
 * Declares the typed view holder for the language selection confirmation dialog layout: seven
 * non-null view fields plus one bindable WalletInstructionDialogFragment reference. All the static
 * inflate and bind overloads end in ViewDataBinding with the layout
 * fragment_language_selection_confirmation_dialog. A concrete subclass fills these fields through
 * the protected constructor. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.wallet.phone.view.WalletInstructionDialogFragment;

public abstract class FragmentLanguageSelectionConfirmationDialogBinding extends ViewDataBinding {
  @NonNull

  public final BaseButtonView btnConfirm;

  @NonNull

  public final ConstraintLayout clRootWalletInstruction;

  @NonNull

  public final ConstraintLayout constraintLayout5;

  @NonNull

  public final TextViewBlackPrimary textInstruction;

  @NonNull

  public final TextViewBlackPrimary textInstructionHeader;

  @NonNull

  public final TextView txtCancel;

  @NonNull

  public final View viewLine;

  /**
   * This field is protected so the subclass setter can write it, and the getter below returns
   * whatever was last stored, including null.
   */
  @Bindable
  protected WalletInstructionDialogFragment mDeleteWalletInstructionBinder;

  /**
   * The views arrive already resolved. The parent constructor runs first with the local field
   * count, and then each final field is assigned once and never changes.
   */
  protected FragmentLanguageSelectionConfirmationDialogBinding(Object _bindingComponent,
      View _root, int _localFieldCount, BaseButtonView btnConfirm,
      ConstraintLayout clRootWalletInstruction, ConstraintLayout constraintLayout5,
      TextViewBlackPrimary textInstruction, TextViewBlackPrimary textInstructionHeader,
      TextView txtCancel, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clRootWalletInstruction = clRootWalletInstruction;
    this.constraintLayout5 = constraintLayout5;
    this.textInstruction = textInstruction;
    this.textInstructionHeader = textInstructionHeader;
    this.txtCancel = txtCancel;
    this.viewLine = viewLine;
  }

  public abstract void setDeleteWalletInstructionBinder(
      @Nullable WalletInstructionDialogFragment deleteWalletInstructionBinder);

  @Nullable
  public WalletInstructionDialogFragment getDeleteWalletInstructionBinder() {
    return mDeleteWalletInstructionBinder;
  }

  @NonNull
  public static FragmentLanguageSelectionConfirmationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageSelectionConfirmationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id selects which layout is inflated and which binding type the library builds for
    // it.
    return ViewDataBinding.<FragmentLanguageSelectionConfirmationDialogBinding>inflateInternal(inflater, R.layout.fragment_language_selection_confirmation_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLanguageSelectionConfirmationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageSelectionConfirmationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is returned unattached, and the caller must add it
    // to a container.
    return ViewDataBinding.<FragmentLanguageSelectionConfirmationDialogBinding>inflateInternal(inflater, R.layout.fragment_language_selection_confirmation_dialog, null, false, component);
  }

  public static FragmentLanguageSelectionConfirmationDialogBinding bind(@NonNull View view) {
    // This overload delegates to the deprecated one with the default component, so both overloads
    // bind in the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLanguageSelectionConfirmationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the cast narrows the
    // result to this type.
    return (FragmentLanguageSelectionConfirmationDialogBinding)bind(component, view, R.layout.fragment_language_selection_confirmation_dialog);
  }
}
