/*
 * Completes the master policy binding by finding its views once and handing them to the base
 * class. The public constructor walks the root with mapBindings to fill an eight-slot array. The
 * private constructor casts each slot into the base's parameter order, tags the root and requests
 * a first pass. This class keeps no variables and watches no fields, so a binding pass only clears
 * the dirty flag.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemMasterPolicyViewBindingImpl extends ItemMasterPolicyViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the numbered IDs start at 1.
        sViewsWithIds.put(R.id.clInnerMasterPolicyItem, 1);
        sViewsWithIds.put(R.id.imgAlertMasterPolicyItem, 2);
        sViewsWithIds.put(R.id.txtAlertLabelMasterPolicyItem, 3);
        sViewsWithIds.put(R.id.txtMasterPolicyHeading, 4);
        sViewsWithIds.put(R.id.txtMasterPolicyVerbiageItem, 5);
        sViewsWithIds.put(R.id.viewLine2, 6);
        sViewsWithIds.put(R.id.btnEnrollNow, 7);
    }

    public ItemMasterPolicyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 counts the root plus the seven IDs above. An ID absent from the tree leaves its
        // slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMasterPolicyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no watched fields. Slot 0 becomes clMasterPolicyItem, so the root is reached
        // through a base field and needs no extra field here.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[3]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Clears the root's mapping tag after its slot has been read, before setRootTag attaches
        // this binding to it.
        clMasterPolicyItem.setTag(null);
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
        // No variable is kept. The call returns true for every id and value, null included.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts all ones, then invalidateAll sets it to 0x1 and executeBindings resets it to 0. Any
     * nonzero value means a pass is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
