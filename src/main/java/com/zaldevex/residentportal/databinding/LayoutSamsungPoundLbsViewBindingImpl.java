/*
 * Fills in the included layout's binding from a six-slot array and tracks a single dirty bit.
 * mapBindings puts the ConstraintLayout root in slot 0 and a LinearLayout in slot 1, and fills
 * slots 2 to 5 by view id. The constructor stores each slot and clears its mapping tag. With no
 * variables and no observed fields, a binding pass only clears the flag. When this binding is
 * nested as lbsLayout, the detail screen binding invalidates it and runs its pending pass.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutSamsungPoundLbsViewBindingImpl extends LayoutSamsungPoundLbsViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        
        // Ids map to slots 2 to 5; slots 0 and 1 are not located by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtViewLbs, 2);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtInfo, 3);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtViewPound, 4);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.num, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LayoutSamsungPoundLbsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, covering indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSamsungPoundLbsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so onFieldChange never has a field to report and returns
        // false.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.entratamation.SamsungLbsView) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.BaseTextView) bindings[3]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.BaseTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to find this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags root with this binding, so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, shown as null in the mapping below.
                mDirtyFlags = 0x1L;
        }
        // When this binding is nested, the request is passed on to the containing binding.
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
        // No variables are declared, so nothing is stored, and every id still returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
