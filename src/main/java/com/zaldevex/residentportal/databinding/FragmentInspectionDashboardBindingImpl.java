/*
 * Concrete binding for the inspection dashboard layout. It finds the views, clears the root's tag
 * and requests a first pass, but binds no expressions, so executeBindings only resets the dirty
 * flags. setVariable accepts only id 45, and setMBinder stores the InspectionDashboardFragment in
 * the inherited field without marking a flag or notifying observers.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentInspectionDashboardBindingImpl extends FragmentInspectionDashboardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root ConstraintLayout, which is not listed; the three ids fill slots 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionBarInspectionDashboardFragment, 1);
    sViewsWithIds.put(R.id.customTablayoutView, 2);
    sViewsWithIds.put(R.id.vpInspectionDashboard, 3);
  }

  public FragmentInspectionDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentInspectionDashboardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable fields; bindings[0], the root, becomes clInspectionDashboardFragment, the
    // second view argument.
    super(bindingComponent, root, 0, (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout) bindings[2], (com.zaldevex.residentportal.common.components.viewpager.CustomViewPager) bindings[3]);
    // Only the root's tag needs clearing, since the other three views are found by id.
    this.clInspectionDashboardFragment.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 2 is bit 0x2, the full-refresh flag; assigning it drops the initial all-ones value.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first pass runs executeBindings.
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // A value under id 45 that is not an InspectionDashboardFragment throws ClassCastException at
    // the cast.
    if (45 == variableId) {
      setMBinder((com.zaldevex.residentportal.modules.inspection.view.InspectionDashboardFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMBinder(
      @Nullable com.zaldevex.residentportal.modules.inspection.view.InspectionDashboardFragment MBinder) {
    // Stores the fragment only; no dirty bit is set and no rebind is requested.
    this.mMBinder = MBinder;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 tracked fields, this is never reached with a real change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so a pass just marks the binding clean.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mBinder
      flag 1 (0x2L): null
  flag mapping end*/
}
