/*
 * Concrete all-clubs child binding: eleven view ids map to slots 1 to 11, and mapBindings fills a
 * twelve-slot array with the root in slot 0. The private constructor casts each slot into the
 * superclass fields. A lock-guarded dirty-flag word records pending rebinds, and because there are
 * no variables or observable fields, executeBindings only clears it.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentAllClubsChildBindingImpl extends FragmentAllClubsChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the search view is found by id like any other view, not bound as an
        // included layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewWithWhiteColorAllClub, 1);
        sViewsWithIds.put(R.id.gdlLeftAllClub, 2);
        sViewsWithIds.put(R.id.gdlRightAllClub, 3);
        sViewsWithIds.put(R.id.incAllClubSearchView, 4);
        sViewsWithIds.put(R.id.nsvAllClubs, 5);
        sViewsWithIds.put(R.id.txtCustomTextAllClubs, 6);
        sViewsWithIds.put(R.id.viewAllClub, 7);
        sViewsWithIds.put(R.id.errorBannerAllClubs, 8);
        sViewsWithIds.put(R.id.rvAllClub, 9);
        sViewsWithIds.put(R.id.txtNoClubsFoundAllClubs, 10);
        sViewsWithIds.put(R.id.flAllClubsFragmentLoader, 11);
    }

    public FragmentAllClubsChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve must equal the eleven mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAllClubsChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass parameters, so slot 0 is clRootAllClub, slot 8 is
        // errorBannerAllClubs and slot 11 is the loader FrameLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.zaldevex.residentportal.common.components.BaseSearchAndNearByTopView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[1]
            );
        // Clears the tag on the root view after mapping, before setRootTag marks the root with
        // this binding.
        this.clRootAllClub.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer set all bits; this narrows the word to 0x1, which
                // hasPendingBindings reports as pending until executeBindings sets it to 0.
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
        // Nothing is stored for any id, and the method returns true regardless.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change triggers a rebind, and this binding watches no
        // fields.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
