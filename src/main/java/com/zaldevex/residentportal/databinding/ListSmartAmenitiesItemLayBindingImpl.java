/*
 * Resolves the eleven views of the smart amenities item layout into fields and binds no variables
 * or expressions. The constructor maps views into the bindings array, passes ten of them to the
 * parent, keeps the root privately and calls invalidateAll. That call only raises flag 0x1 and
 * requests a rebind, and executeBindings then just clears the flags, so the binding stays pending
 * only until that first pass runs.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ListSmartAmenitiesItemLayBindingImpl extends ListSmartAmenitiesItemLayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to a bindings slot from 1 to 10; slot 0 is the root, which is not in
        // this table.
        sViewsWithIds.put(R.id.clItemGuest, 1);
        sViewsWithIds.put(R.id.imgSmartAmenity, 2);
        sViewsWithIds.put(R.id.txtAmenityHeading, 3);
        sViewsWithIds.put(R.id.txtAmenityClosed, 4);
        sViewsWithIds.put(R.id.txtAmenitySubHeading, 5);
        sViewsWithIds.put(R.id.textReservationSchedule, 6);
        sViewsWithIds.put(R.id.llDescriptionContainer, 7);
        sViewsWithIds.put(R.id.txtAmenityDescription, 8);
        sViewsWithIds.put(R.id.btnDevices, 9);
        sViewsWithIds.put(R.id.btnReserve, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListSmartAmenitiesItemLayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length, covering the root in slot 0 plus slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListSmartAmenitiesItemLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order; for example, btnDevices comes
        // first but lives in slot 9.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[9]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Keeps the root ConstraintLayout from slot 0 and clears its tag once it is resolved.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
