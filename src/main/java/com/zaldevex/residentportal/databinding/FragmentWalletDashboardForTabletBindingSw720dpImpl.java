/*
 * Fills FragmentWalletDashboardForTabletBinding for the sw720dp tablet layout, with the same slot
 * mapping as the sw600dp variant. The grid is slot 1, the list 2 and the frame 3, with the root at
 * 0, and button2 is passed as null. Setting variable id 83 only stores the fragment, and a rebind
 * only clears the dirty flag, both flag updates holding the instance lock.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentWalletDashboardForTabletBindingSw720dpImpl extends FragmentWalletDashboardForTabletBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // If the layout gains or loses an id, this table, the slot count of 4 and the constructor
    // indexes must change together.
    sViewsWithIds.put(R.id.gvWalletPaymentMethod, 1);
    sViewsWithIds.put(R.id.rvWalletPaymentMethod, 2);
    sViewsWithIds.put(R.id.flWalletDashboard, 3);
  }

  public FragmentWalletDashboardForTabletBindingSw720dpImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a four-element array: root at 0, mapped views at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentWalletDashboardForTabletBindingSw720dpImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts each slot to the base parameter type; a slot left empty by mapBindings would reach the
    // base class as null.
    super(bindingComponent, root, 0
        , null
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.GridView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // Drops the root's tag, attaches this binding with setRootTag, then marks all work pending and
    // requests a rebind.
    this.clWalletDashboard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending; the all-ones initial value never survives
        // construction.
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
    // Only id 83 is handled; false tells the caller the variable does not belong to this layout.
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
        // Resetting to 0 completes the rebind, since there are no view expressions to evaluate.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
