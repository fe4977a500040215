/*
 * Concrete binding for the availability layout: it maps the layout's views into an array once,
 * passes four of them to the parent and keeps the RelativeLayout root in its own field. Its one
 * variable is reachable through setVariable with id 45 or through setMBinder, and storing it
 * changes neither the dirty flag nor any view. executeBindings only resets the flag, which
 * invalidateAll, hasPendingBindings and executeBindings access under synchronized(this).
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class BaseAvailabilityRecyclerviewBindingImpl extends BaseAvailabilityRecyclerviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        
        // clRootLayout takes slot 1 because slot 0 is read as the RelativeLayout root in the
        // constructor, giving 5 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clRootLayout, 1);
        sViewsWithIds.put(R.id.gdlLeft, 2);
        sViewsWithIds.put(R.id.gdlRight, 3);
        sViewsWithIds.put(R.id.rvAvailability, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BaseAvailabilityRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 5-slot array from the root's view tree using sViewsWithIds before
        // the private constructor casts the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BaseAvailabilityRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The parent declares no field for the root, so it is kept here; the cast requires the
        // layout's root to be a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value makes hasPendingBindings report true until executeBindings runs.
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
        // Only variableId 45 is accepted and routed to setMBinder; any other id returns false and
        // leaves the binding unchanged.
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.common.components.AvailabilityRecycleView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMBinder(@Nullable com.zaldevex.residentportal.common.components.AvailabilityRecycleView MBinder) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so the views
        // stay as they are.
        this.mMBinder = MBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag only; this layout has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
