/*
 * Exposes the add button, container and field list of a multi-root phone-number layout.
 * mapBindings walks each root and fills 4 slots: the root ConstraintLayout in 0, the id views in 1
 * to 3. roots[0] is the main root for the parent, and all roots are tagged with the binding.
 * Because nothing is data-bound, a rebind just clears mDirtyFlags.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ViewMulitplePhoneNumbersBindingImpl extends ViewMulitplePhoneNumbersBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Three id views in slots 1 to 3. With the root slot that makes the array of 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnAddPhone, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.llFieldsContainer, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * All bits set marks the new binding as pending.
   */
  private long mDirtyFlags = -1L;

  public ViewMulitplePhoneNumbersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Looks for the ids across every root in the array.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }
  private ViewMulitplePhoneNumbersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slot 2 is a ConstraintLayout of its own, apart from the root in slot 0.
    super(bindingComponent, roots[0], 0
        , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags all the roots, not only the first, with this binding.
    setRootTag(roots);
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
        // True until executeBindings resets the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports any id as set while ignoring the value.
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
        // The flag reset is the entire rebind.
        mDirtyFlags = 0;
    }
  }
}
