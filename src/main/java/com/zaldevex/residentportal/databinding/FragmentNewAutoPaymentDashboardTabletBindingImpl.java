/*
 * Concrete binding for the tablet auto-payment dashboard. It maps four view slots into the
 * superclass fields and accepts the fragment reference as its one variable. A dirty flag guarded
 * by this object's lock is set by invalidateAll from the constructor. executeBindings clears it
 * and updates no views.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentNewAutoPaymentDashboardTabletBindingImpl extends FragmentNewAutoPaymentDashboardTabletBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The ids map to slots 1 to 3. Slot 0 is absent and is read by the constructor as the root
    // ConstraintLayout.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.actionBarView, 1);
    sViewsWithIds.put(R.id.incEstimatedCharges, 2);
    sViewsWithIds.put(R.id.flNewAutoPaymentsDashboard, 3);
  }

  public FragmentNewAutoPaymentDashboardTabletBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentNewAutoPaymentDashboardTabletBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the superclass parameters: slot 1 ActionBarView, slot 0 root
    // layout, slot 3 FrameLayout, slot 2 estimated charges.
    super(bindingComponent, root, 0, (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        (android.widget.FrameLayout) bindings[3],
        (com.zaldevex.residentportal.common.components.AutoPaymentEstimatedCharges) bindings[2]);
    this.clRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the all-ones initial value with 0x2, then requests a rebind.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = false;
    // Only id 60 is handled; other ids return false. A non-null value of another type makes the
    // cast throw ClassCastException.
    if (60 == variableId) {
      setNewAutoPaymentsDashboardTabletBinders((com.zaldevex.residentportal.modules.payments.autopayment.common.view.NewAutoPaymentDashboardTabletFragment) variable);
      variableSet = true;
    }
    return variableSet;
  }

  @Override
  public void setNewAutoPaymentsDashboardTabletBinders(
      @Nullable com.zaldevex.residentportal.modules.payments.autopayment.common.view.NewAutoPaymentDashboardTabletFragment NewAutoPaymentsDashboardTabletBinders) {
    // Stores the reference without changing the dirty flag.
    this.mNewAutoPaymentsDashboardTabletBinders = NewAutoPaymentsDashboardTabletBinders;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
