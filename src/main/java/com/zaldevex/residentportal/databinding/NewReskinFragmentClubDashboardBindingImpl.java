/*
 * Concrete binding for the club dashboard layout. It maps the inflated view tree into an index
 * array, hands the views to the abstract parent, and tracks one nested binding for the included
 * header layout. Static tables give each view id an index. mapBindings walks the tree once and
 * fills a 13-slot array: slot 0 is the root, slot 1 the container that hosts the include, slot 2
 * the included binding, and slots 3 to 12 the views with ids. The layout has no variables, so a
 * rebind only clears dirty bits and passes execution to the nested header binding. Invalidation,
 * change callbacks and execution share mDirtyFlags under the instance lock.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.cardviews.reskin.ReSkinCustomTextView;
import com.zaldevex.residentportal.common.components.cardviews.reskin.ReSkinEmptyListCardView;

public class NewReskinFragmentClubDashboardBindingImpl extends NewReskinFragmentClubDashboardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 13 is the total number of slots and matches the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The include sits inside the view at index 1, and its binding is stored at index 2,
        // inflated from the header layout resource.
        sIncludes.setIncludes(1
                , new String[] {"layout_header_recycle_view_common"}
                , new int[] {2}
                , new int[] {R.layout.layout_header_recycle_view_common});
        // Maps each view id to its array index; each index here must agree with the cast at that
        // index in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abViewClubDashboard, 3);
        sViewsWithIds.put(R.id.commonErrorBannerDetail, 4);
        sViewsWithIds.put(R.id.nsvReSkinClassifiedsScreen, 5);
        sViewsWithIds.put(R.id.gdlLeftReSkinClub, 6);
        sViewsWithIds.put(R.id.gdlRightReSkinClub, 7);
        sViewsWithIds.put(R.id.customTextCardLayout, 8);
        sViewsWithIds.put(R.id.rvCommunityAllClub, 9);
        sViewsWithIds.put(R.id.reSkinEmptyListAllClubs, 10);
        sViewsWithIds.put(R.id.flReSkinCommunityClub, 11);
        sViewsWithIds.put(R.id.viewWithWhiteColor, 12);
    }
    /**
     * The root ConstraintLayout at slot 0, kept privately because the parent exposes no field for
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NewReskinFragmentClubDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NewReskinFragmentClubDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observed field, the included binding, which
        // onFieldChange knows as local field 0.
        super(bindingComponent, root, 1
            , (ActionBarView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (ErrorBannerView) bindings[4]
            , (ReSkinCustomTextView) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (LayoutHeaderRecycleViewCommonBinding) bindings[2]
            , (NestedScrollView) bindings[5]
            , (ReSkinEmptyListCardView) bindings[10]
            , (RecyclerView) bindings[9]
            , (View) bindings[12]);
        // Clears the marker tag that was used to find this container during mapping.
        this.clCommunityClubMain.setTag(null);
        // Links the included binding to this one, so its pending work runs through this binding's
        // executeBindings.
        setContainedBinding(this.layoutUserMyClubView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on that root can find it.
        setRootTag(root);
        // Schedules the first binding pass as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, which the mapping names null, and drops any pending 0x1 bit;
                // the nested binding is invalidated separately just below.
                mDirtyFlags = 0x2L;
        }
        layoutUserMyClubView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has dirty bits or if the nested header binding still
            // has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutUserMyClubView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is ignored and true is returned for any
        // id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so its lifecycle-aware observations follow this
        // fragment's lifecycle.
        layoutUserMyClubView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included header binding registered in the constructor; any
                // other local id returns false.
                return onChangeLayoutUserMyClubView((com.zaldevex.residentportal.databinding.LayoutHeaderRecycleViewCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutUserMyClubView(com.zaldevex.residentportal.databinding.LayoutHeaderRecycleViewCommonBinding LayoutUserMyClubView, int fieldId) {
        switch (fieldId) {
            // Field id 0 reports a change to the whole object. It sets flag 0x1 and returns true
            // so a rebind is scheduled, while any other field id leaves the flags as they are.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs, so a change that arrives during execution
            // dirties the binding again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work in this same pass; this is the only binding work
        // the layout has.
        executeBindingsOn(layoutUserMyClubView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutUserMyClubView
        flag 1 (0x2L): null
    flag mapping end*/
}
