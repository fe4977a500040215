/*
 * Implements the custom gridview binding by locating the root ConstraintLayout and the
 * RecyclerView once, storing the PaymentDayComponentTablet variable and tracking a dirty-flag word
 * under a lock on this. The constructor marks the binding dirty and requests a rebind.
 * executeBindings only clears the flags, so no view property is set from the variable in this
 * class.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutForCustomGridviewForFieldsBindingImpl extends LayoutForCustomGridviewForFieldsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so mapBindings has nothing to expand into child bindings.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Puts rvFields in slot 1 of the bindings array; slot 0 holds the root, which the constructor
    // casts without an entry here.
    sViewsWithIds.put(R.id.rvFields, 1);
  }

  /**
   * Starts at -1L, which is nonzero, so hasPendingBindings already reports true before
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public LayoutForCustomGridviewForFieldsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 is the size of the bindings array: slot 0 for the root ConstraintLayout and slot 1 for
    // rvFields, the indices cast in the next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutForCustomGridviewForFieldsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // Clears the tag that mapBindings used to find the root, then setRootTag stores this binding
    // on the root so a later bind(view) returns it instead of a new one.
    this.clLayoutForPaymentDay.setTag(null);
    setRootTag(root);
    // Must come after every field is assigned, because it sets the dirty flags and requests a
    // rebind.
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
    // 64 is the generated BR id of paymentDayComponentTablet
    if (64 == variableId) {
      // A value of another type fails this cast with a ClassCastException; any other id returns
      // false, telling the caller this layout has no such variable.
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
    // Only stores the reference: it neither changes mDirtyFlags nor calls requestRebind, so no
    // view is refreshed by this call.
    this.mPaymentDayComponentTablet = paymentDayComponentTablet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to super is 0, so no observable is registered and there is no
    // change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
