/*
 * Implements IncludeRpNewAutoPaymentTablayoutBinding by mapping the layout's root and three
 * id-keyed views into four slots and passing slots 1 to 3 to the base constructor. Variable id 60
 * reaches the typed setter through setVariable, which stores the RPNewAutoPaymentDashboardFragment
 * in the base field. mDirtyFlags is shared by invalidateAll, hasPendingBindings and
 * executeBindings under synchronized(this); a pass does no more than reset it to zero.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class IncludeRpNewAutoPaymentTablayoutBindingImpl extends IncludeRpNewAutoPaymentTablayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids keyed to slots 1 to 3, in the order the private constructor casts them.
    sViewsWithIds.put(R.id.customTablayoutView, 1);
    sViewsWithIds.put(R.id.flNewAutoPaymentsDashboard, 2);
    sViewsWithIds.put(R.id.viewErrorBanner, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * All bits set, so work is pending until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public IncludeRpNewAutoPaymentTablayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root at 0, then the tab layout, frame layout and error banner.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private IncludeRpNewAutoPaymentTablayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zaldevex.residentportal.common.components.tablayout.CustomTabLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and requests a rebind so executeBindings runs later.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 60 is the one variable this layout takes; the cast requires an
    // RPNewAutoPaymentDashboardFragment or null.
    if (60 == variableId) {
      setNewAutoPaymentsDashboardTabletBinders((com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.RPNewAutoPaymentDashboardFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNewAutoPaymentsDashboardTabletBinders(@Nullable com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.RPNewAutoPaymentDashboardFragment NewAutoPaymentsDashboardTabletBinders) {
    // Stores the reference for the base getter without touching mDirtyFlags.
    this.mNewAutoPaymentsDashboardTabletBinders = NewAutoPaymentsDashboardTabletBinders;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so false is always returned.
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
