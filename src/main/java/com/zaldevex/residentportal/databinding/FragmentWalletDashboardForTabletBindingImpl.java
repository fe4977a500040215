/*
 * Fills FragmentWalletDashboardForTabletBinding for the default tablet layout. Three views with
 * ids take slots 1 to 3 of a four-slot array, with slot 0 the root, and the constructor passes
 * null for the frame layout because this layout has no slot for it. Variable id 83 reaches the
 * typed setter, and rebinding only clears the dirty flag under the instance lock.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentWalletDashboardForTabletBindingImpl extends FragmentWalletDashboardForTabletBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must match the indexes read in the private constructor: button2 is 1, the
    // grid 2, the list 3.
    sViewsWithIds.put(R.id.button2, 1);
    sViewsWithIds.put(R.id.gvWalletPaymentMethod, 2);
    sViewsWithIds.put(R.id.rvWalletPaymentMethod, 3);
  }

  public FragmentWalletDashboardForTabletBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0 plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentWalletDashboardForTabletBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor: button, root layout, frame (null here), grid,
    // list.
    super(bindingComponent, root, 0
        , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , null
        , (android.widget.GridView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    // Clears the root's tag, links this binding to the root through setRootTag, then marks
    // everything dirty and schedules a rebind.
    this.clWalletDashboard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero value marks pending work; it replaces the all-ones initial value set before
        // this constructor body ran.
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
    // Returns true only for id 83; a non-matching type throws ClassCastException, and null is
    // stored as is.
    if (83 == variableId) {
      setWalletPaymentMethodBinder((com.zaldevex.residentportal.modules.wallet.tablet.view.WalletDashboardTabletFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWalletPaymentMethodBinder(
      @Nullable com.zaldevex.residentportal.modules.wallet.tablet.view.WalletDashboardTabletFragment WalletPaymentMethodBinder) {
    this.mWalletPaymentMethodBinder = WalletPaymentMethodBinder;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing to 0 is the whole rebind, since no view reads the variable here.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
