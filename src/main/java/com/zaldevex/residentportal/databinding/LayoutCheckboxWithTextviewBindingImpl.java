/*
 * Builds the concrete binding for the checkbox-with-label layout. It maps seven tagged views plus
 * the root into an array, casts each slot into the parent's fields, and keeps the root in its own
 * private field. The layout has no variables or observable fields, so the only state is a dirty
 * flag: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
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

public class LayoutCheckboxWithTextviewBindingImpl extends LayoutCheckboxWithTextviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because this layout maps no included layouts.
    sIncludes = null;
    // Slots run from 1 to 7; slot 0 is the root, which is not listed here and is held in
    // mboundView0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chkID, 1);
    sViewsWithIds.put(R.id.clDynamicText, 2);
    sViewsWithIds.put(R.id.txtLabelWithDrawable, 3);
    sViewsWithIds.put(R.id.txtLabel, 4);
    sViewsWithIds.put(R.id.txtRightLabel, 5);
    sViewsWithIds.put(R.id.txtLink, 6);
    sViewsWithIds.put(R.id.txtCheckboxErrorText, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutCheckboxWithTextviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 8 covers the root at index 0 plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LayoutCheckboxWithTextviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable fields. Each slot is cast to the type of its parent field, for example
    // bindings[7] to the MaterialTextView used as txtCheckboxErrorText.
    super(bindingComponent, root, 0
        , (com.zaldevex.residentportal.common.components.BaseCheckBox) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (com.zaldevex.residentportal.common.components.LinkTextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    // The parent class has no field for the root, so this class keeps it privately.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag after mapping has read the view tree.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after every field is assigned, so the first binding pass sees a complete object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a pending rebind.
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
      // Returns true for any id and stores nothing.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view receives a bound value, so a binding pass only clears the flag.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
