/*
 * Binds the sw720dp variant of the emergency-contacts dashboard in the same way as the sw600dp
 * one. Slot 1 holds the add-contact button and viewEmergencyDashboard is passed as null. One click
 * listener with source id 1 is created in the constructor and attached on the pass that
 * invalidateAll's 0x2 flag triggers. Each click forwards to whatever mBinder is stored at that
 * moment, so the fragment may be set before or after the listener is attached.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentEmergencyContactsDashboardBindingSw720dpImpl extends FragmentEmergencyContactsDashboardBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only three ids are listed; the button reaches slot 1 through its binding tag, which the
        // constructor clears once the views are mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarEmergencyContactsDashboardFragment, 2);
        sViewsWithIds.put(R.id.tlEmergencyContactsDashboard, 3);
        sViewsWithIds.put(R.id.vpEmergencyContactsDashboard, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback237;

    public FragmentEmergencyContactsDashboardBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 5 slots: root 0, button 1, and the action bar, tab layout and view pager
        // at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEmergencyContactsDashboardBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[2]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.view.View) null
            , (com.zaldevex.residentportal.common.components.viewpager.CustomViewPager) bindings[4]
            );
        // Removes the binding tags from the button and the root after mapBindings has used them.
        this.btnAddEmergencyContact.setTag(null);
        this.clEmergencyContactsDashboardFragment.setTag(null);
        setRootTag(root);
        // Created before invalidateAll requests the first pass, so executeBindings always finds a
        // listener to attach. The argument 1 is returned as sourceId on each click.
        mCallback237 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit; it alone decides whether executeBindings sets the
                // button's click listener.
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
        // The only accepted variable id is 45, which setMBinder also passes to
        // notifyPropertyChanged; every other id returns false.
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
        // Records that mBinder changed (bit 0x1) before notifying observers and requesting a
        // rebind. executeBindings does nothing for this bit alone, because the callback reads the
        // field at click time.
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
            // Takes a snapshot of the flags and zeroes them under one lock, so work flagged during
            // the pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.emergencycontacts.view.EmergencyContactsDashboardFragment mBinder = mMBinder;
        // With flags 0x3 (mBinder set plus invalidateAll) the test 0x3 & 0x2 is nonzero and the
        // listener is attached; with 0x1 alone it is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnAddEmergencyContact.setOnClickListener(mCallback237);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zaldevex.residentportal.modules.emergencycontacts.view.EmergencyContactsDashboardFragment mBinder = mMBinder;
        // mBinder != null
        boolean mBinderJavaLangObjectNull = false;

        // When no fragment is stored, the click is ignored. A single callback exists, so sourceId
        // is never checked.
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
