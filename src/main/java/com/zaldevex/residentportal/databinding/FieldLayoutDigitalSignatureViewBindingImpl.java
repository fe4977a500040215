/*
 * Maps the digital signature field layout into the fields of its parent class, and rebinding
 * changes no view because the layout binds no variables. The constructor maps the root views into
 * three slots, with slot 0 as the container, and passes roots[0] up as the binding root. One dirty
 * bit records that a pass is pending, and executeBindings only clears it.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FieldLayoutDigitalSignatureViewBindingImpl extends FieldLayoutDigitalSignatureViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The description and edit text are found by id in slots 1 and 2, while slot 0 holds the
    // container.
    sViewsWithIds.put(R.id.txtDescription, 1);
    sViewsWithIds.put(R.id.edtDigitalSignature, 2);
  }

  /**
   * Only bit 0x1 is used; -1 leaves every bit set until the constructor's invalidateAll sets it to
   * 0x1.
   */
  private long mDirtyFlags = -1L;

  public FieldLayoutDigitalSignatureViewBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Several top-level views are accepted, but only roots[0] becomes this binding's root.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }

  private FieldLayoutDigitalSignatureViewBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // A local field count of 0 means no fields are observed, so onFieldChange has nothing to
    // handle.
    super(bindingComponent, roots[0], 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[2]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[1]
        );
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
    // Only the pending flag is reset, so hasPendingBindings then returns false and no view is
    // written.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
