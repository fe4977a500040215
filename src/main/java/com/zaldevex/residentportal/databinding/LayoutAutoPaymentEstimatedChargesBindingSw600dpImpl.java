/*
 * Connects the auto-payment estimated-charges layout to its binding for the Sw600dp
 * implementation, with the same slot mapping as LayoutAutoPaymentEstimatedChargesBindingImpl.
 * mapBindings collects sixteen views from the root. The private constructor casts slots 1 to 15
 * into the fields of LayoutAutoPaymentEstimatedChargesBinding, keeps slot 0 as the root, and
 * requests a first rebind. Without variables or observed fields, executeBindings just clears the
 * flags.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutAutoPaymentEstimatedChargesBindingSw600dpImpl extends LayoutAutoPaymentEstimatedChargesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each entry fixes a slot, starting at 1 because the root owns slot 0. For example,
    // clEstimatedChargesMonthly becomes bindings[2] cast to ConstraintLayout, and
    // pbarEstimatedPaymentAmountDotProgressSplit becomes bindings[6] cast to ProgressBar. The
    // casts below must follow the same order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnShowDetails, 1);
    sViewsWithIds.put(R.id.clEstimatedChargesMonthly, 2);
    sViewsWithIds.put(R.id.clEstimatedChargesSplit, 3);
    sViewsWithIds.put(R.id.clEstimatedChargesSplitDuplicate, 4);
    sViewsWithIds.put(R.id.pbarEstimatedPaymentAmountDotProgress, 5);
    sViewsWithIds.put(R.id.pbarEstimatedPaymentAmountDotProgressSplit, 6);
    sViewsWithIds.put(R.id.txtAutoPaymentsMonthlyEstimatedAmount, 7);
    sViewsWithIds.put(R.id.txtAutoPaymentsMonthlyEstimatedPayments, 8);
    sViewsWithIds.put(R.id.txtEstimatedConvenienceFee, 9);
    sViewsWithIds.put(R.id.txtEstimatedPaymentAmountConvFee, 10);
    sViewsWithIds.put(R.id.txtFirstEstimatedAmount, 11);
    sViewsWithIds.put(R.id.txtSecondEstimatedAmount, 12);
    sViewsWithIds.put(R.id.txtSplitEstimatedAmount, 13);
    sViewsWithIds.put(R.id.txtYourEstimatedChargesAmount, 14);
    sViewsWithIds.put(R.id.txtYourEstimatedConvenienceFee, 15);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public LayoutAutoPaymentEstimatedChargesBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count of 16 is one root slot plus fifteen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private LayoutAutoPaymentEstimatedChargesBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are passed since nothing here is observed; onFieldChange therefore always
    // returns false.
    super(bindingComponent, root, 0
        , (com.zaldevex.residentportal.common.components.imageview.ImageViewWhite) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.zaldevex.residentportal.common.components.progressbar.ToolDotProgress) bindings[5]
        , (android.widget.ProgressBar) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the tag mapping read from the root, then setRootTag records this binding on the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x1L marks the binding dirty, and requestRebind asks for executeBindings to run
        // later; until then hasPendingBindings returns true.
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so any id returns true and nothing is stored.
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
