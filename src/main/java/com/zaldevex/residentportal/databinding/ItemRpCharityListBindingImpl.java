/*
 * Concrete binding for the charity list item: it locates the root and five id-bearing views
 * through mapBindings and casts them into the parent's fields. After that it tracks only a dirty
 * flag, since nothing is bound to data. The static id-to-index table is shared by all instances.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemRpCharityListBindingImpl extends ItemRpCharityListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 1 to 5 follow this table, and index 0 is the root.
        sViewsWithIds.put(R.id.crdCharityImageContainer, 1);
        sViewsWithIds.put(R.id.imgCharityImage, 2);
        sViewsWithIds.put(R.id.txtCharityName, 3);
        sViewsWithIds.put(R.id.txtViewWebsite, 4);
        sViewsWithIds.put(R.id.imgTickMark, 5);
    }

    public ItemRpCharityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 6 is the root plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRpCharityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not index order: imgTickMark is passed from
        // index 5 before the text views at 3 and 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[2]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[3]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[4]
            );
        this.constraintContainer.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Accepts any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change here asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind only resets the flag to 0; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
