/*
 * Fills ItemPhoneNumberForSmsNotificationBinding from a two-slot bindings array. Slot 0, the root,
 * becomes clItemParent, and slot 1, found through the id map, becomes animatedCheckView. The
 * binding has no variables or observed fields. Its dirty-flag cycle only sets bit 0x1 in
 * invalidateAll and clears it in executeBindings.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemPhoneNumberForSmsNotificationBindingImpl extends ItemPhoneNumberForSmsNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 here must match the bindings index cast to TextsWithAnimCircularCheckMark in the
        // constructor below.
        sViewsWithIds.put(R.id.animatedCheckView, 1);
    }

    public ItemPhoneNumberForSmsNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPhoneNumberForSmsNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.TextsWithAnimCircularCheckMark) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root here is exposed as the public clItemParent rather than a private field, so its
        // tag is cleared through that field.
        this.clItemParent.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and requests a rebind. hasPendingBindings stays true until
        // executeBindings clears it.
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
        boolean variableSet = true;
        // The value is ignored, and true comes back for any id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a bound value, so resetting the flag is all a bind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
