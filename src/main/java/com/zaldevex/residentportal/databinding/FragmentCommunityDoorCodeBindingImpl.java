/*
 * Concrete door code binding that locates the layout's views once, hands them to the abstract
 * parent, and tracks pending work in a single dirty-flag word. A static table maps each view id to
 * its slot in the array mapBindings fills, with slot 0 reserved for the root. No variables or
 * observable fields are kept, so setVariable, onFieldChange and executeBindings change no views.
 * The only state is mDirtyFlags: all ones when the object is created, 1 after invalidateAll, and 0
 * once executeBindings has run.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentCommunityDoorCodeBindingImpl extends FragmentCommunityDoorCodeBinding {

    /**
     * Left null, so mapBindings is given no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots run from 1 to 13 with no gaps, and slot 0 holds the root, which is why mapBindings
        // is asked for 14 entries. For example, R.id.txtDoorlist maps to 7, so bindings[7] is cast
        // to TextViewBlackSecondary and becomes txtDoorlist.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.communityActionBarView, 1);
        sViewsWithIds.put(R.id.relCynefen, 2);
        sViewsWithIds.put(R.id.txtAccessCodeLabel, 3);
        sViewsWithIds.put(R.id.imgEditCynefenPin, 4);
        sViewsWithIds.put(R.id.txtAccesCode, 5);
        sViewsWithIds.put(R.id.txtAccesGrantedLabel, 6);
        sViewsWithIds.put(R.id.txtDoorlist, 7);
        sViewsWithIds.put(R.id.relBMX, 8);
        sViewsWithIds.put(R.id.txtBMXAccessCodeLabel, 9);
        sViewsWithIds.put(R.id.imgEditBMXPin, 10);
        sViewsWithIds.put(R.id.txtBMXAccesCode, 11);
        sViewsWithIds.put(R.id.txtBMXAccesGrantedLabel, 12);
        sViewsWithIds.put(R.id.txtBMXDoorlist, 13);
    }

    public FragmentCommunityDoorCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityDoorCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched. Each cast follows the id table,
        // for example bindings[10] is imgEditBMXPin and bindings[4] is imgEditCynefenPin.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[10]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[3]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[11]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[12]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[9]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[13]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[7]
            );
        // Clears the plain tag on the root after mapBindings has read it; setRootTag then records
        // this binding on the root so the binding can later be found from the view.
        this.communityDoorRoot.setTag(null);
        setRootTag(root);
        // Narrows the flag from all ones to 1 and schedules a rebind, which later runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending, and bit 1 is the only bit used
                // here. The lock is shared with hasPendingBindings and executeBindings, which read
                // and clear the same field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, because the field
            // starts at all ones and invalidateAll only narrows it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the method returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag and sets no view properties, so hasPendingBindings returns
            // false after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
