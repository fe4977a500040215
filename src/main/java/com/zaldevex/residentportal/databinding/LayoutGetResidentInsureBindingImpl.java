/*
 * Implements the resident-insure binding by mapping nine views into a bindings array, passing
 * eight of them to the base constructor and keeping the root privately. It has no variables and no
 * observables, so a binding pass only clears the dirty flags. The constructor tags the root with
 * this binding and requests a first rebind.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutGetResidentInsureBindingImpl extends LayoutGetResidentInsureBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so mapBindings builds no child bindings.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 8 map to the child views; slot 0 is the root ConstraintLayout held in
    // mboundView0.
    sViewsWithIds.put(R.id.imgAlert, 1);
    sViewsWithIds.put(R.id.txtAlertLabel, 2);
    sViewsWithIds.put(R.id.txtAlertInstruction, 3);
    sViewsWithIds.put(R.id.viewLine1, 4);
    sViewsWithIds.put(R.id.txtHeader, 5);
    sViewsWithIds.put(R.id.txtDetails, 6);
    sViewsWithIds.put(R.id.viewLine2, 7);
    sViewsWithIds.put(R.id.btnGetResidentInsure, 8);
  }

  /**
   * -1L is nonzero, so hasPendingBindings is true from construction until executeBindings first
   * runs.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutGetResidentInsureBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the bindings array size: the root at slot 0 plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private LayoutGetResidentInsureBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base parameter order, not slot order: btnGetResidentInsure is
    // bindings[8], txtAlertInstruction bindings[3], txtAlertLabel bindings[2], txtDetails
    // bindings[6] and txtHeader bindings[5].
    super(bindingComponent, root, 0
        , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[3]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[2]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[6]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used, then setRootTag records this binding on the root so
    // bind(view) returns it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after all fields are set, since it requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This binding has a single flag bit, 0x1L, since it has no variables; any nonzero value
        // makes hasPendingBindings true.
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
    // No variable id is checked, so this returns true for every id and ignores the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to super is 0, so nothing is observed and every call returns
    // false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is all a pass does; hasPendingBindings then returns false until
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
