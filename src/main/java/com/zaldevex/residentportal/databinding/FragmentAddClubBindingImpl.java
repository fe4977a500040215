/*
 * Concrete binding for the add club layout, which has no included layouts and no observed fields,
 * so its work is mapping views and tracking a single dirty bit. The public constructor runs
 * mapBindings over thirteen slots with the id table below, then the private constructor casts each
 * slot into the parent fields. invalidateAll sets the bit and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it under the object lock without
 * touching any view.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentAddClubBindingImpl extends FragmentAddClubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings places only the root and the ids below.
        sIncludes = null;
        // Slot 0 is the root container and slots 1 through 12 map the remaining views, 13 in all,
        // matching the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.actionBarCreateClub, 1);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.clInnerContainer, 2);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.viewErrorBanner, 3);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.viewClubInformationHeader, 4);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.etClubName, 5);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.etClubDetails, 6);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.viewClubImageHeading, 7);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.viewAddImages, 8);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.viewTermsAndCondition, 9);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.btnCreateClub, 10);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.btnCancelClub, 11);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.flLoaderCreateClub, 12);
    }

    public FragmentAddClubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAddClubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false for every input. Slot order differs from parameter order: btnCancelClub takes slot
        // 11 while btnCreateClub takes slot 10.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[11]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.ExpandedEdittext) bindings[6]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[5]
            , (android.widget.FrameLayout) bindings[12]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[8]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[7]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[4]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[3]
            , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[9]
            );
        // Clears the tag left on the root for mapBindings, then setRootTag associates the root
        // with this binding.
        this.clRoorContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1, so hasPendingBindings is true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // 0x1L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
