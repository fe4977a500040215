/*
 * Concrete binding for the unit number layout. mapBindings fills three slots, with the root at 0,
 * the label at 1 and the edit text at 2, and the private constructor passes them to the parent by
 * type. setVariable forwards one variable id to the fragment setter and rejects every other id.
 * The variable is stored but no view expression reads it, so executeBindings only clears
 * mDirtyFlags, which all methods access under the instance lock.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutUnitNumberTabletBindingImpl extends LayoutUnitNumberTabletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the bindings indices cast in the private constructor and stay
        // below the count of 3.
        sViewsWithIds.put(R.id.txtUnitNumberLabel, 1);
        sViewsWithIds.put(R.id.edtUnitNumber, 2);
    }

    public LayoutUnitNumberTabletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus two id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutUnitNumberTabletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. bindings[2] is the edit text and bindings[1] the
        // label, matching the table above.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the root's inflation tag. setRootTag then makes this instance the one found when
        // binding the root view later.
        this.clUnitNumer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind flag for this layout. Any nonzero value makes hasPendingBindings
                // return true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 is the generated id of the makePaymentTabletBinder variable
        if (53 == variableId) {
            setMakePaymentTabletBinder((com.zaldevex.residentportal.modules.payments.makepayment.tablet.view.MakePaymentTabletFragment) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMakePaymentTabletBinder(@Nullable com.zaldevex.residentportal.modules.payments.makepayment.tablet.view.MakePaymentTabletFragment MakePaymentTabletBinder) {
        // Stores the fragment without changing mDirtyFlags or requesting a rebind. executeBindings
        // does not read it.
        this.mMakePaymentTabletBinder = MakePaymentTabletBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view uses an expression, so resetting the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set. The constructor's invalidateAll replaces this with 0x2, and
     * executeBindings sets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
