/*
 * Concrete binding for the Plaid instruction dialog layout. It maps nine views with ids to slots 1
 * through 9 and passes them, with the root container in slot 0, to the abstract constructor.
 * setVariable routes one variable id to setMBinder, which only stores the dialog. Nothing reads
 * mMBinder while binding, so setting it changes no view. executeBindings just clears the dirty
 * bits.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.modules.payments.makepayment.view.PlaidInstructionDialog;

public class DialogFragmentPlaidInstructionBindingImpl extends DialogFragmentPlaidInstructionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the array that mapBindings fills. Slot 0 is reserved for the root
    // container.
    sViewsWithIds.put(R.id.gdlVerticalOuterLeft, 1);
    sViewsWithIds.put(R.id.gdlVerticalOuterRight, 2);
    sViewsWithIds.put(R.id.llInner, 3);
    sViewsWithIds.put(R.id.txtHeader, 4);
    sViewsWithIds.put(R.id.view, 5);
    sViewsWithIds.put(R.id.incErrorBanner, 6);
    sViewsWithIds.put(R.id.txtMessage, 7);
    sViewsWithIds.put(R.id.btnYes, 8);
    sViewsWithIds.put(R.id.btnNo, 9);
  }

  public DialogFragmentPlaidInstructionBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots are needed: the root plus the nine ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private DialogFragmentPlaidInstructionBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not the slot order. For example, btnNo
    // comes first even though it sits in slot 9.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[9], (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.constraintlayout.widget.Guideline) bindings[1], (androidx.constraintlayout.widget.Guideline) bindings[2], (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[6], (android.widget.LinearLayout) bindings[3], (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[4], (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[7], (android.view.View) bindings[5]);
    // This clears the layout tag that mapBindings read from the root. setRootTag then stores this
    // binding on the view.
    this.clPlaidInstruction.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2L is set. setMBinder never touches mDirtyFlags, so storing a dialog does not
        // make hasPendingBindings return true.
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
    // Only id 45 is handled. The value is cast to PlaidInstructionDialog, so passing any other
    // type throws ClassCastException.
    if (45 == variableId) {
      setMBinder((PlaidInstructionDialog) variable);
    }
    else {
      // Returning false tells the caller that this layout has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMBinder(@Nullable PlaidInstructionDialog MBinder) {
    // This is a plain field write, with no property notification and no rebind request.
    this.mMBinder = MBinder;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the only work here, which ends the pending state set by
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
