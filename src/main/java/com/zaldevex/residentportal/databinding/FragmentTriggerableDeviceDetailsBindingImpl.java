/*
 * Concrete binding for the triggerable device details layout. It tells the base class which view
 * ids to collect and which array slot each one goes in, then passes the collected views to the
 * parent constructor in field order. The layout binds no variables, so the dirty-flag cycle only
 * sets one bit on invalidation and clears it when bindings run. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags, guarded by the instance lock.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentTriggerableDeviceDetailsBindingImpl extends FragmentTriggerableDeviceDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slot 0 is kept for the root, so the ids take
     * slots 1 through 8.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearDevice, 1);
        sViewsWithIds.put(R.id.imgDown, 2);
        sViewsWithIds.put(R.id.txtDeviceName, 3);
        sViewsWithIds.put(R.id.imgEditNickName, 4);
        sViewsWithIds.put(R.id.nsvLayout, 5);
        sViewsWithIds.put(R.id.llBtn, 6);
        sViewsWithIds.put(R.id.btnSaveAction, 7);
        sViewsWithIds.put(R.id.btnDeleteAction, 8);
    }

    public FragmentTriggerableDeviceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root at 0 plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTriggerableDeviceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked. Each slot must match its
        // put call; for example, btnDeleteAction was put at 8, so bindings[8] is cast to
        // EMBaseButtonView.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.entratamation.EMBaseButtonView) bindings[8]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[7]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[2]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Drops the tag that inflation left on the root so that setRootTag can record this binding
        // there.
        rlTriggerDeviceDetails.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since the layout has no variables of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id without storing anything, since there is no variable to hold.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running bindings only clears the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever asks for a rebind.
        return false;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
