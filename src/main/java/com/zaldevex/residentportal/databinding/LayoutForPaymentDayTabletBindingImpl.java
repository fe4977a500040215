/*
 * Implements the payment-day tablet binding by mapping five layout views into a bindings array,
 * handing them to the base constructor and keeping a dirty-flag word guarded by a lock on this.
 * The PaymentDayComponentTablet variable is stored but never read during a binding pass, since
 * executeBindings only clears the flags. The constructor ends by invalidating, so a rebind is
 * requested as soon as the object exists.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutForPaymentDayTabletBindingImpl extends LayoutForPaymentDayTabletBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so mapBindings creates no child bindings.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 go to the RecyclerView and the three item views; slot 0 is the root, which
    // needs no entry.
    sViewsWithIds.put(R.id.rvPaymentDayTablet, 1);
    sViewsWithIds.put(R.id.itemThirdLast, 2);
    sViewsWithIds.put(R.id.itemSecondLast, 3);
    sViewsWithIds.put(R.id.itemLast, 4);
  }

  /**
   * -1L is nonzero, so hasPendingBindings is true from construction until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public LayoutForPaymentDayTabletBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the bindings array size: slot 0 for the root plus slots 1 to 4 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutForPaymentDayTabletBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The item views are passed from highest slot to lowest: bindings[4] becomes itemLast,
    // bindings[3] itemSecondLast and bindings[2] itemThirdLast, matching the ids put in the static
    // block.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.zaldevex.residentportal.common.components.ItemGenericDaySelectionForLastDayOfTheMonth) bindings[4]
        , (com.zaldevex.residentportal.common.components.ItemGenericDaySelectionForLastDayOfTheMonth) bindings[3]
        , (com.zaldevex.residentportal.common.components.ItemGenericDaySelectionForLastDayOfTheMonth) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // Removes the tag used to locate the root, then records this binding on the root view so
    // bind(view) can find it later.
    this.clLayoutForPaymentDay.setTag(null);
    setRootTag(root);
    // Runs last so the rebind it requests sees every field already assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Schedules a pass that reaches executeBindings; the flag value only needs to be nonzero for
    // hasPendingBindings.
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
    // 64 is the generated BR id of paymentDayComponentTablet
    if (64 == variableId) {
      // The cast throws if the value is not a PaymentDayComponentTablet; other ids fall through
      // and return false.
      setPaymentDayComponentTablet((com.zaldevex.residentportal.common.components.PaymentDayComponentTablet) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPaymentDayComponentTablet(
      @Nullable com.zaldevex.residentportal.common.components.PaymentDayComponentTablet paymentDayComponentTablet) {
    // Stores the reference without touching mDirtyFlags or calling requestRebind, so no view
    // reacts to the change.
    this.mPaymentDayComponentTablet = paymentDayComponentTablet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered (local field count 0), so every call reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the flags under the same lock that hasPendingBindings and invalidateAll use.
      mDirtyFlags = 0;
    }
  }
}
