/*
 * Acts as a concrete binding over fragment_maintenance_open that turns btnRequestMaintenance
 * clicks into onRequestMaintenanceClick calls on the currently bound fragment. mapBindings fills
 * nine view slots, the constructor builds one click callback, and invalidateAll queues a pass in
 * which executeBindings installs it. mDirtyFlags starts as all ones, becomes 0x2 after
 * construction, and gains 0x1 whenever setMBinder runs. Every read or write of it happens inside
 * synchronized(this).
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentMaintenanceOpenBindingSw720dpImpl extends FragmentMaintenanceOpenBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fills slots 2 to 8; slot 0 is the root and slot 1 the button, which mapBindings finds
        // without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdlLeft, 2);
        sViewsWithIds.put(R.id.gdlRight, 3);
        sViewsWithIds.put(R.id.nsvCustomLabel, 4);
        sViewsWithIds.put(R.id.txtCustomText, 5);
        sViewsWithIds.put(R.id.rvMaintenance, 6);
        sViewsWithIds.put(R.id.txtNoOpenRequest, 7);
        sViewsWithIds.put(R.id.flOpenMaintenance, 8);
    }
    /**
     * Built in the constructor and reused for every click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback183;

    public FragmentMaintenanceOpenBindingSw720dpImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 9 slots, one per indexed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMaintenanceOpenBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, then casts each slot to the type the parent constructor
        // expects.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.btnRequestMaintenance.setTag(null);
        this.clOpenMaintenanceFragment.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this binding.
        setRootTag(root);
        // listeners
        mCallback183 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x2 set, so the next pass reattaches the callback.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as the writers, so a flag set on another thread is seen here.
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
        // 45 is the id this class also gives notifyPropertyChanged. A value of the wrong type
        // throws ClassCastException on the cast.
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.modules.maintenance.phone.view.OpenMaintenanceFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMBinder(@Nullable com.zaldevex.residentportal.modules.maintenance.phone.view.OpenMaintenanceFragment MBinder) {
        this.mMBinder = MBinder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        // Requests a binding pass after observers have been told the variable changed.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and zeroes them before touching views, so work requested
        // during the pass is kept for a later one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.maintenance.phone.view.OpenMaintenanceFragment mBinder = mMBinder;
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnRequestMaintenance.setOnClickListener(mCallback183);
        }
    }
    /**
     * Runs on each click through the callback made with id 1. The fragment is looked up now, so
     * swapping fragments needs no rebind.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mBinder
        com.zaldevex.residentportal.modules.maintenance.phone.view.OpenMaintenanceFragment mBinder = mMBinder;
        // mBinder != null
        boolean mBinderJavaLangObjectNull = false;



        // If no fragment is bound, the click is dropped without error.
        mBinderJavaLangObjectNull = (mBinder) != (null);
        if (mBinderJavaLangObjectNull) {


            mBinder.onRequestMaintenanceClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mBinder
        flag 1 (0x2L): null
    flag mapping end*/
}
