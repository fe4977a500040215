/*
 * Binds the community amenity fragment layout to typed view references. A static table pairs
 * sixteen view ids with slots 1 to 16, and the library's mapBindings walks the inflated root to
 * fill a 17-slot array whose slot 0 is the root. The private constructor casts each slot to its
 * view type and hands it to the base binding. The layout has no variables or observed fields, so
 * the dirty-flag cycle only records that a rebind was requested: invalidateAll sets a flag and
 * schedules a pass, and executeBindings clears it without touching any view.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentRpCommunityAmenityBindingImpl extends FragmentRpCommunityAmenityBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here and builds no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id is looked up in the inflated tree and stored at the slot number given beside it.
        // The numbers must stay in step with the casts in the private constructor; for example,
        // R.id.rvCommunityAllAmenity lands in slot 13 and is cast to RecyclerView. A mismatch
        // throws ClassCastException when the binding is built.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abViewAmenityDashboard, 1);
        sViewsWithIds.put(R.id.incGenericBannerView, 2);
        sViewsWithIds.put(R.id.nsvReSkinAmenityScreen, 3);
        sViewsWithIds.put(R.id.clCommunityAmenityMain, 4);
        sViewsWithIds.put(R.id.gdlLeftReSkinAmenity, 5);
        sViewsWithIds.put(R.id.gdlRightReSkinAmenity, 6);
        sViewsWithIds.put(R.id.customTextCardLayout, 7);
        sViewsWithIds.put(R.id.upcomingAmenityTitle, 8);
        sViewsWithIds.put(R.id.rvCommunityUpcomingAmenity, 9);
        sViewsWithIds.put(R.id.reSkinEmptyListUpcomingAmenity, 10);
        sViewsWithIds.put(R.id.reSkinAmenityBarrier, 11);
        sViewsWithIds.put(R.id.txtReSkinAllAmenityTitle, 12);
        sViewsWithIds.put(R.id.rvCommunityAllAmenity, 13);
        sViewsWithIds.put(R.id.reSkinEmptyListAllAmenity, 14);
        sViewsWithIds.put(R.id.flReSkinCommunityAmenity, 15);
        sViewsWithIds.put(R.id.viewWithWhiteColor, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRpCommunityAmenityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 17 covers the root at slot 0 plus the sixteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentRpCommunityAmenityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means this binding registers no observables, so onFieldChange has
        // nothing to route.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.zaldevex.residentportal.common.components.cardviews.reskin.ReSkinCustomTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.zaldevex.residentportal.common.components.RPGenericBannerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (com.zaldevex.residentportal.common.components.cardviews.reskin.ReSkinEmptyListCardView) bindings[14]
            , (com.zaldevex.residentportal.common.components.cardviews.reskin.ReSkinEmptyListCardView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[12]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[8]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root carried a binding tag so that mapBindings could find it, and clearing that tag
        // leaves the view's tag free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs only after every view field is assigned, because it marks the binding dirty and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0, the single flag this binding
                // defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set and nothing is stored, since this class holds no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, each change notice is reported as not affecting this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view values are written. After this,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
