/*
 * Binds the external-links layout with the same slot table as
 * LayoutHamburgerExternalLinksBindingImpl, so the base fields receive the same views: the root at
 * 0, incLogout at 1, txtExternalLinks at 2 and expandableListViewFAQ at 3. Nothing in the layout
 * is bound to an expression. mDirtyFlags, guarded by the instance lock, only tracks whether
 * incLogout changed (0x1) or everything was invalidated (0x2), and executeBindings clears it and
 * runs incLogout's bindings.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutHamburgerExternalLinksBindingSw600dpImpl extends LayoutHamburgerExternalLinksBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"item_header_hamburger_menu"},
                new int[]{1}, new int[]{R.layout.item_header_hamburger_menu});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtExternalLinks, 2);
        sViewsWithIds.put(R.id.expandableListViewFAQ, 3);
    }

    public LayoutHamburgerExternalLinksBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the four slots in one walk of the tree; the private constructor
        // casts them for the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutHamburgerExternalLinksBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 1, observer slot 0 is incLogout, the case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.modules.dashboard.CustomExpandableListView) bindings[3]
            , (com.zaldevex.residentportal.databinding.ItemHeaderHamburgerMenuBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.clRootLayout.setTag(null);
        // Containing incLogout makes its rebind requests go through this binding.
        setContainedBinding(this.incLogout);
        setRootTag(root);
        // Queues the first pass so that incLogout is bound without waiting for a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        incLogout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero own flags return true at once; otherwise incLogout's pending state decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incLogout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // incLogout gets the same owner so that it can observe on its own.
        this.incLogout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncLogout((com.zaldevex.residentportal.databinding.ItemHeaderHamburgerMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncLogout(com.zaldevex.residentportal.databinding.ItemHeaderHamburgerMenuBinding IncLogout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock before running incLogout lets a change during that
            // pass set bits for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incLogout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): incLogout
        flag 1 (0x2L): null
    flag mapping end*/
}
