/*
 * Concrete binding for fragment_my_clubs_child: it finds every view that has an ID, passes the
 * views to the parent constructor, and tracks whether a rebind is pending. The layout has no
 * variables or observable fields, so the dirty flag is its only state. invalidateAll sets the flag
 * and calls requestRebind, after which the library runs executeBindings, and executeBindings only
 * clears the flag.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentMyClubsChildBindingImpl extends FragmentMyClubsChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no include slots to fill.
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings returns; slot 0 holds the
        // root, so slots 1 to 10 plus the root make up the 11 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewWithWhiteColorMyClub, 1);
        sViewsWithIds.put(R.id.gdlLeftMyClub, 2);
        sViewsWithIds.put(R.id.gdlRightMyClub, 3);
        sViewsWithIds.put(R.id.nsvMyClubs, 4);
        sViewsWithIds.put(R.id.txtCustomTextMyClubs, 5);
        sViewsWithIds.put(R.id.viewMyClubs, 6);
        sViewsWithIds.put(R.id.errorBannerMyClubs, 7);
        sViewsWithIds.put(R.id.rvMyClub, 8);
        sViewsWithIds.put(R.id.txtNoClubsFoundMyClubs, 9);
        sViewsWithIds.put(R.id.flMyClubsFragmentLoader, 10);
    }

    public FragmentMyClubsChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, mapBindings puts the view with R.id.rvMyClub into bindings[8], which the
        // private constructor casts to RecyclerView and passes up as rvMyClub.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMyClubsChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[1]
            );
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.clRootMyClub.setTag(null);
        setRootTag(root);
        // The field initializer runs after super() but before this body, so the all-ones value is
        // replaced here by 0x1; hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // There are no variables to store, so the value is dropped and true is returned for
            // every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (it passes 0 up), so a change report
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only clears the pending state; after it,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
