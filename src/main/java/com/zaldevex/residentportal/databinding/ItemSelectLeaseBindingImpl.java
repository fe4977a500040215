/*
 * Binds the item_select_lease root view and a nested layout binding, forwarding work to the nested
 * one. The constructor maps two slots, the root and the included layout, registers the nested
 * binding as contained, and invalidates both. After that, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to the nested binding. A whole-object
 * change reported by the nested binding marks this binding dirty.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemSelectLeaseBindingImpl extends ItemSelectLeaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    // The include sits under slot 0, the root, and its binding goes into slot 1 of the bindings
    // array.
    sIncludes.setIncludes(0, 
        new String[] {"layout_item_select_property_lease"},
        new int[] {1},
        new int[] {com.zaldevex.residentportal.R.layout.layout_item_select_property_lease});
    sViewsWithIds = new SparseIntArray();
  }
  /**
   * Bit 0x1 marks a change reported by the nested binding and 0x2 a full invalidation; the value
   * starts with all bits set.
   */
  private long mDirtyFlags = -1L;

  public ItemSelectLeaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemSelectLeaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1 because the nested binding is local field 0, the id that
    // onFieldChange dispatches on.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.zaldevex.residentportal.databinding.LayoutItemSelectPropertyLeaseBinding) bindings[1]
        );
    this.clParentSelectLease.setTag(null);
    // Makes the nested binding route its rebind requests through this one.
    setContainedBinding(this.layoutItemSelectProperty);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Also invalidates the nested binding, so a full rebind refreshes both.
    layoutItemSelectProperty.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested binding counts as pending here too.
    if (layoutItemSelectProperty.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner)
 {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the nested layout follows the same lifecycle.
    layoutItemSelectProperty.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeLayoutItemSelectProperty((com.zaldevex.residentportal.databinding.LayoutItemSelectPropertyLeaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutItemSelectProperty(com.zaldevex.residentportal.databinding.LayoutItemSelectPropertyLeaseBinding LayoutItemSelectProperty, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // A fieldId of 0 means the whole nested binding changed. Setting 0x1 with OR leaves
            // the 0x2 bit untouched.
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
    // Runs any pending bindings in the nested layout now, in the same pass as this one.
    executeBindingsOn(layoutItemSelectProperty);
  }
}
