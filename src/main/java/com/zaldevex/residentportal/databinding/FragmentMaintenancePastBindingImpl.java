/*
 * Connects the phone-size past-maintenance layout to a PastMaintenanceFragment so that a tap on
 * the request button reaches that fragment. The constructor pulls eight views out of the inflated
 * tree by position and passes them to FragmentMaintenancePastBinding. It then schedules a first
 * pass through invalidateAll. executeBindings reads and clears the dirty bits, and only bit 0x2
 * attaches the single click callback to the button. A click then comes back through
 * _internalCallbackOnClick, which forwards it to whichever binder is set at that moment.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentMaintenancePastBindingImpl extends FragmentMaintenancePastBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array. Slot 0 (root ConstraintLayout) and
     * slot 1 (request button) are not listed here, yet the constructor still reads both from the
     * array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdlLeft, 2);
        sViewsWithIds.put(R.id.gdlRight, 3);
        sViewsWithIds.put(R.id.nsvCustomLabel, 4);
        sViewsWithIds.put(R.id.txtCustomText, 5);
        sViewsWithIds.put(R.id.rvMaintenance, 6);
        sViewsWithIds.put(R.id.txtNoOpenRequest, 7);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback156;

    public FragmentMaintenancePastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8, so the slots 0 to 7 used by the casts below are all in
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMaintenancePastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Tags on the button and the root layout are cleared once they have been mapped.
        this.btnRequestMaintenance.setTag(null);
        this.clOpenMaintenanceFragment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback156 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any pending 0x1 bit is dropped. Nothing in
                // executeBindings acts on 0x1 alone anyway.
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
        // 45 is the only variable id this binding accepts. Any other id leaves state untouched and
        // returns false.
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.modules.maintenance.phone.view.PastMaintenanceFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, notifies observers of property 45, and requests a rebind. The next pass
     * clears that bit without touching any view.
     */
    public void setMBinder(@Nullable com.zaldevex.residentportal.modules.maintenance.phone.view.PastMaintenanceFragment MBinder) {
        this.mMBinder = MBinder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (field count 0), so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a bit set by another thread during
        // the pass stays in mDirtyFlags for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.maintenance.phone.view.PastMaintenanceFragment mBinder = mMBinder;
        // Only 0x2 leads to work. The listener reads the binder at click time, so swapping the
        // binder needs no view update.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnRequestMaintenance.setOnClickListener(mCallback156);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mBinder
        com.zaldevex.residentportal.modules.maintenance.phone.view.PastMaintenanceFragment mBinder = mMBinder;
        // mBinder != null
        boolean mBinderJavaLangObjectNull = false;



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
