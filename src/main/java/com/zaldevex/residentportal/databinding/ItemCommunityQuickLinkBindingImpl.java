/*
 * Binds the community quick link layout to typed view fields. One tree walk gathers the root and
 * seven id-tagged views, and the private constructor casts them into the abstract binding's
 * fields. Because the layout has no variables, the dirty flag only marks a pending pass, and
 * executeBindings clears it without updating views.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemCommunityQuickLinkBindingImpl extends ItemCommunityQuickLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id a slot from 1 to 7, and slot 0 holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llImageContainer, 1);
        sViewsWithIds.put(R.id.imgIcon, 2);
        sViewsWithIds.put(R.id.txtFlexWordmark, 3);
        sViewsWithIds.put(R.id.imgIconForHali, 4);
        sViewsWithIds.put(R.id.txtLabel, 5);
        sViewsWithIds.put(R.id.txtError, 6);
        sViewsWithIds.put(R.id.imgErrorIcon, 7);
    }

    public ItemCommunityQuickLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 8 covers the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCommunityQuickLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the superclass order, not slot order. imgErrorIcon comes first but
        // reads bindings[7], because R.id.imgErrorIcon was mapped to 7, and imgIcon reads
        // bindings[2] from its entry.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[3]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            );
        // Clears the tag that identified the root during mapping.
        this.clItemCommunityDashboard.setTag(null);
        // Makes the root view resolve back to this binding on later lookups.
        setRootTag(root);
        // Narrows the all-bits initial flags to bit 0 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, written under the same lock executeBindings uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is nonzero from construction or invalidateAll until the next pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id returns true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has nothing to bind, so it only resets the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
