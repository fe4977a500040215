/*
 * Concrete binding for the tablet maintenance request layout, which nests two included layouts
 * inside clMiantenanceRequest. It keeps a dirty bitmask, laid out in the flag mapping at the end.
 * The bitmask is set by the fragment setter, by invalidateAll and by changes the included bindings
 * report, and executeBindings reads and clears it in one locked step. It then hands the fragment
 * down to both included bindings when the fragment changed or after a full invalidation, and runs
 * their pending work. Invalidation, pending checks and the lifecycle owner are also forwarded to
 * the included bindings.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentAddEditMaintenanceRequestTabletBindingImpl extends FragmentAddEditMaintenanceRequestTabletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 14 like the binding array. setIncludes(1, ...) records that the view in slot 1
        // contains the two included layouts, whose bindings go to slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_maintenance_request_general_info", "layout_maintenance_request_issue_details"},
            new int[] {2, 3},
            new int[] {com.zaldevex.residentportal.R.layout.layout_maintenance_request_general_info,
            com.zaldevex.residentportal.R.layout.layout_maintenance_request_issue_details});
        // Slots 4 to 13 hold views found by id, while slots 0 to 3 hold the root, the include
        // container and the two included bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarSubmitMaintenance, 4);
        sViewsWithIds.put(R.id.clInnerRootLayout, 5);
        sViewsWithIds.put(R.id.svRequestMaintenance, 6);
        sViewsWithIds.put(R.id.gdlLeft, 7);
        sViewsWithIds.put(R.id.gdlRight, 8);
        sViewsWithIds.put(R.id.gdlCentert, 9);
        sViewsWithIds.put(R.id.gdlTop, 10);
        sViewsWithIds.put(R.id.viewErrorBanner, 11);
        sViewsWithIds.put(R.id.txtCustomText, 12);
        sViewsWithIds.put(R.id.flLoader, 13);
    }

    public FragmentAddEditMaintenanceRequestTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAddEditMaintenanceRequestTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed local fields, which onFieldChange treats as 0 for the
        // issue-details binding and 1 for the general-info binding.
        super(bindingComponent, root, 2
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.zaldevex.residentportal.databinding.LayoutMaintenanceRequestGeneralInfoBinding) bindings[2]
            , (com.zaldevex.residentportal.databinding.LayoutMaintenanceRequestIssueDetailsBinding) bindings[3]
            , (android.widget.ScrollView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[11]
            );
        this.clMiantenanceRequest.setTag(null);
        this.clRootLayout.setTag(null);
        // Marks this binding as the container of each included binding, so their rebind requests
        // go through this one.
        setContainedBinding(this.incMaintenanceRequestGeneralInfo);
        setContainedBinding(this.incMaintenanceRequestIssueDetail);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the 0xc mask tested in executeBindings, so the next pass pushes
                // the fragment down even if it never changed.
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated too, so a full refresh also covers their views.
        incMaintenanceRequestGeneralInfo.invalidateAll();
        incMaintenanceRequestIssueDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this one.
        if (incMaintenanceRequestGeneralInfo.hasPendingBindings()) {
            return true;
        }
        if (incMaintenanceRequestIssueDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the binding variable id of binderMaintenanceRequestTablet
        if (12 == variableId) {
            setBinderMaintenanceRequestTablet((com.zaldevex.residentportal.modules.maintenance.tablet.view.AddEditMaintenanceRequestTabletFragment) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinderMaintenanceRequestTablet(@Nullable com.zaldevex.residentportal.modules.maintenance.tablet.view.AddEditMaintenanceRequestTabletFragment BinderMaintenanceRequestTablet) {
        this.mBinderMaintenanceRequestTablet = BinderMaintenanceRequestTablet;
        // Flag 0x4 makes (dirtyFlags & 0xc) nonzero on the next pass, so the new fragment reaches
        // both included bindings; notifyPropertyChanged(12) tells observers of this binding about
        // the change.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner, so their LiveData observation follows the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        incMaintenanceRequestGeneralInfo.setLifecycleOwner(lifecycleOwner);
        incMaintenanceRequestIssueDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncMaintenanceRequestIssueDetail((com.zaldevex.residentportal.databinding.LayoutMaintenanceRequestIssueDetailsBinding) object, fieldId);
            case 1 :
                return onChangeIncMaintenanceRequestGeneralInfo((com.zaldevex.residentportal.databinding.LayoutMaintenanceRequestGeneralInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncMaintenanceRequestIssueDetail(com.zaldevex.residentportal.databinding.LayoutMaintenanceRequestIssueDetailsBinding IncMaintenanceRequestIssueDetail, int fieldId) {
        // fieldId 0, the all-properties id, sets flag 0x1. That flag lies outside the 0xc mask, so
        // executeBindings does not send the fragment again for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncMaintenanceRequestGeneralInfo(com.zaldevex.residentportal.databinding.LayoutMaintenanceRequestGeneralInfoBinding IncMaintenanceRequestGeneralInfo, int fieldId) {
        // Same as the issue-details handler but with flag 0x2; any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock means a change that arrives while bindings
        // run sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so both included bindings receive the same reference.
        com.zaldevex.residentportal.modules.maintenance.tablet.view.AddEditMaintenanceRequestTabletFragment binderMaintenanceRequestTablet = mBinderMaintenanceRequestTablet;
        // 0xc covers flags 2 and 3. For example, dirtyFlags 0x4 after a setter call gives 0x4 and
        // the fragment is pushed, while 0x1 from an included-binding change gives 0 and the push
        // is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.incMaintenanceRequestGeneralInfo.setBinderMaintenanceRequestTablet(binderMaintenanceRequestTablet);
            this.incMaintenanceRequestIssueDetail.setBinderMaintenanceRequestTablet(binderMaintenanceRequestTablet);
        }
        // Runs each included binding's pending work on every pass, whatever the flags were.
        executeBindingsOn(incMaintenanceRequestGeneralInfo);
        executeBindingsOn(incMaintenanceRequestIssueDetail);
    }

    /* flag mapping
        flag 0 (0x1L): incMaintenanceRequestIssueDetail
        flag 1 (0x2L): incMaintenanceRequestGeneralInfo
        flag 2 (0x4L): binderMaintenanceRequestTablet
        flag 3 (0x8L): null
    flag mapping end*/
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
