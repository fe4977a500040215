/*
 * Concrete events binding that resolves ten views from the inflated tree, passes them to the
 * abstract parent, and keeps one dirty-flag word. The static table gives each of the nine
 * id-bearing views a slot from 1 to 9, and slot 0 is the root. No variables or observables are
 * held, so executeBindings only resets the flag, and the flag moves from all ones to 1 in the
 * constructor and to 0 after the first bind pass.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentCommunityEventsBindingImpl extends FragmentCommunityEventsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Nine ids in slots 1 to 9 plus the root in slot 0 give the array size of 10 passed to
        // mapBindings. For example, R.id.rvCommunityEvents maps to 7, so bindings[7] is cast to
        // RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.incCommunityEventsErrorBanner, 1);
        sViewsWithIds.put(R.id.viewWithWhiteColor, 2);
        sViewsWithIds.put(R.id.clCommunityEvents, 3);
        sViewsWithIds.put(R.id.incCommunityEventsSearchView, 4);
        sViewsWithIds.put(R.id.llCreateEvent, 5);
        sViewsWithIds.put(R.id.txtCommunityEventCreate, 6);
        sViewsWithIds.put(R.id.rvCommunityEvents, 7);
        sViewsWithIds.put(R.id.txtItemsFound, 8);
        sViewsWithIds.put(R.id.flCommunityEvent, 9);
    }

    public FragmentCommunityEventsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slot order: the first view
        // passed is bindings[3] (clCommunityEvents), and the second is the root, bindings[0].
        // Passing 0 local fields means no observables are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BaseSearchAndNearByTopView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[8]
            , (android.view.View) bindings[2]
            );
        // Clears the root's plain tag once mapping is done; setRootTag then attaches this binding
        // to the root view.
        this.clCommunityEventsMain.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings use to
                // read and clear the field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until executeBindings runs, because invalidateAll never
            // sets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true whatever id and value are passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag without touching any view, so pending work ends after a single pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
