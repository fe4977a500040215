/*
 * Maps the hamburger body views into the LayoutHamburgerBodyBinding fields using the same slot
 * table as LayoutHamburgerBodyBindingImpl, and evaluates no expressions of its own. All dynamic
 * work is delegated to the included LayoutHamburgerExternalLinksBinding: invalidation, the
 * lifecycle owner and execution are forwarded to it, and its change reports set bit 0x1 in
 * mDirtyFlags. The flags word is read and written only under a lock on this, so hasPendingBindings
 * and executeBindings see a consistent value.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutHamburgerBodyBindingSw600dpImpl extends LayoutHamburgerBodyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 13 slots hold the root at 0, the LinearLayout holding the include at 1, the included
        // binding at 2, and the ids at 3 through 12.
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

    private final android.widget.LinearLayout mboundView1;

    public LayoutHamburgerBodyBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 13-slot array in one walk over the inflated tree; the private
        // constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutHamburgerBodyBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Removes the mapping tags from the root and the slot-1 view; setRootTag then marks the
        // root with this binding.
        this.clRootLayout.setTag(null);
        setContainedBinding(this.incExternalLinks);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the include gets bound even if it never reports a
        // change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        incExternalLinks.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true when this binding has bits set or the include still has pending work;
            // for example, flags of 0 with a pending include still return true.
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
        // The include is a separate binding, so it needs the same owner to observe with.
        this.incExternalLinks.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Returns true for any id and discards the value, since no field here holds a
            // variable.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncExternalLinks((com.zaldevex.residentportal.databinding.LayoutHamburgerExternalLinksBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncExternalLinks(com.zaldevex.residentportal.databinding.LayoutHamburgerExternalLinksBinding IncExternalLinks, int fieldId) {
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
        executeBindingsOn(incExternalLinks);
    }
    // dirty flag
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): incExternalLinks
        flag 1 (0x2L): null
    flag mapping end*/
}
