/*
 * Fills the classifieds list layout's view fields. mapBindings maps the inflated tree into a
 * ten-entry array, and each entry is passed to the base constructor. One dirty flag tracks whether
 * a rebind is owed: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, all under the object's lock. No variables or observed fields exist,
 * so setVariable and onFieldChange do no work.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentClassifiedsBindingImpl extends FragmentClassifiedsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine ids take slots 1 to 9, with slot 0 left for the root, which is why mapBindings is
        // asked for ten entries. Adding or removing an id in the layout means updating both this
        // table and that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdlStart, 1);
        sViewsWithIds.put(R.id.gdlEnd, 2);
        sViewsWithIds.put(R.id.incErrorBannerClassifieds, 3);
        sViewsWithIds.put(R.id.searchView, 4);
        sViewsWithIds.put(R.id.btnWithApplyFilterView, 5);
        sViewsWithIds.put(R.id.filteredView, 6);
        sViewsWithIds.put(R.id.rvClassifieds, 7);
        sViewsWithIds.put(R.id.txtNoClassifiedsFound, 8);
        sViewsWithIds.put(R.id.flClassifieds, 9);
    }

    public FragmentClassifiedsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentClassifiedsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The guidelines show the order rule. gdlStart is in slot 1 and gdlEnd in slot 2, yet
        // gdlEnd is passed first because the base constructor lists it first.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ButtonWithApplyFilterView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.FilteredResultsView) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.zaldevex.residentportal.common.components.ItemSearchAndDelete) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[8]
            );
        // Clears the root's tag once mapping is done, before setRootTag records this binding on
        // the root.
        this.clClassifiedsFragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing else to track; any nonzero value
                // makes hasPendingBindings return true.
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
    protected void executeBindings() {
        synchronized(this) {
            // The flag is reset under the same lock invalidateAll uses, so threads that set or
            // read it see a consistent value.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields no change notice is expected; false tells the caller that
        // nothing needs rebinding.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
