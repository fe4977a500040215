/*
 * Binds the environment popup layout. mapBindings fills a six-slot array with the root
 * ConstraintLayout at slot 0 and the five id'd views at slots 1 to 5, which go to the base class
 * in the same order. The EnvironmentDialogFragment variable is only stored. executeBindings writes
 * nothing to the views and only clears the dirty flags.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutEnvironmentPopupBindingImpl extends LayoutEnvironmentPopupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnApply, 1);
    sViewsWithIds.put(R.id.btnClose, 2);
    sViewsWithIds.put(R.id.edtInpSubdomain, 3);
    sViewsWithIds.put(R.id.edtSubdomain, 4);
    sViewsWithIds.put(R.id.spinnerEnvironment, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public LayoutEnvironmentPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids registered in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutEnvironmentPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
        , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.Spinner) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's mapping tag is cleared, and setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is nonzero, so a pass is pending until executeBindings sets the flags to 0.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 45 is routed to setMBinder. Its cast throws for a value that is not the fragment
    // type and lets null through. Other ids return false.
    if (45 == variableId) {
      setMBinder((com.zaldevex.residentportal.utilities.EnvironmentDialogFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMBinder(@Nullable com.zaldevex.residentportal.utilities.EnvironmentDialogFragment MBinder) {
    // Stores the fragment without flagging a rebind, since no view reads it.
    this.mMBinder = MBinder;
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
