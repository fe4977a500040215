/*
 * Concrete guest list binding: the constructor gathers the layout's nine views in one mapBindings
 * pass, casts them into the parent's fields and schedules a first rebind. A single long flag
 * tracks pending work under the object's lock: invalidateAll sets it, hasPendingBindings reads it,
 * and executeBindings clears it. Because there are no variables, the views are never written.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class FragmentGuestlistChildBindingImpl extends FragmentGuestlistChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Layout ids map to array slots 1 to 8 in this order; slot 0 is the root ConstraintLayout,
        // which needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBarGuestListDashboardFragment, 1);
        sViewsWithIds.put(R.id.gdlLeft, 2);
        sViewsWithIds.put(R.id.gdlRight, 3);
        sViewsWithIds.put(R.id.btnAddGuest, 4);
        sViewsWithIds.put(R.id.txtCustomText, 5);
        sViewsWithIds.put(R.id.txtNoGuests, 6);
        sViewsWithIds.put(R.id.rvGuestsList, 7);
        sViewsWithIds.put(R.id.flGetGuestList, 8);
    }

    public FragmentGuestlistChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 9 covers the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGuestlistChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: bindings[4] is the view with id btnAddGuest, so it is cast to BaseButtonView
        // and lands in the btnAddGuest field.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.clGuestListFragment.setTag(null);
        // Tagging the root ties this binding to it, letting a later bind on the same root reuse
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending; the lock keeps this write and the read
                // in hasPendingBindings consistent across threads.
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
