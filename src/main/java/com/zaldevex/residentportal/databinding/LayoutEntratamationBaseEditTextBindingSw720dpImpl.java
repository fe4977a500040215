/*
 * Binds the sw720dp layout resource of the base edit text. mapBindings fills a seven-slot array
 * with the root RelativeLayout at slot 0 and six id'd views at slots 1 to 6. The constructor
 * places these into the base constructor's sixteen view arguments in that constructor's order, not
 * in slot order. No variables are declared, so setVariable accepts anything without storing it and
 * executeBindings only zeroes the dirty flag.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

/**
 * Tablet (sw720dp) variant. Its layout has only six ids besides the root, so nine of the base
 * fields stay null here.
 */
public class LayoutEntratamationBaseEditTextBindingSw720dpImpl extends LayoutEntratamationBaseEditTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edtBase, 1);
        sViewsWithIds.put(R.id.txtBaseHint, 2);
        sViewsWithIds.put(R.id.txtBaseError, 3);
        sViewsWithIds.put(R.id.txtBottomOptional, 4);
        sViewsWithIds.put(R.id.rlOptionView, 5);
        sViewsWithIds.put(R.id.llBackgroundDisable, 6);
    }

    public LayoutEntratamationBaseEditTextBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutEntratamationBaseEditTextBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , null
            , null
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , null
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , null
            , null
            , null
            , null
            , null
            , null
            );
        // The root's tag is not cleared here. Instead, rlBaseEditText gets the deviceLabelTablet
        // string as its tag, so getTag on that view returns the label afterwards.
        this.rlBaseEditText.setTag(rlBaseEditText.getResources().getString(R.string.deviceLabelTablet));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This runs after the field initializer below, because instance initializers
                // finish before the constructor body continues past super. The 0x1L written here
                // replaces the all-ones start value.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and ignores the value.
        return variableSet;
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
