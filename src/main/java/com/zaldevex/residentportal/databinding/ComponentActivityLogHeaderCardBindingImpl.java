/*
 * Binds the activity-log header card, which has a chip group, four text views and a divider line
 * but declares no variables. Unlike the other item bindings, the root is passed to the parent
 * class as clRootLayout instead of being kept in a private field. The constructor resolves all
 * seven views, clears the root's tag and marks itself dirty, and each rebind pass merely clears
 * that flag.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ComponentActivityLogHeaderCardBindingImpl extends ComponentActivityLogHeaderCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Six ids take slots 1 to 6; slot 0 is the root, so mapBindings is given a size of 7.
    sViewsWithIds.put(R.id.mChipGroup, 1);
    sViewsWithIds.put(R.id.txtFilter, 2);
    sViewsWithIds.put(R.id.txtTitle, 3);
    sViewsWithIds.put(R.id.txtViewDeviceLogTitle, 4);
    sViewsWithIds.put(R.id.txtViewLogActionTitle, 5);
    sViewsWithIds.put(R.id.viewLine, 6);
  }
  /**
   * All bits set initially, so pending bindings are reported until the first pass.
   */
  private long mDirtyFlags = -1L;

  public ComponentActivityLogHeaderCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ComponentActivityLogHeaderCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.chip.ChipGroup) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
        );
    // The root lives in the parent's clRootLayout field, so its tag is cleared through that field.
    this.clRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one dirty bit is used, as nothing in the layout is data-driven.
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
    // Returns true for every variable id and stores nothing, because the layout declares none.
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
        // With no bound expressions, clearing the flag is the entire pass.
        mDirtyFlags = 0;
    }
  }
}
