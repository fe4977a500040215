/*
 * Fills the SSN edit-text binding's fields from the inflated tree. mapBindings walks the tree once
 * into an 11-slot array, the id table picks each view's slot, and the private constructor casts
 * each slot into the matching parameter. The root is kept privately in mboundView0 instead of
 * being exposed. The dirty flag is set on creation and a rebind is requested; executeBindings then
 * clears the flag without writing to any view.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class LayoutSsnEditTextBindingImpl extends LayoutSsnEditTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // As an example, R.id.barrierBottom maps to 10, so bindings[10] is passed as the first
        // argument and becomes the barrierBottom field.
        sViewsWithIds.put(R.id.edtContainer, 1);
        sViewsWithIds.put(R.id.edtSSNEditText, 2);
        sViewsWithIds.put(R.id.txtHeader, 3);
        sViewsWithIds.put(R.id.txtBottomOptional, 4);
        sViewsWithIds.put(R.id.txtShowHide, 5);
        sViewsWithIds.put(R.id.txtError, 6);
        sViewsWithIds.put(R.id.imgRemove, 7);
        sViewsWithIds.put(R.id.imgLock, 8);
        sViewsWithIds.put(R.id.barrierRight, 9);
        sViewsWithIds.put(R.id.barrierBottom, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutSsnEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 is the highest slot, 10, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutSsnEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means onFieldChange never has a field to report.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[8]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewRed) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[3]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears any plain tag on the root after mapping. The tablet auto-payment variant does the
        // opposite and sets a label tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single dirty bit under the lock that executeBindings also takes.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a bind requested by invalidateAll has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as accepted and keeps nothing.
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
            // Writes no view and only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set so the binding is dirty before invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
