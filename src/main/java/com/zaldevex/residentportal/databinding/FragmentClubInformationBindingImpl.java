/*
 * Connects the views of the club information layout to the fields of
 * FragmentClubInformationBinding and tracks whether a rebind is pending. mapBindings fills an
 * array from sViewsWithIds in one pass over the tree, and the private constructor casts each slot
 * into the superclass. Here the root is itself a public field, clCommunityDashboard, rather than a
 * private one.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentClubInformationBindingImpl extends FragmentClubInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to slots 1 through 9; slot 0 is the root, which is passed on as
        // clCommunityDashboard.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abClubInformation, 1);
        sViewsWithIds.put(R.id.clContainerClubInformation, 2);
        sViewsWithIds.put(R.id.btnBackWithText, 3);
        sViewsWithIds.put(R.id.tlClubInformation, 4);
        sViewsWithIds.put(R.id.viewDivider, 5);
        sViewsWithIds.put(R.id.viewError, 6);
        sViewsWithIds.put(R.id.errViewErrorBanner, 7);
        sViewsWithIds.put(R.id.vpClubInformation, 8);
        sViewsWithIds.put(R.id.flClubInformation, 9);
    }

    public FragmentClubInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers the nine mapped ids plus the root at slot 0; the map and this size must change
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentClubInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Casts follow the map, for example tlClubInformation maps to 4, so
        // bindings[4] is passed as the TabLayout; a type mismatch with the layout throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Uses the superclass field because the root is exposed there; clearing its tag precedes
        // setRootTag, which stores this binding on root.
        this.clCommunityDashboard.setTag(null);
        setRootTag(root);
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
        // No variables exist, so any id is accepted and nothing is stored.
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
            // Clearing the flags is all that binding involves, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
