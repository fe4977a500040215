/*
 * Concrete binding for the two-option segment layout. mapBindings walks the inflated tree and
 * fills a three-slot array using the static id table, and the private constructor casts those
 * slots into the parent's view fields. A dirty-flag word, guarded by synchronizing on this, tells
 * the library whether executeBindings must run. executeBindings sets no view properties; it only
 * clears the flags.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutSegmentWithTwoOptionsBindingImpl extends LayoutSegmentWithTwoOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root LinearLayout occupies slot 0, so the options take slots 1 and 2, and
        // mapBindings is called with 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtSegmentOption1, 1);
        sViewsWithIds.put(R.id.txtSegmentOption2, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutSegmentWithTwoOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSegmentWithTwoOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the constructor leaves a pending rebind with flag 0x2 instead of the
        // all-ones start value.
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
            // Read under the same lock that executeBindings and invalidateAll use, so a 64-bit
            // write from another thread is never seen half done.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 17 is recognised; other ids return false and leave the binder as it
        // was.
        if (17 == variableId) {
            setComponentBinder((com.zaldevex.residentportal.common.components.SegmentWithTwoOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponentBinder(@Nullable com.zaldevex.residentportal.common.components.SegmentWithTwoOption ComponentBinder) {
        this.mComponentBinder = ComponentBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole binding pass here; afterwards hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
