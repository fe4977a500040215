/*
 * Concrete binding for the inspection layout: it finds each view with an id by its slot in a
 * binding array and hands the views to the parent constructor. It holds no variables and observes
 * no fields, so its only state is a dirty flag. invalidateAll sets that flag, executeBindings
 * clears it, and hasPendingBindings reports whether it is set.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentAddEditInspectionBindingImpl extends FragmentAddEditInspectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. The root view has no
        // entry here and arrives as bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clRoot, 1);
        sViewsWithIds.put(R.id.svInspection, 2);
        sViewsWithIds.put(R.id.clInnerInspection, 3);
        sViewsWithIds.put(R.id.gdlRight, 4);
        sViewsWithIds.put(R.id.gdlLeft, 5);
        sViewsWithIds.put(R.id.rvInspectionFragment, 6);
        sViewsWithIds.put(R.id.incErrorBanner, 7);
        sViewsWithIds.put(R.id.baseButtonView, 8);
        sViewsWithIds.put(R.id.buttonSaveNowView, 9);
        sViewsWithIds.put(R.id.txtCustomTopText, 10);
        sViewsWithIds.put(R.id.txtCustomBottomText, 11);
        sViewsWithIds.put(R.id.edtSignature, 12);
        sViewsWithIds.put(R.id.actionBarInspection, 13);
        sViewsWithIds.put(R.id.flLoaderContainers, 14);
    }

    public FragmentAddEditInspectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root in slot 0 plus the 14 slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAddEditInspectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot given in sViewsWithIds; for example clRoot was put at 1
        // and is passed from bindings[1], and bindings[0] becomes clInspection. The 0 is the count
        // of observed local fields.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[13]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[8]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zaldevex.residentportal.common.components.signature.SignatureEditView) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[11]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[10]
            );
        this.clInspection.setTag(null);
        setRootTag(root);
        // The field initializer has set mDirtyFlags to all ones by the time super returns; this
        // call overwrites it with 0x1 and schedules a rebind.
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
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; there are no expressions to push to views, so a pending rebind
        // just ends with hasPendingBindings returning false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The methods above read and write it only inside synchronized(this) blocks, so a rebind on
     * another thread sees a consistent value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
