/*
 * Implements the emergency maintenance binding. sViewsWithIds gives each of the eleven id'd views
 * a slot, mapBindings fills a twelve-slot array from the inflated tree, and the private
 * constructor casts each slot into the matching parent field. One dirty-flag word, set by
 * invalidateAll and cleared by executeBindings, is the whole rebind state. No view property is
 * written during binding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class DialogFragmentEmergencyMaintenanceBindingImpl extends DialogFragmentEmergencyMaintenanceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are numbered from 1 because slot 0 holds the root. R.id.btnNo maps to 11, the last
        // of the twelve slots, and arrives as bindings[11].
        sViewsWithIds.put(R.id.gdlVerticalOuterLeft, 1);
        sViewsWithIds.put(R.id.gdlVerticalOuterRight, 2);
        sViewsWithIds.put(R.id.llInner, 3);
        sViewsWithIds.put(R.id.imgHeaderLogo, 4);
        sViewsWithIds.put(R.id.txtHeaderMaintenanceMessage, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.svEmergencyMessage, 7);
        sViewsWithIds.put(R.id.txtMessage, 8);
        sViewsWithIds.put(R.id.txtSubMessage, 9);
        sViewsWithIds.put(R.id.btnContinue, 10);
        sViewsWithIds.put(R.id.btnNo, 11);
    }

    public DialogFragmentEmergencyMaintenanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is the root slot plus the eleven entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogFragmentEmergencyMaintenanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor. btnContinue takes bindings[10] and
        // btnNo takes bindings[11], even though both come first in the list.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.zaldevex.residentportal.common.components.CustomMaxHeightScrollView) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[8]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[9]
            , (android.view.View) bindings[6]
            );
        // Clears the root's layout tag before setRootTag records this binding on the root view.
        this.clMaintenanceMessage.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 45 reaches setMBinder. Other ids return false, and a non-null value of another
        // type throws ClassCastException at the cast.
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.modules.maintenance.phone.view.EmergencyMaintenanceDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMBinder(@Nullable com.zaldevex.residentportal.modules.maintenance.phone.view.EmergencyMaintenanceDialog MBinder) {
        // Stores the dialog reference without setting a dirty bit or requesting a rebind, because
        // executeBindings reads nothing from it.
        this.mMBinder = MBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because zero observable fields were registered with the base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 is the whole binding step. hasPendingBindings then reports false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
