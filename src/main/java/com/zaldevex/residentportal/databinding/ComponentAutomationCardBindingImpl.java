/*
 * Builds the automation card binding: it finds the card's views in the inflated tree, links in the
 * included door-component binding and keeps a bit set of pending work. The layout has no
 * variables, so the only change it reacts to is one reported by the included binding. Such a
 * change sets a dirty bit, and executeBindings then rebinds that child. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to txtMainDevice, which
 * keeps parent and child in step.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ComponentAutomationCardBindingImpl extends ComponentAutomationCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twelve slots, one for each entry of the bindings array; the include declared on the root
    // view, index 0, is placed at index 1 as a circular_door_component binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
        new String[] {"circular_door_component"},
        new int[] {1},
        new int[] {com.zaldevex.residentportal.R.layout.circular_door_component});
    // Maps each view id to its slot, so views 2 to 11 are found by id, while the root and the
    // include take slots 0 and 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clSingleDeviceState, 2);
    sViewsWithIds.put(R.id.imgDownUp, 3);
    sViewsWithIds.put(R.id.imgEditAutomation, 4);
    sViewsWithIds.put(R.id.imgUpAndDownArrow, 5);
    sViewsWithIds.put(R.id.llDeviceStateList, 6);
    sViewsWithIds.put(R.id.rvActionList, 7);
    sViewsWithIds.put(R.id.singleDeviceState, 8);
    sViewsWithIds.put(R.id.txtDeviceStateLable, 9);
    sViewsWithIds.put(R.id.txtTakeActionlbl, 10);
    sViewsWithIds.put(R.id.vwSeparator, 11);
  }
  /**
   * Bit 0x1 means the included binding changed, and 0x2 means a full refresh; -1L marks every bit
   * dirty until the constructor's invalidateAll sets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ComponentAutomationCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root once and returns the 12-slot array that the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ComponentAutomationCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for observing txtMainDevice; bindings[1] is passed
    // out of index order because the include holds that slot.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.zaldevex.residentportal.common.components.entratamation.AutomationDeviceStateCardComponent) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (com.zaldevex.residentportal.databinding.CircularDoorComponentBinding) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (android.view.View) bindings[11]
        );
    // Clears the tag that marked the root view while the tree was mapped, leaving the view's tag
    // free.
    this.clRootLayout.setTag(null);
    // Links the included binding to this one, so the child's rebind requests go through this
    // parent.
    setContainedBinding(this.txtMainDevice);
    // Stores this binding on the root view so DataBindingUtil can later find it from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so a full refresh of the card also refreshes the door
    // component.
    txtMainDevice.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending for the card even when this binding's
    // own flags are 0.
    if (txtMainDevice.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so every id is reported as set and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner)
 {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so it follows the same lifecycle as the card.
    txtMainDevice.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the included binding; any other id falls through and returns false.
            return onChangeTxtMainDevice((com.zaldevex.residentportal.databinding.CircularDoorComponentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTxtMainDevice(com.zaldevex.residentportal.databinding.CircularDoorComponentBinding TxtMainDevice, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Example: flags 0x0 become 0x1, or 0x2 become 0x3; returning true tells the base
            // class to schedule a rebind.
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
        // Flags are cleared under the lock before any work, so a change reported during binding
        // sets a new bit and leads to another pass.
        mDirtyFlags = 0;
    }
    // The card sets no view values itself; running the child's pending bindings is the whole step.
    executeBindingsOn(txtMainDevice);
  }
}
