/*
 * Binds the classified-listing item layout, which has views but no data expressions. The public
 * constructor lets mapBindings fill 17 slots, with slot 0 for the root and slots 1 to 16 from the
 * id table. The private constructor casts each slot to its declared type for the superclass,
 * clears the root's tag and attaches this binding to the root. After that the only state is one
 * dirty bit: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.FavoriteToggleButton;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public class ItemForClassifiedBindingImpl extends ItemForClassifiedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 16. Adding another view with an id needs a new slot here, a larger
     * count in the public constructor and a matching argument to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gdlLeft, 1);
        sViewsWithIds.put(R.id.gdlRight, 2);
        sViewsWithIds.put(R.id.errBannerView, 3);
        sViewsWithIds.put(R.id.rlOverlayContainer, 4);
        sViewsWithIds.put(R.id.stubContainer, 5);
        sViewsWithIds.put(R.id.imgClassified, 6);
        sViewsWithIds.put(R.id.txtOverlay, 7);
        sViewsWithIds.put(R.id.barrierClassifiedImage, 8);
        sViewsWithIds.put(R.id.txtClassifiedTitle, 9);
        sViewsWithIds.put(R.id.txtClassifiedAmount, 10);
        sViewsWithIds.put(R.id.txtClassifiedDescription, 11);
        sViewsWithIds.put(R.id.clViewMore, 12);
        sViewsWithIds.put(R.id.txtViewMore, 13);
        sViewsWithIds.put(R.id.toggleFavorite, 14);
        sViewsWithIds.put(R.id.txtReportListing, 15);
        sViewsWithIds.put(R.id.btnContactSeller, 16);
    }

    public ItemForClassifiedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemForClassifiedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract class's field order, not slot order. For example,
        // btnContactSeller is the second argument but reads slot 16, because R.id.btnContactSeller
        // maps to 16, and clClassifiedItem takes slot 0, the root.
        super(bindingComponent, root, 0
            , (Barrier) bindings[8]
            , (MidSmallMiniButtonView) bindings[16]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[12]
            , (ErrorBannerView) bindings[3]
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (AppCompatImageView) bindings[6]
            , (RelativeLayout) bindings[4]
            , (FrameLayout) bindings[5]
            , (FavoriteToggleButton) bindings[14]
            , (TextViewBlackPrimary) bindings[10]
            , (TextViewBlackPrimary) bindings[11]
            , (TextViewBlackPrimary) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[13]
            );
        // Clears the plain tag on the root once mapping has used it; setRootTag then attaches this
        // binding to the root, so later lookups on that view find it.
        this.clClassifiedItem.setTag(null);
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
        // Nothing in this layout is bound, so a rebind only clears the flag under the lock, after
        // which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
