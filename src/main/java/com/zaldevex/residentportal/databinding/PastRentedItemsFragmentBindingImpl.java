/*
 * Resolves the past rented items views from an inflated root and keeps a dirty-flag word for the
 * rebind cycle. Construction runs mapBindings, casts its slots into the parent's fields, tags the
 * root, then marks the binding dirty and requests a rebind. With no variables or watched fields,
 * executeBindings only clears the flag.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class PastRentedItemsFragmentBindingImpl extends PastRentedItemsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id gets its own slot, and slot 0 holds the root. So the ids take slots 1 to 5,
        // and mapBindings is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewErrorBanner, 1);
        sViewsWithIds.put(R.id.txtCustomText, 2);
        sViewsWithIds.put(R.id.rvPastRentedItemsList, 3);
        sViewsWithIds.put(R.id.txtNoMyRentedItems, 4);
        sViewsWithIds.put(R.id.flLoaderContainerMyRentableItems, 5);
    }

    public PastRentedItemsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PastRentedItemsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which matches onFieldChange
        // returning false. The slots must agree with sViewsWithIds; for example, slot 3 becomes
        // rvPastRentedItemsList and slot 5 the loader FrameLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary) bindings[4]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[1]
            );
        // Clears the root's layout tag now that mapBindings has placed the root in slot 0;
        // setRootTag then records this binding on the root.
        this.clRootContainer.setTag(null);
        setRootTag(root);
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // State trace: the field starts with all bits set, invalidateAll drops it to 1, and
            // this sets it to 0, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
