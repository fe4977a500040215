/*
 * Maps the devices layout's seven views into the typed fields of its abstract parent. It has no
 * variables, includes or observed fields. The constructor fills a seven-slot array through
 * mapBindings and marks everything dirty. executeBindings has no expressions to evaluate, so a
 * rebind only clears the flag, which makes hasPendingBindings return false again.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentNewHomeAutomatoinDevicesLayoutBindingImpl extends FragmentNewHomeAutomatoinDevicesLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout declares no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 6. Slot 0 is the root NestedScrollView, which is located as the root
        // without an id entry.
        sViewsWithIds.put(R.id.clRooLayout, 1);
        sViewsWithIds.put(R.id.tvHeaderDevice, 2);
        sViewsWithIds.put(R.id.listDevices, 3);
        sViewsWithIds.put(R.id.btnAddSamsungAccount, 4);
        sViewsWithIds.put(R.id.flGetDeviceList, 5);
        sViewsWithIds.put(R.id.txtDeviceListStatus, 6);
    }

    public FragmentNewHomeAutomatoinDevicesLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNewHomeAutomatoinDevicesLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed fields, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.nsvRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit, 0x1, stands for everything being dirty.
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
        // The layout has no variables, so nothing is stored for any id and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change returns false and sets no flags.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag is the whole pass. It keeps
            // hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
