/*
 * Binds the sw720dp form of the layout, in which gdlNestedContainerCenter exists and nsv does not.
 * Apart from locating views it does no work: no click listener is attached to btnSave, the setter
 * only stores the fragment, and executeBindings just clears the dirty mask. The mask therefore
 * serves only to make hasPendingBindings true until the first binding pass has run.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentAddMaintenanceImagesBindingSw720dpImpl extends FragmentAddMaintenanceImagesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every view except the root has an id entry here, including btnSave at slot 9, so only
        // slot 0 is located by its tag.
        sViewsWithIds.put(R.id.gdlContainerLeft, 1);
        sViewsWithIds.put(R.id.gdlContainerRight, 2);
        sViewsWithIds.put(R.id.gdlContainerTop, 3);
        sViewsWithIds.put(R.id.gdlContainerBottom, 4);
        sViewsWithIds.put(R.id.btnBackFromThis, 5);
        sViewsWithIds.put(R.id.incErrorBanner, 6);
        sViewsWithIds.put(R.id.gdlNestedContainerCenter, 7);
        sViewsWithIds.put(R.id.rvSelectedImagePreviews, 8);
        sViewsWithIds.put(R.id.btnSave, 9);
        sViewsWithIds.put(R.id.imageSourceView, 10);
        sViewsWithIds.put(R.id.flForLoader, 11);
    }

    private long mDirtyFlags = -1L;

    public FragmentAddMaintenanceImagesBindingSw720dpImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Same 12-slot array size as the phone binding, with a different slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAddMaintenanceImagesBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // nsv is null because this layout's map has no slot for it.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[5]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.zaldevex.residentportal.common.components.ImageSourceView) bindings[10]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[6]
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Only the root's tag needs clearing, since no other view was found by tag.
        this.clRootContainer.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2, so hasPendingBindings reports true until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts the same variable id 4 as the phone binding, so setVariable behaves alike on
        // either layout.
        if (4 == variableId) {
            setAddMaintenanceImagesBinder((com.zaldevex.residentportal.modules.maintenance.phone.view.AddImagesFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setAddMaintenanceImagesBinder(@Nullable com.zaldevex.residentportal.modules.maintenance.phone.view.AddImagesFragment AddMaintenanceImagesBinder) {
        // Sets no dirty bit, requests no rebind and notifies no one, so the getter returns the new
        // value but nothing reacts to the change.
        this.mAddMaintenanceImagesBinder = AddMaintenanceImagesBinder;
    }

    @Override
    protected void executeBindings() {
        // Only clears the mask; there are no view updates for this layout.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
