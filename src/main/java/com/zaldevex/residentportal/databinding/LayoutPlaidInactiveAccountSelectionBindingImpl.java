/*
 * Binds layout_plaid_inactive_account_selection, which has no variables of its own, and drives the
 * two included LayoutDotsInBetweenTextsBinding instances so that a pass on this binding also runs
 * on them. The constructor maps seven slots, registers both children as contained bindings, and
 * calls invalidateAll, which marks this binding and both children dirty. hasPendingBindings,
 * setLifecycleOwner and executeBindings each fan out to the two children. onFieldChange turns a
 * change reported by either child into its own dirty bit under synchronized(this).
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutPlaidInactiveAccountSelectionBindingImpl extends LayoutPlaidInactiveAccountSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all. The two includes sit under root slot 0 at slots 1 and 2, both using
        // the same layout, and the id-mapped views fill slots 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_dots_in_between_texts", "layout_dots_in_between_texts"},
            new int[] {1, 2},
            new int[] { com.zaldevex.residentportal.R.layout.layout_dots_in_between_texts,
                com.zaldevex.residentportal.R.layout.layout_dots_in_between_texts});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdlInnerLeft, 3);
        sViewsWithIds.put(R.id.radioBtnWithTextName, 4);
        sViewsWithIds.put(R.id.txtViewAccountType, 5);
        sViewsWithIds.put(R.id.segmentedBtnAccountType, 6);
    }

    public LayoutPlaidInactiveAccountSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the array at 7 to hold slots 0 through 6 from sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutPlaidInactiveAccountSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives onFieldChange the ids 0 and 1. Note the slot order: slot 1
        // becomes incAccountNumber and slot 2 becomes incRoutingNumber.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding) bindings[1]
            , (com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding) bindings[2]
            , (com.zaldevex.residentportal.common.components.RadioButtonWithTextView) bindings[4]
            , (com.zaldevex.residentportal.common.components.SegmentWithTwoOption) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            );
        this.clRootLayoutInActiveAccountSelection.setTag(null);
        // Registering each include as contained routes a rebind requested by that child through
        // this binding.
        setContainedBinding(this.incAccountNumber);
        setContainedBinding(this.incRoutingNumber);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit, then invalidates each child, so the next pass
                // refreshes all three bindings.
                mDirtyFlags = 0x4L;
        }
        incAccountNumber.invalidateAll();
        incRoutingNumber.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own bits first and then each child, so a child with pending work keeps this
        // binding pending even when its own flags are zero.
        if (incAccountNumber.hasPendingBindings()) {
            return true;
        }
        if (incRoutingNumber.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so both includes share this binding's lifecycle owner.
        incAccountNumber.setLifecycleOwner(lifecycleOwner);
        incRoutingNumber.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the routing include and 1 is the account include; any other id
            // returns false.
            case 0 :
                return onChangeIncRoutingNumber((com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding) object, fieldId);
            case 1 :
                return onChangeIncAccountNumber((com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncRoutingNumber(com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding IncRoutingNumber, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the routing include dirty, by setting 0x1 and returning true.
            // Other field ids report no change.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncAccountNumber(com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding IncAccountNumber, int fieldId) {
        switch (fieldId) {
            // Same rule as the routing handler, using bit 0x2 for the account include.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout binds nothing itself. The pass only forwards to the account include and then
        // to the routing include.
        executeBindingsOn(incAccountNumber);
        executeBindingsOn(incRoutingNumber);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incRoutingNumber
        flag 1 (0x2L): incAccountNumber
        flag 2 (0x4L): null
    flag mapping end*/
}
