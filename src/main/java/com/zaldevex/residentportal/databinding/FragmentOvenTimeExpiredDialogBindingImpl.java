/*
 * Concrete binding for the oven-time-expired dialog layout, which nests one included binding
 * inside the FrameLayout. The constructor resolves the views through mapBindings, registers the
 * nested binding and marks everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to that nested binding, so it refreshes along with this one.
 * mDirtyFlags is the shared state, guarded by synchronized blocks: bit 0 is set when the nested
 * binding reports a change, bit 1 is set by invalidateAll, and executeBindings clears both.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zaldevex.residentportal.R;

public class FragmentOvenTimeExpiredDialogBindingImpl extends FragmentOvenTimeExpiredDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Slot 1, the FrameLayout, hosts the include, and its binding is stored in slot 2 of the
    // three-slot bindings array; that is why the constructor reads the nested binding from
    // bindings[2].
    sIncludes.setIncludes(1, 
            new String[] {"layout_oven_time_expired"},
            new int[] {2},
            new int[] {R.layout.layout_oven_time_expired});
    sViewsWithIds = null;
  }

  public FragmentOvenTimeExpiredDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentOvenTimeExpiredDialogBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for the nested binding, which matches the
    // single case handled in onFieldChange.
    super(bindingComponent, root, 1
      , (FrameLayout) bindings[1]
      , (LayoutOvenTimeExpiredBinding) bindings[2]
      , (ConstraintLayout) bindings[0]
      );
    this.flOvenTimeExpired.setTag(null);
    // Registering the nested binding as contained lets the base class treat it as a child of this
    // binding, not as a separate root.
    setContainedBinding(this.layoutOvenTimeExpired);
    this.rlParentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so during construction the initial all-ones value is
        // replaced by bit 1 alone.
        mDirtyFlags = 0x2L;
    }
    layoutOvenTimeExpired.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Own flags are checked first. A clean parent still reports pending work when the included
    // layout has unbound changes.
    if (layoutOvenTimeExpired.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutOvenTimeExpired.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeLayoutOvenTimeExpired((LayoutOvenTimeExpiredBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutOvenTimeExpired(LayoutOvenTimeExpiredBinding LayoutOvenTimeExpired, int fieldId) {
    switch (fieldId) {
      // Field id 0 from the nested binding sets bit 0 and returns true, so a rebind is scheduled.
      // Any other field id returns false and changes nothing.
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
    executeBindingsOn(layoutOvenTimeExpired);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutOvenTimeExpired
      flag 1 (0x2L): null
    flag mapping end*/
}
