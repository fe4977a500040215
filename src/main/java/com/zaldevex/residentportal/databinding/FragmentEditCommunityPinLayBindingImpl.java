/*
 * Concrete binding for the community PIN edit layout. A static table assigns the nine views with
 * ids to slots 1 to 9. The base class's mapBindings fills a ten-slot array from the root, and the
 * private constructor casts those slots into the superclass fields. With no variables or observed
 * fields, the only binding state is a dirty flag that invalidateAll raises, executeBindings lowers
 * and hasPendingBindings reports.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

@SuppressWarnings("unchecked")
public class FragmentEditCommunityPinLayBindingImpl extends FragmentEditCommunityPinLayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root's, so ids start at 1. For example, R.id.edtRegenratePin maps to 7,
        // and bindings[7] becomes edtRegenratePin.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.communityActionBarView, 1);
        sViewsWithIds.put(R.id.flUpdatePin, 2);
        sViewsWithIds.put(R.id.linearDevice, 3);
        sViewsWithIds.put(R.id.imgDown, 4);
        sViewsWithIds.put(R.id.txtDeviceName, 5);
        sViewsWithIds.put(R.id.imgEditNickName, 6);
        sViewsWithIds.put(R.id.edtRegenratePin, 7);
        sViewsWithIds.put(R.id.tvSaltoKSRemoveCredentialsBtn, 8);
        sViewsWithIds.put(R.id.tvSaltoSpacePinRegenration, 9);
    }

    public FragmentEditCommunityPinLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus the nine table entries. It must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEditCommunityPinLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the superclass's alphabetical parameter order, so the root in bindings[0]
        // is the second argument, communityDoorRoot.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.entratamation.RegeneratePinComponent) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[4]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[8]
            , (com.zaldevex.residentportal.common.components.textview.TextViewRed) bindings[9]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            );
        // Drops the root's mapping tag, then records this binding on the root view for later
        // lookups.
        this.communityDoorRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone signals that a bind pass is pending. It replaces the all-ones field
                // initializer value.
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

    /**
     * No variables are declared here, so every id is accepted and nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable local fields, there is nothing to track, and this always declines a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bind pass only resets the flag, and it does so under the same lock the other methods
        // use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Shared between invalidateAll, hasPendingBindings and executeBindings, and always accessed
     * inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
