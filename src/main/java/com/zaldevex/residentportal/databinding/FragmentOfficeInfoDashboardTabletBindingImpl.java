/*
 * Fills the tablet office-info dashboard binding and sends clicks on the call-property button to
 * the current fragment. The constructor finds views with mapBindings, creates one click callback
 * and invalidates everything. The first binding pass then attaches that callback to
 * btnCallProperty. A click reads mMBinder at the moment it happens, so setMBinder only raises a
 * dirty flag and notifies observers, and later passes leave the listener as it is.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

/**
 * Implementing Listener lets one OnClickListener instance call back into _internalCallbackOnClick
 * with its source id.
 */
public class FragmentOfficeInfoDashboardTabletBindingImpl extends FragmentOfficeInfoDashboardTabletBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 2. Slot 0 is the root and slot 1 is btnCallProperty, and both are
        // found by tag, not by id.
        sViewsWithIds.put(R.id.gdlLeft, 2);
        sViewsWithIds.put(R.id.gdlRight, 3);
        sViewsWithIds.put(R.id.actionBarOfficeHourDashboardFragment, 4);
        sViewsWithIds.put(R.id.llContainer, 5);
        sViewsWithIds.put(R.id.llPhoneNumberContainer, 6);
        sViewsWithIds.put(R.id.llOfficeHoursContainer, 7);
        sViewsWithIds.put(R.id.llAddressContainer, 8);
        sViewsWithIds.put(R.id.txtCustomText, 9);
        sViewsWithIds.put(R.id.flLoaderContainer, 10);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public FragmentOfficeInfoDashboardTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOfficeInfoDashboardTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[4]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the lookup tags on both tag-located views once the array is built.
        this.btnCallProperty.setTag(null);
        this.clRootContainer.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick. The listener is created
        // before invalidateAll schedules the pass that attaches it.
        mCallback73 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-rebind flag. It is the only flag that makes
                // executeBindings set the click listener.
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
            setMBinder((com.zaldevex.residentportal.modules.officeinfo.view.tablet.OfficeInfoDashboardTableFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMBinder(@Nullable com.zaldevex.residentportal.modules.officeinfo.view.tablet.OfficeInfoDashboardTableFragment MBinder) {
        this.mMBinder = MBinder;
        synchronized(this) {
            // Sets flag 0 only. Because 0x1 & 0x2 is 0, the next pass does not reattach the
            // listener, and it does not need to, because clicks read mMBinder afresh.
            mDirtyFlags |= 0x1L;
        }
        // Announces property 45, the same id that setVariable maps to mBinder.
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
            // Copies and clears the flags under the lock. A setMBinder that runs during the pass
            // therefore marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.officeinfo.view.tablet.OfficeInfoDashboardTableFragment mBinder = mMBinder;

        // For example, after construction the flags are 0x2, so the listener is set. After a lone
        // setMBinder they are 0x1, and this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCallProperty.setOnClickListener(mCallback73);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.zaldevex.residentportal.modules.officeinfo.view.tablet.OfficeInfoDashboardTableFragment mBinder = mMBinder;
        boolean mBinderJavaLangObjectNull = false;

        // A click before any fragment is set, or after null is set, does nothing.
        mBinderJavaLangObjectNull = (mBinder) != (null);
        if (mBinderJavaLangObjectNull) {
            mBinder.onCallPropertyClicked();
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mBinder
        flag 1 (0x2L): null
    flag mapping end*/
}
