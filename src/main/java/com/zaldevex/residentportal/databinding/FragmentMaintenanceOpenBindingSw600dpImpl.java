/*
 * Wires the same nine views of fragment_maintenance_open as a concrete binding and sends each
 * click on btnRequestMaintenance to onRequestMaintenanceClick of whichever fragment is bound at
 * that moment. State lives in the mDirtyFlags bit set, guarded by this object's lock. Construction
 * ends in invalidateAll, and the first executeBindings pass then installs the single click
 * callback. Assigning a fragment later only marks bit 0x1 and notifies observers; the button keeps
 * its listener.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentMaintenanceOpenBindingSw600dpImpl extends FragmentMaintenanceOpenBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives view ids for slots 2 through 8. mapBindings places the root in slot 0 and the
        // button in slot 1 through their tags.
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
     * Created once in the constructor; its source id 1 is what _internalCallbackOnClick receives.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback179;

    public FragmentMaintenanceOpenBindingSw600dpImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMaintenanceOpenBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast picks a slot by index, for
        // example bindings[6] for rvMaintenance.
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
        setRootTag(root);
        // listeners
        mCallback179 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass; without this call the button would never receive its
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set, including the 0x1 from setMBinder, even though
        // executeBindings acts only on 0x2.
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
        // Accepts only variable id 45, the same id passed to notifyPropertyChanged. Any other id
        // returns false, leaving the variable unset.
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
        // Queues a binding pass; this pass changes views only if 0x2 is also pending.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields were registered, so no field change can mark
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.maintenance.phone.view.OpenMaintenanceFragment mBinder = mMBinder;
        // Bit 0x2 is set only by invalidateAll, so the listener is attached at construction and
        // again after each invalidateAll, never by setMBinder alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnRequestMaintenance.setOnClickListener(mCallback179);
        }
    }
    /**
     * Ignores sourceId and the clicked view because this binding has only one callback, with id 1.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mBinder
        com.zaldevex.residentportal.modules.maintenance.phone.view.OpenMaintenanceFragment mBinder = mMBinder;
        // mBinder != null
        boolean mBinderJavaLangObjectNull = false;



        // Reads the field once into a local, so a concurrent setMBinder cannot turn it null
        // between the check and the call.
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
