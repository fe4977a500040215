/*
 * Concrete binding for the right-icon text field layout: mapBindings fills a 9-slot array from the
 * view tree, with the root ConstraintLayout in slot 0 and the eight ids below in slots 1 to 8, and
 * the private constructor casts those slots into the parent's fields. mDirtyFlags, guarded by the
 * instance lock, starts with every bit set, is set to 0x2 by invalidateAll and cleared by
 * executeBindings; hasPendingBindings reports whether it is nonzero.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class LayoutTextfieldWithRightIconBindingImpl extends LayoutTextfieldWithRightIconBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the indexes read in the private constructor: txtTitle goes to
        // slot 2, so bindings[2] becomes the parent's txtTitle.
        sViewsWithIds.put(R.id.llBackgroundDisable, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.txtDetail, 3);
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.imgRightArrow, 5);
        sViewsWithIds.put(R.id.txtRight, 6);
        sViewsWithIds.put(R.id.txtCalConv, 7);
        sViewsWithIds.put(R.id.txtOptional, 8);
    }

    public LayoutTextfieldWithRightIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutTextfieldWithRightIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor: barrier, the root, imgRightArrow,
        // llBackgroundDisable, txtCalConv, txtDetail, txtOptional, txtRight, txtTitle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.clTextFieldWithRightIcon.setTag(null);
        setRootTag(root);
        // Calling invalidateAll here overwrites the all-ones start value and requests the first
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
        // Id 17 is the only one accepted; the value is cast to TextFieldWithRightIcon, and any
        // other id yields false.
        if (17 == variableId) {
            setComponentBinder((com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponentBinder(@Nullable com.zaldevex.residentportal.common.components.TextFieldWithRightIcon ComponentBinder) {
        // Only the field is updated; no rebind is requested.
        this.mComponentBinder = ComponentBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
