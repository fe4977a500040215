/*
 * Binds the large-screen variant of the hamburger external-links layout: a root ConstraintLayout,
 * a header text view, an expandable list and an included header-menu layout held as incLogout. The
 * static tables tell mapBindings which slot each view lands in. The constructor hands those slots
 * to the parent class and then marks everything dirty. Dirty state lives in mDirtyFlags, and
 * invalidation, pending checks, the lifecycle owner and execution are each passed on to incLogout,
 * so parent and child stay in step.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import com.zaldevex.residentportal.BR;
import com.zaldevex.residentportal.R;

public class LayoutHamburgerExternalLinksBindingSw720dpImpl extends LayoutHamburgerExternalLinksBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the included header layout, and 2 and 3 the views with ids
        // below. The include is declared on slot 0 because that is the view holding the include
        // tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_header_hamburger_menu"},
            new int[] {1},
            new int[] {R.layout.item_header_hamburger_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtExternalLinks, 2);
        sViewsWithIds.put(R.id.expandableListViewFAQ, 3);
    }
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows it to 0x2. Bit 0x1 marks a whole-object change in incLogout.
     */
    private long mDirtyFlags = -1L;

    public LayoutHamburgerExternalLinksBindingSw720dpImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutHamburgerExternalLinksBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for incLogout, which onFieldChange
        // dispatches on. The casts pick slots by index, so these numbers must match the tables
        // above.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.modules.dashboard.CustomExpandableListView) bindings[3]
            , (com.zaldevex.residentportal.databinding.ItemHeaderHamburgerMenuBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.clRootLayout.setTag(null);
        // Registers incLogout as contained, so its changes reach onFieldChange under local id 0.
        setContainedBinding(this.incLogout);
        // Stores this instance on the root so a later bind on the same view finds it instead of
        // building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this instance's lock, the same one hasPendingBindings, onChangeIncLogout and
        // executeBindings use.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its views are refreshed in the same rebind
        // rather than left stale.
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
        // Even with no dirty bits here, a pending change inside incLogout still counts as work for
        // the next executeBindings.
        if (incLogout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are declared for this layout, so any id is accepted and the value is
        // discarded while success is still reported.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incLogout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, incLogout, is observed. Any other id returns false, so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeIncLogout((com.zaldevex.residentportal.databinding.ItemHeaderHamburgerMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncLogout(com.zaldevex.residentportal.databinding.ItemHeaderHamburgerMenuBinding IncLogout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. A change to a single
        // field of incLogout returns false and leaves the flags alone.
        if (fieldId == BR._all) {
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
            // Flags are cleared before the child runs, so a change raised while incLogout executes
            // sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incLogout);
    }
}
