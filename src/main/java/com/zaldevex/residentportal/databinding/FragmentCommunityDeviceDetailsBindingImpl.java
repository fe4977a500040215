/*
 * Finds the sixteen device details views in the inflated hierarchy and passes them to the parent
 * class; there are no variables, expressions or observed fields to bind. mapBindings fills a
 * 16-slot array, with the root in slot 0 and slots 1 to 15 taken from the id table. The
 * constructor casts each slot to its field type in the parent's parameter order. After that, the
 * only state is one dirty flag, which invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentCommunityDeviceDetailsBindingImpl extends FragmentCommunityDeviceDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fifteen ids take slots 1 to 15, and with the root in slot 0 that makes the 16 slots
        // passed to mapBindings. A new id here needs a matching slot count and a matching cast
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarView, 1);
        sViewsWithIds.put(R.id.nsvLayout, 2);
        sViewsWithIds.put(R.id.llDevicesList, 3);
        sViewsWithIds.put(R.id.linearDevice, 4);
        sViewsWithIds.put(R.id.imgDown, 5);
        sViewsWithIds.put(R.id.txtDeviceName, 6);
        sViewsWithIds.put(R.id.imgEditNickName, 7);
        sViewsWithIds.put(R.id.imgDeviceIcon, 8);
        sViewsWithIds.put(R.id.id_button_orange, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(R.id.progressBarPdkLoader, 11);
        sViewsWithIds.put(R.id.rLDeviceStatus, 12);
        sViewsWithIds.put(R.id.txtDeviceStatus, 13);
        sViewsWithIds.put(R.id.txtViewDeviceLockStatus, 14);
        sViewsWithIds.put(R.id.favouriteDoorComponent, 15);
    }

    public FragmentCommunityDeviceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityDeviceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of numeric order to match the parent's alphabetical parameters. For
        // example, slot 15, the favourite door component, is the second view argument.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.entratamation.FavouriteDoorComponent) bindings[15]
            , (com.zaldevex.residentportal.common.components.entratamation.CountDownTextView) bindings[9]
            , (com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent) bindings[8]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[5]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Only the root carried a layout tag, because every other view is found by id, so only its
        // tag is cleared.
        this.sceneRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no other flags, 0x1 means refresh everything; requestRebind then asks for
                // executeBindings to run.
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
        // No variables exist for this layout, so nothing is stored and the method returns true for
        // any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so a rebind only resets the flags and hasPendingBindings then returns
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
