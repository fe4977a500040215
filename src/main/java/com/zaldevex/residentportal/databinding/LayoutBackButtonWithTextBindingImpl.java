/*
 * Concrete binding for the back button header layout. The static id table gives each of the eight
 * views a slot in the array mapBindings fills, and the constructor casts those slots into the
 * parent's fields. It also keeps the id-less root ConstraintLayout as mboundView0. The one
 * variable is stored by setBackButtonWithTextBinder, and executeBindings reads nothing, so the
 * dirty flag only tracks whether a rebind is pending.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutBackButtonWithTextBindingImpl extends LayoutBackButtonWithTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indices cast in the private constructor; changing one
        // without the other casts the wrong view.
        sViewsWithIds.put(R.id.imgBackArrow, 1);
        sViewsWithIds.put(R.id.imgBackCustom, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.hsvTextTitle2, 4);
        sViewsWithIds.put(R.id.txtTitle2, 5);
        sViewsWithIds.put(R.id.barrier, 6);
        sViewsWithIds.put(R.id.imgInfoBackButton, 7);
        sViewsWithIds.put(R.id.txtTitleMultiLine, 8);
    }
    /**
     * The root has no id and no parent field, so it is kept here only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBackButtonWithTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in slot 0 plus the eight id-mapped views in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutBackButtonWithTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[2]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[7]
            , (com.zaldevex.residentportal.common.components.TitleTextview) bindings[3]
            , (com.zaldevex.residentportal.common.components.TitleTextview) bindings[5]
            , (com.zaldevex.residentportal.common.components.TitleTextview) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to identify the root, leaving the tag free.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, which keeps hasPendingBindings true until executeBindings clears the
                // flags.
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
        // Only variable id 8 is routed to the setter and returns true; any other id leaves the
        // binding unchanged and returns false.
        if (8 == variableId) {
            setBackButtonWithTextBinder((com.zaldevex.residentportal.common.components.BackButtonWithText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBackButtonWithTextBinder(@Nullable com.zaldevex.residentportal.common.components.BackButtonWithText BackButtonWithTextBinder) {
        // Only the reference is stored; no flag is raised and no rebind is requested, so no view
        // changes as a result.
        this.mBackButtonWithTextBinder = BackButtonWithTextBinder;
    }

    @Override
    protected void executeBindings() {
        // A rebind just clears the flags, since no view property reads the bound variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
