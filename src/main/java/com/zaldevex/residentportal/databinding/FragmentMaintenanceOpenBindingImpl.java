/*
 * Maps the fragment_maintenance_open views into nine slots and routes clicks on
 * btnRequestMaintenance to the bound fragment's onRequestMaintenanceClick. The constructor creates
 * one click callback and calls invalidateAll, which leaves flag 0x2 pending; executeBindings
 * attaches the callback when it sees that flag. setMBinder only stores the fragment and sets 0x1,
 * because the click handler reads mMBinder when the click happens, not at bind time.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentMaintenanceOpenBindingImpl extends FragmentMaintenanceOpenBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists slots 2 to 8 by view id. Slots 0 and 1, the root and the button, are not in this
        // table; mapBindings finds them through their binding tags.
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
     * One listener instance for the button, built with source id 1 and kept for the binding's
     * lifetime.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback256;

    public FragmentMaintenanceOpenBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the slot count, indexes 0 through 8, which matches the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMaintenanceOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, so onFieldChange never has work. Slot order differs from
        // argument order: for example, slot 8 feeds the third argument, flOpenMaintenance.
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
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view returns
        // this object.
        setRootTag(root);
        // listeners
        mCallback256 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the initial all-ones value collapses to just 0x2.
                // That leaves only the listener branch pending.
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
            // ORed so that a still-pending 0x2 from invalidateAll survives and the listener still
            // gets attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setter that runs during the pass then
        // marks a fresh flag for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.maintenance.phone.view.OpenMaintenanceFragment mBinder = mMBinder;
        // Example: right after construction dirtyFlags is 0x2, so the listener is set. A later
        // setMBinder alone gives 0x1, this test fails, and the existing listener stays.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnRequestMaintenance.setOnClickListener(mCallback256);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mBinder
        com.zaldevex.residentportal.modules.maintenance.phone.view.OpenMaintenanceFragment mBinder = mMBinder;
        // mBinder != null
        boolean mBinderJavaLangObjectNull = false;



        // A click that comes before setMBinder, or after it is set to null, does nothing.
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
