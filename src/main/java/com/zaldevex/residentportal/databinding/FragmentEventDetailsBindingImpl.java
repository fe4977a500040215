/*
 * Finds the views of fragment_event_details and runs an empty binding pass for them, as the
 * concrete form of FragmentEventDetailsBinding. sViewsWithIds maps each view id to a slot,
 * mapBindings fills a 20-slot array by walking the root, and the private constructor casts each
 * slot to its field type. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under a lock: invalidation sets a bit and asks for a rebind, and the pass clears it without
 * touching any view.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentEventDetailsBindingImpl extends FragmentEventDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings gets null for includes.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts in the private constructor: R.id.gdlLeft maps to slot
        // 2, and bindings[2] is cast to Guideline and passed as gdlLeft.
        sViewsWithIds.put(R.id.abEventDetails, 1);
        sViewsWithIds.put(R.id.gdlLeft, 2);
        sViewsWithIds.put(R.id.gdlTop, 3);
        sViewsWithIds.put(R.id.gdlRight, 4);
        sViewsWithIds.put(R.id.incErrorBannerEvent, 5);
        sViewsWithIds.put(R.id.imgEventImage, 6);
        sViewsWithIds.put(R.id.txtEventDate, 7);
        sViewsWithIds.put(R.id.txtEventLocation, 8);
        sViewsWithIds.put(R.id.txtEventTimes, 9);
        sViewsWithIds.put(R.id.txtCreatedBy, 10);
        sViewsWithIds.put(R.id.barrierForDescription, 11);
        sViewsWithIds.put(R.id.txtEventDescription, 12);
        sViewsWithIds.put(R.id.txtWithLabelDirection, 13);
        sViewsWithIds.put(R.id.imgTimer, 14);
        sViewsWithIds.put(R.id.txtCapacity, 15);
        sViewsWithIds.put(R.id.segAttendingNotAttending, 16);
        sViewsWithIds.put(R.id.btnEventEditDetails, 17);
        sViewsWithIds.put(R.id.btnEventDelete, 18);
        sViewsWithIds.put(R.id.flEventDetails, 19);
    }

    public FragmentEventDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover the root in slot 0 plus the 19 ids mapped above, slots 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentEventDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the root view, which becomes clServicesOptionsDetails; a field count of 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[18]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[5]
            , (com.zaldevex.residentportal.common.components.SegmentWithTwoOption) bindings[16]
            , (com.zaldevex.residentportal.common.components.textview.TextViewRed) bindings[15]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[10]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[12]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[8]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[9]
            , (com.zaldevex.residentportal.common.components.TextWithLabel) bindings[13]
            );
        // Clears the root's tag after mapping; setRootTag then records this binding on the root
        // view so it can be found from that view.
        this.clServicesOptionsDetails.setTag(null);
        setRootTag(root);
        // Sets the first dirty bit and schedules a pass, so the binding reports pending work until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, so a write in invalidateAll or executeBindings is seen by
        // hasPendingBindings.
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
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state; there are no expressions to apply to the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
