/*
 * Binds the action bar username layout: its root ConstraintLayout, a CircleImageView and a
 * TextView come from a three-slot mapBindings walk and go straight to the parent's public fields.
 * Unlike the variable-free bindings, it accepts one variable, an ActionBarView, through
 * setVariable or setActionbarBinder, and keeps it in mActionbarBinder. executeBindings reads none
 * of it and only clears the flags.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutActionbarUsernameBindingImpl extends LayoutActionbarUsernameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgBackground, 1);
    sViewsWithIds.put(R.id.txtContent, 2);
  }
  /**
   * All bits are set at start; invalidateAll later narrows this to 0x2.
   */
  private long mDirtyFlags = -1L;

  public LayoutActionbarUsernameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutActionbarUsernameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.zaldevex.residentportal.common.components.CircleImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.clRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The dirty bit set here is 0x2, not 0x1; any nonzero value still makes hasPendingBindings
        // return true.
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
    // Only id 3 is accepted; the cast throws ClassCastException if the value is not an
    // ActionBarView.
    if (3 == variableId) {
      setActionbarBinder((com.zaldevex.residentportal.common.components.ActionBarView) variable);
    }
    else {
      // Unknown ids return false, so callers can tell the variable does not belong to this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActionbarBinder(@Nullable com.zaldevex.residentportal.common.components.ActionBarView ActionbarBinder) {
    // Stores the reference only. No dirty bit is set and no rebind is requested, so setting it
    // does not trigger executeBindings.
    this.mActionbarBinder = ActionbarBinder;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The stored ActionBarView is not read during a pass.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
