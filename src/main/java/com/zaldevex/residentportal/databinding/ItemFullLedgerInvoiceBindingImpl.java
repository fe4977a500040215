/*
 * Wraps an inflated item layout whose root ConstraintLayout and seven id-mapped views are all
 * passed to the parent binding: a Guideline, an image, a mini button, a RecyclerView and three
 * text views. Construction maps the tree into an eight-slot array, clears the root's tag,
 * registers the binding on the root and invalidates it. No variables are bound, so rebinding only
 * clears the dirty mask.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemFullLedgerInvoiceBindingImpl extends ItemFullLedgerInvoiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gdlLeftForUnpaidTotal, 1);
    sViewsWithIds.put(R.id.imgFullLedgerUpAndDownArrow, 2);
    sViewsWithIds.put(R.id.linkTextViewBoleto, 3);
    sViewsWithIds.put(R.id.rvChildInvoice, 4);
    sViewsWithIds.put(R.id.txtDueDateFullLedger, 5);
    sViewsWithIds.put(R.id.txtInvoiceId, 6);
    // Each id gets the slot matching its position in the parent constructor's argument list.
    // txtUnpaidAmount in slot 7 is the last of the eight.
    sViewsWithIds.put(R.id.txtUnpaidAmount, 7);
  }
  private long mDirtyFlags = -1L;

  public ItemFullLedgerInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: index 0 for the root and indexes 1 to 7 for the ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemFullLedgerInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (com.zaldevex.residentportal.common.components.LinkTextView) bindings[6]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[7]
        );
    // The root reaches the parent as its first argument and is read back here through
    // clRootFullLedgerStripe.
    this.clRootFullLedgerStripe.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // Any nonzero mask counts as pending, whether it is the initial -1L or the 0x1 set by
            // invalidateAll.
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
