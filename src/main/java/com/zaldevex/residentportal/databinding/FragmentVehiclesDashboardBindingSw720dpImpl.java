/*
 * Gives the vehicles dashboard layout's eight views to FragmentVehiclesDashboardBinding as typed
 * fields, with no variables or expressions bound. Construction runs mapBindings over the root,
 * casts slots 0 to 7 into the base constructor, clears the root's tag, registers this binding on
 * root and calls invalidateAll. A rebind pass only resets mDirtyFlags to zero, which is what makes
 * hasPendingBindings return false afterwards.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentVehiclesDashboardBindingSw720dpImpl extends FragmentVehiclesDashboardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here line up with the casts in the private constructor: for example the
    // RecyclerView id maps to 3 and is cast from bindings[3].
    sViewsWithIds.put(R.id.actionBarVehiclesDashboardFragment, 1);
    sViewsWithIds.put(R.id.btnAddVehicle, 2);
    sViewsWithIds.put(R.id.rvVehiclesList, 3);
    sViewsWithIds.put(R.id.tvNoData, 4);
    sViewsWithIds.put(R.id.txtCustomText, 5);
    sViewsWithIds.put(R.id.viewErrorBanner, 6);
    sViewsWithIds.put(R.id.viewVehiclesDashboard, 7);
  }
  /**
   * All bits set at start; invalidateAll replaces this with 0x1 and executeBindings with 0, each
   * under the lock on this.
   */
  private long mDirtyFlags = -1L;

  public FragmentVehiclesDashboardBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentVehiclesDashboardBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
        , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
        , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[6]
        , (android.view.View) bindings[7]
        );
    this.clRootVehiclesContainer.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind so executeBindings runs once the views are in
    // place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero value, whether the initial -1L or the 0x1 from invalidateAll, counts as
        // pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields no id can arrive here, so the switch is empty and false is returned.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
