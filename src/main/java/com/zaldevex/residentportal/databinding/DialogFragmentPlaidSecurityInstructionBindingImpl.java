/*
 * Concrete binding for the Plaid security instruction dialog layout. It assigns twelve view ids to
 * slots 1 through 12, fills a thirteen-slot array from the inflated tree, and hands the views to
 * the abstract constructor in its parameter order. setVariable accepts one id and stores the
 * dialog in mMBinder, which binding never reads. executeBindings only resets the dirty flags, so
 * no view is updated from the variable.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.modules.wallet.view.PlaidSecurityInstructionDialog;

public class DialogFragmentPlaidSecurityInstructionBindingImpl extends DialogFragmentPlaidSecurityInstructionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value indexes the bindings array. Slot 0 holds the root container.
    sViewsWithIds.put(R.id.gdlVerticalOuterLeft, 1);
    sViewsWithIds.put(R.id.gdlVerticalOuterRight, 2);
    sViewsWithIds.put(R.id.llInner, 3);
    sViewsWithIds.put(R.id.imgHeaderLogo, 4);
    sViewsWithIds.put(R.id.txtHeaderPlaidSecurityInstruction, 5);
    sViewsWithIds.put(R.id.view, 6);
    sViewsWithIds.put(R.id.txtMessage, 7);
    sViewsWithIds.put(R.id.txtMaxAccountLimitMessage, 8);
    sViewsWithIds.put(R.id.txtSubMessage, 9);
    sViewsWithIds.put(R.id.btnContinue, 10);
    sViewsWithIds.put(R.id.btnVerifyBankManually, 11);
    sViewsWithIds.put(R.id.btnNo, 12);
  }

  public DialogFragmentPlaidSecurityInstructionBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Thirteen slots are needed: the root plus the twelve ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private DialogFragmentPlaidSecurityInstructionBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not the slot order. For example,
    // btnContinue from slot 10 is first and btnNo from slot 12 is second. The four text views,
    // from slots 5, 8, 7 and 9, must keep this sequence.
    super(bindingComponent, root, 0, (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[12], (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[11], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.constraintlayout.widget.Guideline) bindings[1], (androidx.constraintlayout.widget.Guideline) bindings[2], (android.widget.ImageView) bindings[4], (android.widget.LinearLayout) bindings[3], (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5], (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[8], (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[7], (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[9], (android.view.View) bindings[6]);
    // This clears the layout tag that mapBindings read from the root. setRootTag then records this
    // binding on the view.
    this.clPlaidInstruction.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2L is ever set, and storing a variable sets no bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 45 is handled. The value is cast to PlaidSecurityInstructionDialog, so any other
    // type throws ClassCastException.
    if (45 == variableId) {
      setMBinder((PlaidSecurityInstructionDialog) variable);
    }
    else {
      // Returning false reports that this layout declares no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMBinder(@Nullable PlaidSecurityInstructionDialog MBinder) {
    // This is a plain field write, with no change notification and no rebind request.
    this.mMBinder = MBinder;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flags is all this pass does, which makes hasPendingBindings return false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
