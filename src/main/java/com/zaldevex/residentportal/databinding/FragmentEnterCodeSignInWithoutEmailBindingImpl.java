/*
 * Holds the concrete view binding for the enter-code sign-in screen. A static table maps ten view
 * ids to array slots, and the public constructor has mapBindings walk the inflated tree into an
 * 11-slot array. The private constructor then casts those slots to their view types and hands them
 * to the superclass. The binding has no variables or observed fields, so invalidateAll only marks
 * it dirty and requests a rebind, and executeBindings only clears that flag.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zaldevex.residentportal.R;

public class FragmentEnterCodeSignInWithoutEmailBindingImpl extends FragmentEnterCodeSignInWithoutEmailBinding  {

    /**
     * Stays null because the layout has no included layouts that need their own binding.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's value is its slot in the bindings array. Slot 0 is kept for the root, so the
        // ten ids fill slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clInnerRootCode, 1);
        sViewsWithIds.put(R.id.txtHeaderEnterCode, 2);
        sViewsWithIds.put(R.id.bodyEnterCode, 3);
        sViewsWithIds.put(R.id.bodyCodeExpireIn, 4);
        sViewsWithIds.put(R.id.bodyCodeExpireInTimer, 5);
        sViewsWithIds.put(R.id.errorBannerEnterCode, 6);
        sViewsWithIds.put(R.id.edtEnterCode, 7);
        sViewsWithIds.put(R.id.btnSubmitEnterCode, 8);
        sViewsWithIds.put(R.id.btnCancelEnterCode, 9);
        sViewsWithIds.put(R.id.flViewEnterCode, 10);
    }
    /**
     * Starts with every bit set, so the binding counts as pending before the first invalidateAll.
     * Afterward only bit 0x1 is ever set.
     */
    private long mDirtyFlags = -1L;
    public FragmentEnterCodeSignInWithoutEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten mapped ids. If an id is added to the table, this count must
        // grow with it, or that id's slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEnterCodeSignInWithoutEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. For example,
        // bodyCodeExpireIn was mapped to slot 4, so bindings[4] goes first. The 0 says no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[3]
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[9]
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[7]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[2]
            );
        // Clears the tag on the root so it no longer carries the layout marker, then setRootTag
        // records this binding on the root view.
        this.clRootEnterCode.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass of executeBindings, which binds
        // nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with hasPendingBindings and executeBindings, which
        // read and clear the same field under this monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so true is returned for every id and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound. Clearing the flags is the whole pass and ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
