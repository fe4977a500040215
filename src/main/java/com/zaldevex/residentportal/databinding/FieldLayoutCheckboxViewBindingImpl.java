/*
 * Maps the checkbox field layout into the fields of its parent class. Rebinding changes no view,
 * because the layout binds no variables or expressions. The constructor takes an array of root
 * views, maps them into five slots and passes roots[0] up as the binding root. Its single dirty
 * flag only records that a pass is pending, and executeBindings just clears it.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FieldLayoutCheckboxViewBindingImpl extends FieldLayoutCheckboxViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 4 are found by these ids, while slot 0 holds the container.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtCheckboxTitle, 1);
    sViewsWithIds.put(R.id.checkBox, 2);
    sViewsWithIds.put(R.id.txtCheckboxText, 3);
    sViewsWithIds.put(R.id.txtCheckboxErrorText, 4);
  }

  /**
   * Only bit 0x1 is used, meaning a refresh is pending; -1 keeps every bit set until the
   * constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public FieldLayoutCheckboxViewBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Several top-level views are accepted, but only roots[0] becomes this binding's root.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
  }

  private FieldLayoutCheckboxViewBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, so onFieldChange has no case to handle.
    super(bindingComponent, roots[0], 0
        , (com.zaldevex.residentportal.common.components.BaseCheckBox) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[1]
        );
    // The container comes from slot 0 of the mapped array.
    this.container.setTag(null);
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
        if (mDirtyFlags != 0) {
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
    // Only the pending flag is reset, so hasPendingBindings reports false afterwards and no view
    // is written.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
