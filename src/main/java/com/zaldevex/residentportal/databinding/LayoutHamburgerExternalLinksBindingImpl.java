/*
 * Binds the external-links layout: a 4-slot array from mapBindings fills the
 * LayoutHamburgerExternalLinksBinding fields, and the included ItemHeaderHamburgerMenuBinding in
 * incLogout is the only part with pending work. The constructor makes incLogout contained and then
 * invalidates. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * act on incLogout, while its change reports set bit 0x1 in the lock-guarded mDirtyFlags.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutHamburgerExternalLinksBindingImpl extends LayoutHamburgerExternalLinksBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Here the include sits directly under the root, which is slot 0, and takes slot 1;
        // txtExternalLinks and expandableListViewFAQ take slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"item_header_hamburger_menu"},
                new int[]{1}, new int[]{R.layout.item_header_hamburger_menu});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtExternalLinks, 2);
        sViewsWithIds.put(R.id.expandableListViewFAQ, 3);
    }

    public LayoutHamburgerExternalLinksBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutHamburgerExternalLinksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.modules.dashboard.CustomExpandableListView) bindings[3]
            , (com.zaldevex.residentportal.databinding.ItemHeaderHamburgerMenuBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the root's mapping tag before setRootTag marks the root with this binding.
        this.clRootLayout.setTag(null);
        setContainedBinding(this.incLogout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation replaces the flags with 0x2 and cascades into incLogout,
                // whose flags are kept apart from these.
                mDirtyFlags = 0x2L;
        }
        incLogout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        this.incLogout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Every id is accepted and the value is dropped, since this class keeps no variable
            // field.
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
        // Field id 0 is a whole-binding change of incLogout: the flags go from 0 to 0x1, and
        // returning true requests a rebind.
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
            mDirtyFlags = 0;
        }
        // The pass only forwards to incLogout, since no view in this layout has a bound value.
        executeBindingsOn(incLogout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): incLogout
        flag 1 (0x2L): null
    flag mapping end*/
}
