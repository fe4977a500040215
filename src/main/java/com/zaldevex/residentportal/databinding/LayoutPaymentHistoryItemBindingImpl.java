/*
 * Concrete binding for the payment history row: it collects the root and five views into numbered
 * slots and passes them to the abstract parent. There are no variables or expressions to apply, so
 * the dirty-flag cycle only runs once after construction and then clears itself.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public class LayoutPaymentHistoryItemBindingImpl extends LayoutPaymentHistoryItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The numbers are indexes into the array that mapBindings fills. Slot 0 is the root, so the
    // five ids take 1 through 5, and the private constructor reads the same indexes back.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtDatePaymentHistory, 1);
    sViewsWithIds.put(R.id.txtDescriptionPaymentHistory, 2);
    sViewsWithIds.put(R.id.txtPersonPaymentHistory, 3);
    sViewsWithIds.put(R.id.txtAmountPaymentHistory, 4);
    sViewsWithIds.put(R.id.viewDividerPaymentHistory, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public LayoutPaymentHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus the five views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutPaymentHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: amount is slot 4, date 1,
    // description 2, person 3 and divider 5.
    super(bindingComponent, root, 0, (ReSkinGenericTextView) bindings[4], (ReSkinGenericTextView) bindings[1], (ReSkinGenericTextView) bindings[2], (ReSkinGenericTextView) bindings[3], (View) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view, so the binding can later be found again from that
    // view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings clears it.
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
    // No variable is stored. Every id is reported as accepted and the value is discarded.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, because the local field count passed to the parent is 0,
    // so no change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to apply. Clearing the flags is what makes hasPendingBindings return
      // false afterwards.
      mDirtyFlags = 0;
    }
  }
}
