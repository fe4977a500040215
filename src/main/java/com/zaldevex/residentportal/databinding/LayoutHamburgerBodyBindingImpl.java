/*
 * Binds the hamburger body layout by mapping its views into one 13-slot array and handing them to
 * the LayoutHamburgerBodyBinding fields; it evaluates no expressions of its own. Its only dynamic
 * part is the included LayoutHamburgerExternalLinksBinding. The constructor links it as a
 * contained binding, and invalidateAll and setLifecycleOwner forward to it. onFieldChange marks
 * this binding dirty when the include reports a change, and executeBindings runs the include's
 * pending bindings. mDirtyFlags, read and written under a lock on this, is the state that
 * hasPendingBindings checks and executeBindings clears.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutHamburgerBodyBindingImpl extends LayoutHamburgerBodyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 the view holding the include, slot 2 the included binding,
        // and slots 3 to 12 the ids below, giving the 13 slots also passed to mapBindings.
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
     * The slot-1 LinearLayout is kept only so its binding tag can be cleared, since the base class
     * has no field for it.
     */
    private final android.widget.LinearLayout mboundView1;

    public LayoutHamburgerBodyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutHamburgerBodyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is incExternalLinks, the only id
        // onFieldChange handles.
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
        // Makes the include route its rebind requests through this binding, so both are bound in
        // one pass.
        setContainedBinding(this.incExternalLinks);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it, which drops any 0x1 bit; this whole-layout
                // bit already covers that change.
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
        // Field id 0 means the include changed as a whole: flags 0x2 become 0x3, and returning
        // true asks for a rebind; any other field id changes nothing and returns false.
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
            // The flags are cleared before the include runs, so a change raised during that pass
            // sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incExternalLinks);
    }
    // dirty flag
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): incExternalLinks
        flag 1 (0x2L): null
    flag mapping end*/
}
