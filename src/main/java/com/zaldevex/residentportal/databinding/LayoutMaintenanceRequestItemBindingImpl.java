/*
 * Binds a maintenance request list item, a card whose twelve inner views are exposed as fields.
 * The constructor maps the view tree into thirteen slots, passes the views to the superclass, tags
 * the card root and schedules one pass. No variable or observable is held, so the binding pass
 * only clears the dirty flag.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class LayoutMaintenanceRequestItemBindingImpl extends LayoutMaintenanceRequestItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes are mapped. Each id gets the slot index where mapBindings stores that view,
        // from 1 to 12, with slot 0 kept for the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clItemOpenAndPastMaintenance, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.baseImageViewEyeIcon, 3);
        sViewsWithIds.put(R.id.tvRequestInfo, 4);
        sViewsWithIds.put(R.id.tvIssueInfo, 5);
        sViewsWithIds.put(R.id.tvSubmittedInfo, 6);
        sViewsWithIds.put(R.id.tvScheduleInfo, 7);
        sViewsWithIds.put(R.id.constraintLayoutProfile, 8);
        sViewsWithIds.put(R.id.ivTechnicianProfile, 9);
        sViewsWithIds.put(R.id.txtViewRoundedCornerText, 10);
        sViewsWithIds.put(R.id.tvTechnicianLabel, 11);
        sViewsWithIds.put(R.id.tvTechnicianName, 12);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public LayoutMaintenanceRequestItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots hold the card root at 0 plus the twelve ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutMaintenanceRequestItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example,
        // baseImageViewEyeIcon is slot 3 but passed first, and tvTitle is slot 2 but passed
        // eleventh.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[11]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[12]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        // The root is a MaterialCardView. Clearing its layout tag before setRootTag attaches this
        // binding to that view.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag bit, 0x1, so hasPendingBindings reports true until the next
                // executeBindings.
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
        // Returns true for any id and value but stores nothing, because this binding has no
        // variable field.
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
            // Clearing the flags is the whole pass, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
