/*
 * Binds the proposed split autopayment screen for the sw720dp resource qualifier. The layout slots
 * are: root at 0, the included container at 1, and the action bar, guidelines, roommate view and
 * three labeled text fields at 2–8. Only the container is observed. A change to its field 0 ORs in
 * 0x1, invalidateAll writes 0x4, and executeBindings zeroes the flags before running the
 * container's bindings. The fragment under variable id 45 is kept but not read during execution.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentProposedSplitAutoPaymentTabletBindingSw720dpImpl extends FragmentProposedSplitAutoPaymentTabletBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots. The include is placed under root slot 0 and maps to slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"layout_proposed_split_auto_payment_container_tablet"},
        new int[] {1},
        new int[] {com.zaldevex.residentportal.R.layout.layout_proposed_split_auto_payment_container_tablet});
    // Slots 2–8 registered here must match the constructor's casts by index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionBarProposedSplitAutoPaymentTablet, 2);
    sViewsWithIds.put(R.id.gdlLeft, 3);
    sViewsWithIds.put(R.id.gdlRight, 4);
    sViewsWithIds.put(R.id.layoutRoommateDetailsView, 5);
    sViewsWithIds.put(R.id.txtWithLabelPaymentDay, 6);
    sViewsWithIds.put(R.id.txtWithLabelPaymentsBegin, 7);
    sViewsWithIds.put(R.id.txtWithLabelPaymentsEnd, 8);
  }
  /**
   * With all bits set, hasPendingBindings is true before any invalidation.
   */
  private long mDirtyFlags = -1L;

  public FragmentProposedSplitAutoPaymentTabletBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 9 here must agree with the IncludedLayouts size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentProposedSplitAutoPaymentTabletBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 means only the container is observed, as localFieldId 0. Slot 0
    // becomes the root field.
    super(bindingComponent, root, 1
        , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (com.zaldevex.residentportal.databinding.LayoutProposedSplitAutoPaymentContainerTabletBinding) bindings[1]
        , (com.zaldevex.residentportal.common.components.LayoutRoommatesDetailsTablet) bindings[5]
        , (com.zaldevex.residentportal.common.components.TextWithLabel) bindings[6]
        , (com.zaldevex.residentportal.common.components.TextWithLabel) bindings[7]
        , (com.zaldevex.residentportal.common.components.TextWithLabel) bindings[8]
        );
    // Drops the root tag that mapBindings relied on.
    this.clRootProposedSplitAutoPaymentTablet.setTag(null);
    // Registers the container so that this binding drives its rebinds.
    setContainedBinding(this.incContainerProposedSplitAutopayment);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x4 outright, replacing any pending 0x1.
        mDirtyFlags = 0x4L;
    }
    incContainerProposedSplitAutopayment.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checks the container only after this binding's own flags are zero.
    if (incContainerProposedSplitAutopayment.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 45 sets the fragment. Other ids yield false.
    if (45 == variableId) {
      setMBinder((com.zaldevex.residentportal.modules.payments.autopayment.split.tablet.view.ProposedSplitAutoPaymentTabletFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMBinder(@Nullable com.zaldevex.residentportal.modules.payments.autopayment.split.tablet.view.ProposedSplitAutoPaymentTabletFragment MBinder) {
    // Stores the reference without setting a dirty bit or calling requestRebind.
    this.mMBinder = MBinder;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner)
 {
    super.setLifecycleOwner(lifecycleOwner);
    // The container follows this binding's lifecycle owner.
    incContainerProposedSplitAutopayment.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Handles localFieldId 0 only. Any other id returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeIncContainerProposedSplitAutopayment((com.zaldevex.residentportal.databinding.LayoutProposedSplitAutoPaymentContainerTabletBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncContainerProposedSplitAutopayment(com.zaldevex.residentportal.databinding.LayoutProposedSplitAutoPaymentContainerTabletBinding IncContainerProposedSplitAutopayment, int fieldId) {
    switch (fieldId) {
      // A field 0 change on the container sets 0x1 and returns true. Other fields are ignored.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Zeroing the flags first means changes raised during the container's execution set their
        // bits afresh.
        mDirtyFlags = 0;
    }
    executeBindingsOn(incContainerProposedSplitAutopayment);
  }
}
