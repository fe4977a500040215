/*
 * Binds the hamburger body views to the LayoutHamburgerBodyBinding fields through the same slot
 * indices as the other two body bindings, and has no bound expressions of its own. A 13-slot array
 * from mapBindings feeds the base constructor. After that, the included external-links binding is
 * made contained, so its rebinds run together with this binding's. mDirtyFlags, locked on this,
 * holds bit 0x1 for a change in the include and bit 0x2 for a full invalidation; executeBindings
 * clears both and runs the include.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutHamburgerBodyBindingSw720dpImpl extends LayoutHamburgerBodyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits in slot 1's view and is stored at slot 2; slot 0 is the root, and the
        // id map fills slots 3 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1,
                new String[]{"layout_hamburger_external_links"},
                new int[]{2}, new int[]{R.layout.layout_hamburger_external_links});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBarHamburger, 3);
        sViewsWithIds.put(R.id.imgBackButton, 4);
        sViewsWithIds.put(R.id.dividerActionBar, 5);
        sViewsWithIds.put(R.id.svHamburgerBody, 6);
        sViewsWithIds.put(R.id.txtPropertyName, 7);
        sViewsWithIds.put(R.id.txtUnitNumber, 8);
        sViewsWithIds.put(R.id.dividerPropertyNameAndUnitNumber, 9);
        sViewsWithIds.put(R.id.expandableListView, 10);
        sViewsWithIds.put(R.id.viewLastDivider, 11);
        sViewsWithIds.put(R.id.txtCloseButtonHamburgerBody, 12);
    }

    /**
     * Holds the include; it is bound only to clear its tag, since the base class exposes no field
     * for it.
     */
    private final android.widget.LinearLayout mboundView1;

    public LayoutHamburgerBodyBindingSw720dpImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutHamburgerBodyBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the include, which matches case 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (com.zaldevex.residentportal.modules.dashboard.CustomExpandableListView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.zaldevex.residentportal.databinding.LayoutHamburgerExternalLinksBinding) bindings[2]
            , (android.widget.ScrollView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.zaldevex.residentportal.common.components.textview.BaseTextView) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[8]
            , (android.view.View) bindings[11]
            );
        this.clRootLayout.setTag(null);
        setContainedBinding(this.incExternalLinks);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags: for example, 0x3 after an include change becomes 0x2,
                // since a full pass covers that change.
                mDirtyFlags = 0x2L;
        }
        incExternalLinks.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first under the lock; the include's state is asked
        // only when they are zero.
        if (incExternalLinks.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.incExternalLinks.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncExternalLinks((com.zaldevex.residentportal.databinding.LayoutHamburgerExternalLinksBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncExternalLinks(com.zaldevex.residentportal.databinding.LayoutHamburgerExternalLinksBinding IncExternalLinks, int fieldId) {
        // Only field id 0 marks the include dirty and requests a rebind by returning true.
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
            // The bits are cleared under the lock first, so a change during the include's pass
            // marks the next pass.
            mDirtyFlags = 0;
        }
        // No view here has a bound value, so the pass consists only of the include's pending
        // bindings.
        executeBindingsOn(incExternalLinks);
    }
    // dirty flag
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): incExternalLinks
        flag 1 (0x2L): null
    flag mapping end*/
}
