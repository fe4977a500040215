/*
 * Binds the two buttons of a layout inflated with more than one top-level view, so it works on an
 * array of roots. mapBindings walks every root and fills 3 slots: slot 0 holds the
 * ConstraintLayout root, and slots 1 and 2 the buttons. roots[0] becomes the binding's main root,
 * while every root gets the binding's tag. The dirty flag is the only state, set by invalidateAll
 * and cleared by executeBindings.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ViewImageSourceBindingImpl extends ViewImageSourceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots for the two buttons. With slot 0 for the root, the array holds 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnAddFromCameraRoll, 1);
    sViewsWithIds.put(R.id.btnTakeNewPhoto, 2);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ViewImageSourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Scans the whole roots array, not just the first root, for the ids listed above.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }
  private ViewImageSourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Only roots[0] is passed as the parent's root view.
    super(bindingComponent, roots[0], 0
        , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
        , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags each root with this binding, so it can be found from any of them.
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
        // Stays true from construction until the first executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for any id without keeping the value.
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
        // Clearing the flags ends the rebind.
        mDirtyFlags = 0;
    }
  }
}
