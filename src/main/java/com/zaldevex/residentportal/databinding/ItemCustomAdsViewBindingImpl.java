/*
 * Concrete binding for the ad item layout: mapBindings walks the inflated tree into a ten-slot
 * array, and the private constructor casts each slot into the parent's fields and invalidates.
 * With no variables or observed fields, binding is only dirty-flag bookkeeping: invalidateAll sets
 * the flag to 1 and requests a rebind, and executeBindings clears it.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemCustomAdsViewBindingImpl extends ItemCustomAdsViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Nine ids take slots 1 to 9 and slot 0 is the root, giving the 10 passed to mapBindings.
        sViewsWithIds.put(R.id.addViewWithTitleAndDescription, 1);
        sViewsWithIds.put(R.id.viewCustomAddTitle, 2);
        sViewsWithIds.put(R.id.txtCustomAddViewTitle, 3);
        sViewsWithIds.put(R.id.txtCustomAddViewDevider, 4);
        sViewsWithIds.put(R.id.viewCustomAddDescription, 5);
        sViewsWithIds.put(R.id.txtCustomAddViewDescription, 6);
        sViewsWithIds.put(R.id.txtCustomAddViewLinkText, 7);
        sViewsWithIds.put(R.id.addViewWithImage, 8);
        sViewsWithIds.put(R.id.imgLinkTextWithImageView, 9);
    }

    public ItemCustomAdsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCustomAdsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order: addViewWithImage has slot 8, so bindings[8]
        // comes first, and the RelativeLayout root at bindings[0] is third.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Clears the layout tag on the root before setRootTag attaches this binding to it.
        this.clRootLinkTextWithImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock so that hasPendingBindings and executeBindings on other
                // threads see a consistent value.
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
}
