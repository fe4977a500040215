/*
 * Maps the guest row's views into binding slots and passes them to the parent constructor in that
 * constructor's parameter order. mapBindings walks the inflated tree, places the root at slot 0
 * and puts each listed id at its slot from the static table; the private constructor then casts
 * each slot to its field type. With no variables or observed fields, the dirty flags only track
 * whether a rebind is pending.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class DoorGuestListItemRowBindingImpl extends DoorGuestListItemRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // For example, R.id.btnDeleteGuest gets slot 3, so that view ends up in bindings[3], which
        // the constructor passes as btnDeleteGuest. Changing a slot here without changing the
        // constructor would put views in the wrong fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtGuestName, 1);
        sViewsWithIds.put(R.id.rlDoorCode, 2);
        sViewsWithIds.put(R.id.btnDeleteGuest, 3);
        sViewsWithIds.put(R.id.btnEditGuest, 4);
        sViewsWithIds.put(R.id.btnViewSchedule, 5);
        sViewsWithIds.put(R.id.txtGuestCode, 6);
    }

    public DoorGuestListItemRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DoorGuestListItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[3]
                , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[4]
                , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[6]
                , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[1]
        );
        // Clears the tag on the root layout, which was used to find it during mapping, before
        // setRootTag attaches this binding to the root.
        this.sceneRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
