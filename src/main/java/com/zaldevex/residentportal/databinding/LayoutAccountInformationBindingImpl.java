/*
 * Builds the concrete account-information binding. The included layout_instruction binding sits at
 * slot 1 and is registered as a contained binding. Invalidation, pending checks, lifecycle owner
 * and execution all propagate from this binding to it. Two dirty bits are used: 0x2 is set by
 * invalidateAll, and 0x1 is set when the included binding reports field 0 changed. executeBindings
 * clears both and then runs the child's pending bindings, since this layout binds nothing of its
 * own.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zaldevex.residentportal.R;

public class LayoutAccountInformationBindingImpl extends LayoutAccountInformationBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // 16 is the size of the binding array. setIncludes(0, ...) declares that the root at slot 0
    // holds the include tagged layout_instruction, whose binding is placed in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, 
      new String[] {"layout_instruction"},
      new int[] {1},
      new int[] {R.layout.layout_instruction});
    sViewsWithIds = new SparseIntArray();
    // IDs fill slots 2 to 15. Slot 0 is the root and slot 1 the include, which together account
    // for all 16 entries.
    sViewsWithIds.put(R.id.txtAccInfoLabel, 2);
    sViewsWithIds.put(R.id.clAccountInfoDetail, 3);
    sViewsWithIds.put(R.id.llFirstName, 4);
    sViewsWithIds.put(R.id.txtFirstNameLabel, 5);
    sViewsWithIds.put(R.id.txtFirstNameValue, 6);
    sViewsWithIds.put(R.id.llLastName, 7);
    sViewsWithIds.put(R.id.txtLastNameLabel, 8);
    sViewsWithIds.put(R.id.txtLastNameValue, 9);
    sViewsWithIds.put(R.id.llAccountNumber, 10);
    sViewsWithIds.put(R.id.txtAgentIdLabel, 11);
    sViewsWithIds.put(R.id.txtAccountNumberValue, 12);
    sViewsWithIds.put(R.id.llAgentId, 13);
    sViewsWithIds.put(R.id.txtAccountNumberLabel, 14);
    sViewsWithIds.put(R.id.txtAgentIdValue, 15);
  }

  private long mDirtyFlags = -1L;

  public LayoutAccountInformationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 must match the IncludedLayouts size and the highest slot plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private LayoutAccountInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 reserves observed field id 0 for incInstruction, which onFieldChange
    // handles. Arguments follow parent parameter order: slot 3 comes first and the root (slot 0)
    // second.
    super(bindingComponent, root, 1, (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.zaldevex.residentportal.databinding.LayoutInstructionBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
    this.clAccountInformation.setTag(null);
    // Registers the included binding as a child, so its changes reach onFieldChange with local id
    // 0.
    setContainedBinding(this.incInstruction);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Also invalidates the child, so a full rebind redoes the included layout too.
    incInstruction.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending when only the child needs work, even if this binding's own flags are 0.
    if (incInstruction.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included layout observes with the same lifecycle.
    incInstruction.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only tracked field, namely incInstruction. Any other id returns false
    // and schedules nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeIncInstruction((com.zaldevex.residentportal.databinding.LayoutInstructionBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncInstruction(LayoutInstructionBinding IncInstruction, int fieldId) {
    switch (fieldId) {
      // Only field id 0 sets dirty bit 0x1 and returns true. Any other field id of the child is
      // ignored here.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Clears its own flags first, then runs the child's pending bindings in the same pass.
    executeBindingsOn(incInstruction);
  }
}
