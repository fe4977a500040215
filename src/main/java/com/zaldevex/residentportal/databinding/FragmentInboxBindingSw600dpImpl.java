/*
 * Binds a variant of the inbox layout that has no message-property button, so it wires no click
 * listener and its executeBindings only clears the dirty flags. The constructor puts the views
 * into nine slots, clears the root's tag and requests a first pass. setMBinder stores the
 * InboxFragment without marking anything dirty or notifying observers, and nothing in this binding
 * reads the stored value.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentInboxBindingSw600dpImpl extends FragmentInboxBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout and is not listed. This variant's banner id is
        // incSuccessBanner, while FragmentInboxBindingImpl uses successBanner.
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

    public FragmentInboxBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the mapped ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentInboxBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first null stands where the other variant passes its button, and the ninth where it
        // passes its successBanner view, so code using those two arguments' fields must allow
        // null.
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
        // Only the root's tag is cleared; every other view here is found by id.
        this.llInbox.setTag(null);
        setRootTag(root);
        // Requests a pass that does nothing but reset the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, which keeps hasPendingBindings true until the next pass clears it.
                mDirtyFlags = 0x2L;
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
        // Uses the same id 45 as the other inbox variants, so callers can set the fragment without
        // knowing which variant was inflated. A value of the wrong type throws ClassCastException
        // from the cast.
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
        // Unlike FragmentInboxBindingImpl, sets no dirty bit and fires no property change, so
        // observers of id 45 are not notified.
        this.mMBinder = MBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; this variant has no view properties to set.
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
