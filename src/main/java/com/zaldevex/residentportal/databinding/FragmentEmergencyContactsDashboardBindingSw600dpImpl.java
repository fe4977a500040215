/*
 * Binds the sw600dp variant of the emergency-contacts dashboard, in which slot 1 holds an
 * add-contact button and viewEmergencyDashboard is null. The constructor creates a single click
 * listener with source id 1 that calls back into _internalCallbackOnClick. The first
 * executeBindings pass, triggered by the 0x2 flag that invalidateAll sets, attaches that listener
 * to the button. Each click reads the current mMBinder and, if one is set, calls its
 * onClickAddEmergencyContactBtn, so the fragment can be supplied or replaced after the listener is
 * attached.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentEmergencyContactsDashboardBindingSw600dpImpl extends FragmentEmergencyContactsDashboardBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The button has no entry here because mapBindings puts it in slot 1 from its binding tag,
        // which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarEmergencyContactsDashboardFragment, 2);
        sViewsWithIds.put(R.id.tlEmergencyContactsDashboard, 3);
        sViewsWithIds.put(R.id.vpEmergencyContactsDashboard, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback231;

    public FragmentEmergencyContactsDashboardBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, the button at 1, and the three mapped ids at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEmergencyContactsDashboardBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[2]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.view.View) null
            , (com.zaldevex.residentportal.common.components.viewpager.CustomViewPager) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find the button and the root.
        this.btnAddEmergencyContact.setTag(null);
        this.clEmergencyContactsDashboardFragment.setTag(null);
        setRootTag(root);
        // The listener is built before invalidateAll so it exists for the first pass. The 1 comes
        // back as sourceId in _internalCallbackOnClick.
        mCallback231 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The catch-all bit 0x2 is the one executeBindings tests before attaching the
                // click listener, so the listener is set on the first pass and after every later
                // invalidateAll.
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
        // Variable id 45 is the only one accepted; the same id is passed to notifyPropertyChanged
        // in setMBinder.
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.modules.emergencycontacts.view.EmergencyContactsDashboardFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMBinder(@Nullable com.zaldevex.residentportal.modules.emergencycontacts.view.EmergencyContactsDashboardFragment MBinder) {
        this.mMBinder = MBinder;
        // Raises bit 0x1, although executeBindings acts only on 0x2. The click callback reads
        // mMBinder when the click happens, so a new fragment takes effect without the listener
        // being attached again.
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags inside one lock, so a setMBinder call made during the
            // pass raises fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.emergencycontacts.view.EmergencyContactsDashboardFragment mBinder = mMBinder;
        // Example: after a plain setMBinder the flags are 0x1, and 0x1 & 0x2 is 0, so the listener
        // is not set again; after invalidateAll they are 0x2, and the listener is attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnAddEmergencyContact.setOnClickListener(mCallback231);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zaldevex.residentportal.modules.emergencycontacts.view.EmergencyContactsDashboardFragment mBinder = mMBinder;
        // mBinder != null
        boolean mBinderJavaLangObjectNull = false;

        // A click that arrives before setMBinder, or after a null fragment is stored, passes this
        // check as false and does nothing. sourceId is not consulted because this binding has only
        // one callback.
        mBinderJavaLangObjectNull = (mBinder) != (null);
        if (mBinderJavaLangObjectNull) {

            mBinder.onClickAddEmergencyContactBtn();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mBinder
        flag 1 (0x2L): null
    flag mapping end*/
}
