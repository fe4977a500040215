/*
 * Concrete binding for the activity log layout that maps the inflated tree into nine view slots
 * and keeps an included error banner binding in step with its own. The public constructor runs
 * mapBindings once with the static tables, then hands the slot array to the private constructor,
 * which casts each slot into the parent fields. Rebinding is driven by mDirtyFlags under the
 * object lock: invalidateAll and banner changes set bits, hasPendingBindings reads them, and
 * executeBindings clears them before running the banner's pending work.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentActivityLogBindingImpl extends FragmentActivityLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 is the included banner, and 2 through 8 are the id-mapped
        // views below; setIncludes records that the banner sits inside the root view and lands in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_banner"},
            new int[] {1},
            new int[] {com.zaldevex.residentportal.R.layout.layout_error_banner});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlLeft, 2);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlRight, 3);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.headerComponent, 4);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtErrorLabel, 5);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.rvActivityLog, 6);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtViewInfoBaner, 7);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.flActivityLogList, 8);
    }

    public FragmentActivityLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 1 reserves field 0 for the included banner, which is the case
     * onFieldChange handles.
     */
    private FragmentActivityLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.zaldevex.residentportal.common.components.entratamation.ActivityLogsHeaderCardComponent) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.zaldevex.residentportal.databinding.LayoutErrorBannerBinding) bindings[1]
            );
        // Clears the tag left on the root layout for mapBindings; setRootTag then associates the
        // root view with this binding.
        this.clActivityLogFragment.setTag(null);
        // Registers the banner as a child binding so its changes reach onFieldChange.
        setContainedBinding(this.viewErrorBanner);
        setRootTag(root);
        // The field initializer has already set every flag bit; this replaces them with 0x2, so
        // hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        viewErrorBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the banner counts as pending here, since executeBindings drives the
        // banner's pass.
        if (viewErrorBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewErrorBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewErrorBanner((com.zaldevex.residentportal.databinding.LayoutErrorBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewErrorBanner(com.zaldevex.residentportal.databinding.LayoutErrorBannerBinding ViewErrorBanner, int fieldId) {
        // Only a whole-binding change of the banner sets bit 0x1; any other field id returns false
        // and leaves the flags as they are.
        if (fieldId == com.zaldevex.residentportal.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the banner runs, so a change arriving during
            // executeBindingsOn sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewErrorBanner);
    }
    // 0x1L: included error banner changed, 0x2L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
