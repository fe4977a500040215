/*
 * Declares the typed view holder for the MoneyGram instruction dialog layout, plus one bindable
 * variable: the dialog fragment that the close click is sent to. Views are assigned once in the
 * constructor. The subclass setter stores the variable in mMoneyGramInstructionBinder, the getter
 * reads it back, and the click callback uses it. Every static inflate and bind factory goes
 * through ViewDataBinding with R.layout.dialog_fragment_money_gram_instruction, and
 * DataBindingUtil.getDefaultComponent() is used where no component is given.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.imageview.ImageViewBlack;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.MoneyGramInstructionDialogFragment;

@SuppressWarnings("unchecked")
public abstract class DialogFragmentMoneyGramInstructionBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clInstructionDialogParent;

  /**
   * Typed as AppCompatTextView, and the subclass casts slot 4 to that type; changing the view type
   * in the layout means changing both.
   */
  @NonNull
  public final AppCompatTextView imgMoneyGram;

  /**
   * The only view that the subclass attaches a click listener to.
   */
  @NonNull
  public final ImageViewBlack ivDialogInstructionClose;

  @NonNull
  public final View separatedView;

  @NonNull
  public final TextViewBlackPrimary txtInstruction;

  @NonNull
  public final AppCompatTextView txtInstructionDialogTitle;

  /**
   * Null until setMoneyGramInstructionBinder runs. While it is null, the close click does nothing.
   */
  @Bindable
  protected MoneyGramInstructionDialogFragment mMoneyGramInstructionBinder;

  /**
   * Several parameters share a type (the two AppCompatTextViews), so an argument swapped in the
   * subclass still compiles but lands in the wrong field.
   */
  protected DialogFragmentMoneyGramInstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clInstructionDialogParent,
      AppCompatTextView imgMoneyGram, ImageViewBlack ivDialogInstructionClose, View separatedView,
      TextViewBlackPrimary txtInstruction, AppCompatTextView txtInstructionDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInstructionDialogParent = clInstructionDialogParent;
    this.imgMoneyGram = imgMoneyGram;
    this.ivDialogInstructionClose = ivDialogInstructionClose;
    this.separatedView = separatedView;
    this.txtInstruction = txtInstruction;
    this.txtInstructionDialogTitle = txtInstructionDialogTitle;
  }

  /**
   * Abstract, so the subclass can mark the binding dirty and request a rebind each time a fragment
   * is set.
   */
  public abstract void setMoneyGramInstructionBinder(
      @Nullable MoneyGramInstructionDialogFragment MoneyGramInstructionBinder);

  @Nullable
  public MoneyGramInstructionDialogFragment getMoneyGramInstructionBinder() {
    return mMoneyGramInstructionBinder;
  }

  @NonNull
  @Deprecated
  public static DialogFragmentMoneyGramInstructionBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    // The component is chosen by the caller; attachToRoot decides whether the inflated view is
    // added to root.
    return ViewDataBinding.<DialogFragmentMoneyGramInstructionBinding>inflateInternal(inflater, R.layout.dialog_fragment_money_gram_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentMoneyGramInstructionBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentMoneyGramInstructionBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // Null parent and false, so the root view comes back detached.
    return ViewDataBinding.<DialogFragmentMoneyGramInstructionBinding>inflateInternal(inflater, R.layout.dialog_fragment_money_gram_instruction, null, false, component);
  }

  @NonNull
  public static DialogFragmentMoneyGramInstructionBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentMoneyGramInstructionBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Binds an already inflated view; the cast assumes it came from this layout.
    return (DialogFragmentMoneyGramInstructionBinding)bind(component, view, R.layout.dialog_fragment_money_gram_instruction);
  }

  @NonNull
  public static DialogFragmentMoneyGramInstructionBinding bind(@NonNull final View view) {
    // Same as above, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
