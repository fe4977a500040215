/*
 * Binds the site map dialog layout to typed view references without binding any variables. A
 * static table maps fifteen view ids to slots 2 to 16 of a 17-slot array. mapBindings fills that
 * array from the inflated tree, with slot 0 holding the root NestedScrollView and slot 1 a view
 * that has no id entry, and the constructor casts each slot and hands it to the superclass. The
 * only state is one dirty-flag long: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentSiteMapDialogBindingImpl extends FragmentSiteMapDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are positions in the array that mapBindings builds, not layout ids. The
        // size passed to mapBindings below, 17, must stay one above the highest slot, 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.incErrorBanner, 2);
        sViewsWithIds.put(R.id.clRootLayout, 3);
        sViewsWithIds.put(R.id.gdlHorizontalOuterTop, 4);
        sViewsWithIds.put(R.id.gdlVerticalOuterLeft, 5);
        sViewsWithIds.put(R.id.gdlVerticalOuterRight, 6);
        sViewsWithIds.put(R.id.gdlHorizontalOuterBottom, 7);
        sViewsWithIds.put(R.id.gdlVerticalInnerLeft, 8);
        sViewsWithIds.put(R.id.gdlVerticalInnerRight, 9);
        sViewsWithIds.put(R.id.txtManagedPropertyOrLeaseTitle, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.zoomAndScrollableLayout, 12);
        sViewsWithIds.put(R.id.llLayout, 13);
        sViewsWithIds.put(R.id.txtSelectedItem, 14);
        sViewsWithIds.put(R.id.rvAvailableSiteMapItem, 15);
        sViewsWithIds.put(R.id.btnCloseMap, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentSiteMapDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, so every view has been found by the
        // time the superclass receives it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSiteMapDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.zaldevex.residentportal.common.components.CustomMaxHeightRecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[11]
            , (com.zaldevex.residentportal.common.components.zoomAndScrollLayout.ZoomLayout) bindings[12]
            );
        // Slot 1 has no id entry, so it is found through its layout tag. That tag and the root's
        // tag are cleared once the views are held, and setRootTag then stores this binding on the
        // root.
        this.clInner.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty and schedules the first rebind, so the binding stays
        // pending until executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, because there are no variables or observed fields that
                // would need their own bits.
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
