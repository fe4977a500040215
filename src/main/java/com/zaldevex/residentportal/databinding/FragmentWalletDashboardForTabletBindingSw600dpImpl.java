/*
 * Fills FragmentWalletDashboardForTabletBinding for the sw600dp tablet layout. The grid, the list
 * and the frame take slots 1 to 3, and slot 0 is the root. The constructor passes null for button2
 * because this layout maps no id for it. Variable id 83 reaches the typed setter, and a rebind
 * only clears the dirty flag under the instance lock.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentWalletDashboardForTabletBindingSw600dpImpl extends FragmentWalletDashboardForTabletBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The frame gets slot 3 here, while button2 has no entry, the reverse of the default variant.
    sViewsWithIds.put(R.id.gvWalletPaymentMethod, 1);
    sViewsWithIds.put(R.id.rvWalletPaymentMethod, 2);
    sViewsWithIds.put(R.id.flWalletDashboard, 3);
  }

  public FragmentWalletDashboardForTabletBindingSw600dpImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0 plus three mapped ids, matching the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentWalletDashboardForTabletBindingSw600dpImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Base argument order is button (null here), root layout from slot 0, frame from 3, grid from
    // 1, list from 2.
    super(bindingComponent, root, 0
        , null
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.GridView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // Clears the root's tag, ties this binding to the root view through setRootTag, then schedules
    // the first rebind.
    this.clWalletDashboard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones initializer with a nonzero value, so hasPendingBindings reports
        // true until executeBindings runs.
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
    // Id 83 is the only one handled and the rest return false; a value of the wrong type fails at
    // the cast with ClassCastException.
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
        // Only the flag is reset, and no view is updated.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
