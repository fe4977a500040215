/*
 * Creates a LayoutClearAllFieldBinding for this layout from an inflated tree. The root
 * ConstraintLayout is placed in slot 0 and the one id-tagged LinearLayout in slot 1. The
 * LinearLayout goes to the superclass constructor, and the root is kept in mboundView0. A single
 * long tracks whether a rebind is pending, and the only variable accepted is the fragment stored
 * through setNewAutoPaymentMethodBinder.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutClearAllFieldBindingSw600dpImpl extends LayoutClearAllFieldBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is used because slot 0 always holds the root. The cast in the private constructor
    // reads the same index.
    sViewsWithIds.put(R.id.llClearAllFields, 1);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * This never stays -1L, because the constructor's invalidateAll sets it to 0x2L first.
   */
  private long mDirtyFlags = -1L;

  public LayoutClearAllFieldBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 2 is one root plus one id. No layouts are included, so sIncludes is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutClearAllFieldBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing 0 local fields means no observable field changes are routed to onFieldChange.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag ties this binding to the root view after the tag from inflation has been cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x2L under the lock marks the binding dirty. requestRebind then asks
        // ViewDataBinding for a pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // This stays true from construction until the next executeBindings clears the flags.
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variableId 58 is handled, by casting to AddEditPaymentMethodFragment. Other ids return
    // false so the caller can tell the variable does not belong here.
    if (58 == variableId) {
      setNewAutoPaymentMethodBinder((com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNewAutoPaymentMethodBinder(@Nullable com.zaldevex.residentportal.modules.wallet.view.AddEditPaymentMethodFragment NewAutoPaymentMethodBinder) {
    // This assignment is the setter's whole effect. It sets no dirty bit and does not request a
    // rebind.
    this.mNewAutoPaymentMethodBinder = NewAutoPaymentMethodBinder;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting to 0 ends the pass, since this layout binds no expressions to its views.
        mDirtyFlags = 0;
    }
  }
}
