/*
 * Binds another inbox layout variant whose id-to-slot map and constructor arguments match
 * FragmentInboxBindingSw600dpImpl: no message-property button and no click callback, and the
 * banner is passed as incSuccessBanner. Its first pass and every later pass only zero the dirty
 * flags. setMBinder keeps the InboxFragment in the inherited field without marking a flag or
 * notifying anyone.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentInboxBindingSw720dpImpl extends FragmentInboxBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root LinearLayout takes slot 0 unlisted; ids 1 to 8 follow the same order as the
        // other wide inbox variant.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clInbox, 1);
        sViewsWithIds.put(R.id.incErrorBanner, 2);
        sViewsWithIds.put(R.id.itemSearchAndDelete, 3);
        sViewsWithIds.put(R.id.viewDivider, 4);
        sViewsWithIds.put(R.id.incSuccessBanner, 5);
        sViewsWithIds.put(R.id.rvMessages, 6);
        sViewsWithIds.put(R.id.txtNoMessagesFound, 7);
        sViewsWithIds.put(R.id.flMessages, 8);
    }

    public FragmentInboxBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, one more than the eight mapped ids, to hold the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentInboxBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. The two nulls mark views this layout lacks, the button and the
        // successBanner-id banner, so those arguments' fields are null here.
        super(bindingComponent, root, 0
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[2]
            , (com.zaldevex.residentportal.common.components.SuccessBannerView) bindings[5]
            , (com.zaldevex.residentportal.common.components.ItemSearchAndDelete) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , null
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            );
        // Clears the root's tag; every other view is found through sViewsWithIds.
        this.llInbox.setTag(null);
        setRootTag(root);
        // The requested pass binds nothing, but it moves mDirtyFlags from 0x2 to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; assigning it also discards the initial all-ones
                // value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 45 returns false without touching the fragment; a wrong type under 45
        // fails at the cast.
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.modules.messages.phone.view.InboxFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMBinder(@Nullable com.zaldevex.residentportal.modules.messages.phone.view.InboxFragment MBinder) {
        // Only stores the reference: no dirty bit, no notifyPropertyChanged and no rebind request
        // follow.
        this.mMBinder = MBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mBinder
        flag 1 (0x2L): null
    flag mapping end*/
}
