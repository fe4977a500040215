/*
 * Concrete binding for the community events layout. One mapBindings pass fills an 18-slot array,
 * with slot 0 the root and slots 1 to 17 the views listed by id, and those views go to the
 * abstract parent. The layout has no includes, no variables and no observed fields. Binding work
 * therefore comes down to one dirty bit that invalidateAll sets and executeBindings clears, both
 * under the instance lock.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.cardviews.reskin.ReSkinCustomTextView;
import com.zaldevex.residentportal.common.components.cardviews.reskin.ReSkinEmptyListCardView;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public class NewReskinFragmentCommunityEventsBindingImpl extends NewReskinFragmentCommunityEventsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null because the layout has no included layouts to map.
        sIncludes = null;
        // Id to slot index; every index must match the cast at that index in the private
        // constructor, and none may be 0, which belongs to the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abViewEventsDashboard, 1);
        sViewsWithIds.put(R.id.commonErrorBannerDetail, 2);
        sViewsWithIds.put(R.id.nsvReSkinEventScreen, 3);
        // The main ConstraintLayout is an ordinary view with an id here and takes slot 4.
        sViewsWithIds.put(R.id.clCommunityEventsMain, 4);
        sViewsWithIds.put(R.id.viewWithWhiteColor, 5);
        sViewsWithIds.put(R.id.gdlLeftReSkinEvent, 6);
        sViewsWithIds.put(R.id.gdlRightReSkinEvent, 7);
        sViewsWithIds.put(R.id.eventCustomTextCardLayout, 8);
        sViewsWithIds.put(R.id.reSkinMyEventTitle, 9);
        sViewsWithIds.put(R.id.btnAddNewEvent, 10);
        sViewsWithIds.put(R.id.rvCommunityMyEvents, 11);
        sViewsWithIds.put(R.id.reSkinEmptyListMyEvents, 12);
        sViewsWithIds.put(R.id.reSkinEventBarrier, 13);
        sViewsWithIds.put(R.id.txtReskinUpComingEventTitle, 14);
        sViewsWithIds.put(R.id.rvCommunityUpcomingEvents, 15);
        sViewsWithIds.put(R.id.reSkinEmptyListUpcomingEvents, 16);
        sViewsWithIds.put(R.id.flReskinCommunityEvent, 17);
    }
    /**
     * The root ConstraintLayout from slot 0, kept here because the parent has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NewReskinFragmentCommunityEventsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0 plus the 17 ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private NewReskinFragmentCommunityEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0, since there are no observed fields or nested bindings.
        super(bindingComponent, root, 0
            , (ActionBarView) bindings[1]
            , (MidSmallMiniButtonView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (ErrorBannerView) bindings[2]
            , (ReSkinCustomTextView) bindings[8]
            , (android.widget.FrameLayout) bindings[17]
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (NestedScrollView) bindings[3]
            , (ReSkinEmptyListCardView) bindings[12]
            , (ReSkinEmptyListCardView) bindings[16]
            , (Barrier) bindings[13]
            , (ReSkinGenericTextView) bindings[9]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[15]
            , (ReSkinGenericTextView) bindings[14]
            , (View) bindings[5]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on it returns this instance.
        setRootTag(root);
        // Marks the binding dirty so the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit the mapping defines, so invalidation always sets exactly
                // 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no nested bindings, pending work depends only on this binding's own bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields to observe, so no change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
