/*
 * Concrete binding for the door-code regeneration dialog layout. mapBindings scans the root into a
 * nine-slot array. Slot 0 is the root ConstraintLayout, and slots 1 to 8 hold the views listed in
 * sViewsWithIds. The private constructor casts those slots into the parent's fields in the
 * parent's parameter order. With no variables bound, the dirty flag only marks whether one rebind
 * is still pending.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zaldevex.residentportal.R;

public class CommunityDoorcodeRegenerationDialogBindingImpl extends CommunityDoorcodeRegenerationDialogBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to one slot, from 1 to 8. The constructor must read the same slot for each
        // view.
        sViewsWithIds.put(R.id.flFilterContainer, 1);
        sViewsWithIds.put(R.id.llExplanationView, 2);
        sViewsWithIds.put(R.id.txtViewGuestDialogueHeader, 3);
        sViewsWithIds.put(R.id.txtlblDoorPinRegenerationInstruction, 4);
        sViewsWithIds.put(R.id.txtDoorlist, 5);
        sViewsWithIds.put(R.id.linearBottomView, 6);
        sViewsWithIds.put(R.id.btnRegeneratePins, 7);
        sViewsWithIds.put(R.id.btnDialogCancel, 8);
    }
    public CommunityDoorcodeRegenerationDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight mapped views, with btnDialogCancel at 8 the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CommunityDoorcodeRegenerationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is not slot order: btnDialogCancel comes first and reads slot 8, and
        // rlParentLayout reads slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[3]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[4]
            );
        // rlParentLayout is the root. Its tag is cleared and then replaced by setRootTag's link to
        // this binding.
        this.rlParentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks a full rebind as pending until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starting from all ones, this returns true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set, although nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset, because no view value depends on a variable.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field change never requests a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
