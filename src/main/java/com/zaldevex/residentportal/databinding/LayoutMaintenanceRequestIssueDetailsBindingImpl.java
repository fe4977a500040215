/*
 * Binds the issue-details section and routes clicks on its four buttons to the fragment. The
 * constructor maps the view tree into nine slots and creates four click listeners, each carrying a
 * source id from 1 to 4 that leads back into _internalCallbackOnClick. It then calls invalidateAll
 * to schedule a first pass, and that first executeBindings attaches the listeners. Later fragment
 * changes only set a flag, because each click reads the current fragment when it fires. Until a
 * fragment is set through setVariable or the setter, clicks do nothing.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.modules.maintenance.tablet.view.AddEditMaintenanceRequestTabletFragment;

public class LayoutMaintenanceRequestIssueDetailsBindingImpl extends LayoutMaintenanceRequestIssueDetailsBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 5 to 8 are found by id. Slots 1 to 4 hold the four buttons, which mapBindings
        // finds by their binding tags, and slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdlCentert, 5);
        sViewsWithIds.put(R.id.txtIssueDetailsLabel, 6);
        sViewsWithIds.put(R.id.gridViewIssueDetails, 7);
        sViewsWithIds.put(R.id.rvSelectedImagePreviews, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback227;
    @Nullable
    private final android.view.View.OnClickListener mCallback228;
    @Nullable
    private final android.view.View.OnClickListener mCallback230;
    @Nullable
    private final android.view.View.OnClickListener mCallback229;

    public LayoutMaintenanceRequestIssueDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root, the four tagged buttons and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutMaintenanceRequestIssueDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, so onFieldChange always returns false.
        // The casts follow the superclass parameter order, so btnTakePhotos comes from slot 1 even
        // though it is passed fourth.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[2]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[3]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[4]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.zaldevex.residentportal.common.components.CustomGridViewForFields) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // These buttons carried binding tags so that mapBindings could find them. Clearing those
        // tags and the root's tag before setRootTag leaves this binding attached to the root view.
        this.btnAddFromCameraRoll.setTag(null);
        this.btnSubmit.setTag(null);
        this.btnSubmitAndAddAnother.setTag(null);
        this.btnTakePhotos.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback227 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        mCallback228 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        mCallback230 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 4);
        mCallback229 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting flags with 0x2, the only bit that makes executeBindings
        // attach the listeners.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            // The cast throws if id 12 is given an object that is not this fragment type.
            setBinderMaintenanceRequestTablet((AddEditMaintenanceRequestTabletFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinderMaintenanceRequestTablet(@Nullable AddEditMaintenanceRequestTabletFragment BinderMaintenanceRequestTablet) {
        this.mBinderMaintenanceRequestTablet = BinderMaintenanceRequestTablet;
        synchronized(this) {
            // Setting bit 0x1 makes hasPendingBindings return true. The method then notifies
            // observers of property 12 and schedules a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            // Copying and clearing under the lock means a flag set during the pass is kept for the
            // next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.maintenance.tablet.view.AddEditMaintenanceRequestTabletFragment binderMaintenanceRequestTablet = mBinderMaintenanceRequestTablet;
        // After construction the flags are 0x2, and 0x2 & 0x2 is nonzero, so all four listeners
        // are attached. After only a setter call the flags are 0x1, and 0x1 & 0x2 is 0, so the
        // existing listeners stay in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnAddFromCameraRoll.setOnClickListener(mCallback228);
            this.btnSubmit.setOnClickListener(mCallback229);
            this.btnSubmitAndAddAnother.setOnClickListener(mCallback230);
            this.btnTakePhotos.setOnClickListener(mCallback227);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the fragment field into a local once, so the null check and the call see
        // the same object. Any source id outside 1 to 4 falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.maintenance.tablet.view.AddEditMaintenanceRequestTabletFragment binderMaintenanceRequestTablet = mBinderMaintenanceRequestTablet;
                // binderMaintenanceRequestTablet != null
                boolean binderMaintenanceRequestTabletJavaLangObjectNull = false;



                binderMaintenanceRequestTabletJavaLangObjectNull = (binderMaintenanceRequestTablet) != (null);
                if (binderMaintenanceRequestTabletJavaLangObjectNull) {



                    binderMaintenanceRequestTablet.onTakePhotosClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.maintenance.tablet.view.AddEditMaintenanceRequestTabletFragment binderMaintenanceRequestTablet = mBinderMaintenanceRequestTablet;
                // binderMaintenanceRequestTablet != null
                boolean binderMaintenanceRequestTabletJavaLangObjectNull = false;



                binderMaintenanceRequestTabletJavaLangObjectNull = (binderMaintenanceRequestTablet) != (null);
                if (binderMaintenanceRequestTabletJavaLangObjectNull) {



                    binderMaintenanceRequestTablet.onAddFromCameraRollClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.maintenance.tablet.view.AddEditMaintenanceRequestTabletFragment binderMaintenanceRequestTablet = mBinderMaintenanceRequestTablet;
                // binderMaintenanceRequestTablet != null
                boolean binderMaintenanceRequestTabletJavaLangObjectNull = false;



                binderMaintenanceRequestTabletJavaLangObjectNull = (binderMaintenanceRequestTablet) != (null);
                if (binderMaintenanceRequestTabletJavaLangObjectNull) {



                    binderMaintenanceRequestTablet.onSubmitAndAddAnotherClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.maintenance.tablet.view.AddEditMaintenanceRequestTabletFragment binderMaintenanceRequestTablet = mBinderMaintenanceRequestTablet;
                // binderMaintenanceRequestTablet != null
                boolean binderMaintenanceRequestTabletJavaLangObjectNull = false;



                binderMaintenanceRequestTabletJavaLangObjectNull = (binderMaintenanceRequestTablet) != (null);
                if (binderMaintenanceRequestTabletJavaLangObjectNull) {



                    binderMaintenanceRequestTablet.onSubmitClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binderMaintenanceRequestTablet
        flag 1 (0x2L): null
    flag mapping end*/
}
