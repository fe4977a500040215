/*
 * Resolves the six views of the maintenance AI banner layout into fields and binds no variables or
 * expressions. The constructor fills a six-slot bindings array, passes five views to the parent,
 * keeps the root privately and calls invalidateAll. That call raises flag 0x1, and the next
 * executeBindings only clears it, so hasPendingBindings turns false after the first pass.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class MaintenanceAiBannerLayoutBindingImpl extends MaintenanceAiBannerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to bindings slots 1 to 5; slot 0 is the root and is not listed.
        sViewsWithIds.put(R.id.cardBody, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.bodyText, 3);
        sViewsWithIds.put(R.id.startChatButtonIcon, 4);
        sViewsWithIds.put(R.id.manualMaintenanceFormText, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MaintenanceAiBannerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root in slot 0 plus five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MaintenanceAiBannerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, so bodyText from slot 3 comes before cardBody
        // from slot 1.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.BaseTextView) bindings[5]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[4]
            );
        // The root from slot 0 is stored here, and its tag is cleared once it is resolved.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag defined; setting it makes hasPendingBindings true until the
                // next pass.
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
            // Returns true for every id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work done, because no view reads a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
