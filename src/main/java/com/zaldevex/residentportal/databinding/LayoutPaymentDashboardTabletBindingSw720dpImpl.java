/*
 * Binds the payment dashboard tablet layout by finding its root and thirteen id-listed views, then
 * passing them in slot order to the typed fields of LayoutPaymentDashboardTabletBinding.
 * Construction runs mapBindings first and the base constructor second, then root tagging and
 * invalidateAll. That order means the fields exist before any rebind is requested. Pending work is
 * a single flag word read and written under the instance lock; a pass only clears it, and the
 * stored fragment variable feeds no view.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutPaymentDashboardTabletBindingSw720dpImpl extends LayoutPaymentDashboardTabletBinding {

  /**
   * Null because the layout includes no other layouts, so no nested bindings are built.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clPaymentDashboardBanner, 1);
    sViewsWithIds.put(R.id.gdlPaymentDashboardBalanceDue, 2);
    sViewsWithIds.put(R.id.pbarPaymentDashboardBalanceLoading, 3);
    sViewsWithIds.put(R.id.tlPaymentsDashboardLedger, 4);
    sViewsWithIds.put(R.id.txtPaymentDashboardBalance, 5);
    sViewsWithIds.put(R.id.txtPaymentDashboardBalanceDue, 6);
    sViewsWithIds.put(R.id.txtPaymentDashboardMakePayment, 7);
    sViewsWithIds.put(R.id.txtPaymentDashboardRepaymentBalance, 8);
    sViewsWithIds.put(R.id.txtPaymentDashboardViewDetails, 9);
    sViewsWithIds.put(R.id.view2, 10);
    sViewsWithIds.put(R.id.viewPaymentDashboardRoundedCorner, 11);
    sViewsWithIds.put(R.id.viewPaymentsDashboardTablet, 12);
    sViewsWithIds.put(R.id.vpPaymentsDashboardLedger, 13);
  }
  /**
   * The initial -1 has all bits set, so hasPendingBindings is true from the start; the constructor
   * then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public LayoutPaymentDashboardTabletBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 14 must stay one more than the highest slot in sViewsWithIds (13), so every listed view
    // has a place in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private LayoutPaymentDashboardTabletBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (com.zaldevex.residentportal.common.components.progressbar.ToolDotProgress) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[12]
        , (com.zaldevex.residentportal.common.components.viewpager.CustomViewPager) bindings[13]
        );
    this.clPaymentDashboardTabletRoot.setTag(null);
    setRootTag(root);
    // Called last so all fields are set before the first pass is scheduled.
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
        // Any nonzero flag counts: 0x2 after invalidateAll gives true, and 0 after executeBindings
        // gives false.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes id 65 to the fragment setter and reports false for every other id.
    if (65 == variableId) {
      setPaymentsDashboardTabletBinders((com.zaldevex.residentportal.modules.payments.ledger.tablet.view.PaymentsDashboardTabletFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPaymentsDashboardTabletBinders(@Nullable com.zaldevex.residentportal.modules.payments.ledger.tablet.view.PaymentsDashboardTabletFragment PaymentsDashboardTabletBinders) {
    this.mPaymentsDashboardTabletBinders = PaymentsDashboardTabletBinders;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this always returns false and never marks the
    // binding dirty.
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
