/*
 * Concrete binding for the classified ad item. It walks the inflated view tree once with
 * mapBindings, using a fixed id-to-slot table. It then passes each found view to the
 * ItemClassifiedAdBinding constructor in that class's parameter order. A dirty-flag word guarded
 * by the object lock records whether a rebind is pending; since the layout has no variables,
 * executeBindings only clears it.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class ItemClassifiedAdBindingImpl extends ItemClassifiedAdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because bindings[0] is the root; e.g. R.id.txtClassifiedTitle
        // maps to 9, and bindings[9] is passed as txtClassifiedTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdlLeft, 1);
        sViewsWithIds.put(R.id.gdlRight, 2);
        sViewsWithIds.put(R.id.errBannerView, 3);
        sViewsWithIds.put(R.id.rlOverlayContainer, 4);
        sViewsWithIds.put(R.id.stubContainer, 5);
        sViewsWithIds.put(R.id.imgClassified, 6);
        sViewsWithIds.put(R.id.imgOverlay, 7);
        sViewsWithIds.put(R.id.barrierClassifiedImage, 8);
        sViewsWithIds.put(R.id.txtClassifiedTitle, 9);
        sViewsWithIds.put(R.id.hsvDateClassified, 10);
        sViewsWithIds.put(R.id.txtDateClassified, 11);
        sViewsWithIds.put(R.id.imgThreeDotsClassified, 12);
        sViewsWithIds.put(R.id.txtClassifiedDescription, 13);
        sViewsWithIds.put(R.id.txtClassifiedText1, 14);
        sViewsWithIds.put(R.id.txtClassifiedText2, 15);
    }

    public ItemClassifiedAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the 15 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemClassifiedAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: the first argument is
        // bindings[8], the barrier, and the root bindings[0] comes second as clClassifiedItem.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.zaldevex.residentportal.common.components.imageview.ImageViewWhite) bindings[7]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[13]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.clClassifiedItem.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns it.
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
            // Read under the same lock that invalidateAll and executeBindings use, so a flag set
            // on another thread is seen.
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
            // No view is written; clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
