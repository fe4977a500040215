/*
 * Fills the request-renewal cancel binding from an inflated tree. mapBindings collects the root
 * and six id-listed views into a seven-slot array, and the private constructor casts them into the
 * superclass in its parameter order. The dirty flag is set by invalidateAll, checked by
 * hasPendingBindings and zeroed by executeBindings, which has nothing else to do because the
 * binding holds no variables or observed fields.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;

public class DialogRequestRenewalCancelBindingImpl extends DialogRequestRenewalCancelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // clChildContainerCancelRequestRenewal takes slot 1 because slot 0 is the root,
    // clRootContainerCancelRequestRenewal.
    sViewsWithIds.put(R.id.clChildContainerCancelRequestRenewal, 1);
    sViewsWithIds.put(R.id.txtTitleCancelRequestRenewal, 2);
    sViewsWithIds.put(R.id.viewDividerCancelRequestRenewal, 3);
    sViewsWithIds.put(R.id.txtMessageCancelRequestRenewal, 4);
    sViewsWithIds.put(R.id.btnNoKeepMyRequestRenewal, 5);
    sViewsWithIds.put(R.id.btnYesCancelMyRequestRenewal, 6);
  }

  public DialogRequestRenewalCancelBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root plus the six ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogRequestRenewalCancelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Both button slots share a type, as do both container slots, so a swapped index would still
    // cast but bind the wrong view. Here bindings[5] is the no button and bindings[6] the yes
    // button.
    super(bindingComponent, root, 0
        , (BaseButtonView) bindings[5]
        , (BaseButtonView) bindings[6]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[4]
        , (AppCompatTextView) bindings[2]
        , (View) bindings[3]
        );
    this.clRootContainerCancelRequestRenewal.setTag(null);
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
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Always true and stores nothing, as this binding has no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
