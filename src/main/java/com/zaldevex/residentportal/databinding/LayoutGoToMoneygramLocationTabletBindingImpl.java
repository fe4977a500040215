/*
 * Concrete binding for the tablet location layout that also drives two included layouts. The
 * constructor maps six slots (the root, three views with ids and two includes), registers the
 * includes as contained bindings, then invalidates everything. Invalidation, pending checks, the
 * lifecycle owner and executeBindings are each forwarded to both includes, so they update together
 * with the parent. The payment fragment variable is stored but never read while binding.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.BR;
import com.zaldevex.residentportal.R;

public class LayoutGoToMoneygramLocationTabletBindingImpl extends LayoutGoToMoneygramLocationTabletBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The includes sit under view 0 (the root) and land in slots 4 and 5, which is where the
    // constructor reads the two nested bindings.
    sIncludes.setIncludes(0, 
        new String[] {"layout_account_information", "layout_create_free_account"},
        new int[] {4, 5},
        new int[] {R.layout.layout_account_information, R.layout.layout_create_free_account});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clMoneyGramLocation, 1);
    sViewsWithIds.put(R.id.imgMoneyGram, 2);
    sViewsWithIds.put(R.id.txtGoToMoneyGramLocationLabel, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public LayoutGoToMoneygramLocationTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutGoToMoneygramLocationTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the local field count: one observed slot per included binding, matching the ids 0
    // and 1 handled in onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.zaldevex.residentportal.databinding.LayoutAccountInformationBinding) bindings[4]
        , (com.zaldevex.residentportal.databinding.LayoutCreateFreeAccountBinding) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registering each include ties its changes to onFieldChange and to this binding's rebind
    // cycle.
    setContainedBinding(this.incAccountInformation);
    setContainedBinding(this.incCreateFreeAccount);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is the full-rebind flag and sits above bits 0x1 and 0x2, which the two includes
        // use.
        mDirtyFlags = 0x8L;
    }
    incAccountInformation.invalidateAll();
    incCreateFreeAccount.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reached only once this binding's own flags are clear; a single include with pending work is
    // enough to return true.
    if (incAccountInformation.hasPendingBindings()) {
        return true;
    }
    if (incCreateFreeAccount.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 53 is the only variable this layout accepts; any other id returns false.
    if (53 == variableId) {
      setMakePaymentTabletBinder((com.zaldevex.residentportal.modules.payments.makepayment.tablet.view.MakePaymentTabletFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMakePaymentTabletBinder(@Nullable com.zaldevex.residentportal.modules.payments.makepayment.tablet.view.MakePaymentTabletFragment MakePaymentTabletBinder) {
    this.mMakePaymentTabletBinder = MakePaymentTabletBinder;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    incAccountInformation.setLifecycleOwner(lifecycleOwner);
    incCreateFreeAccount.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
      case 1:
        // The fall-through gives both includes the same rule: only a change to the whole object
        // (BR._all) marks them dirty. For example, localFieldId 1 sets mDirtyFlags |= 0x2 and
        // returns true, while other field ids return false.
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= (1L << localFieldId);
          }
          return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs each include's pending bindings in declaration order, after this binding's own flags
    // are cleared.
    executeBindingsOn(incAccountInformation);
    executeBindingsOn(incCreateFreeAccount);
  }
}
