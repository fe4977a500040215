/*
 * Concrete binding for the policy insurance layout. mapBindings fills a flat array from the root,
 * and each view is taken from its position in that array and passed to the parent constructor. The
 * layout declares no variables, so the only binding work is forwarding to the included
 * layout_get_resident_insure binding. That binding's invalidation, pending check, lifecycle owner
 * and execution all follow this one. In the dirty-flag word, bit 0 marks a change reported by the
 * include and bit 1 marks a full invalidation.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.BR;
import com.zaldevex.residentportal.R;

public class FragmentAddEditPolicyInsuranceBindingImpl extends FragmentAddEditPolicyInsuranceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are fifteen slots. Index 0 is the root, 1 is the include's container, 2 is the
        // included binding, and 3 to 14 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The view at index 1 holds the include, and its binding goes in slot 2, which is why
        // bindings[2] is cast to LayoutGetResidentInsureBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_get_resident_insure"},
            new int[] {2},
            new int[] {R.layout.layout_get_resident_insure});
        // Untagged views are found by id and written to the given slot; for example,
        // R.id.barrierView lands in slot 10, which the constructor casts to Barrier.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abViewAddPolicyInsurance, 3);
        sViewsWithIds.put(R.id.txtAlertLabel, 4);
        sViewsWithIds.put(R.id.txtSelectOneOption, 5);
        sViewsWithIds.put(R.id.amexBrandingBanner, 6);
        sViewsWithIds.put(R.id.errorBannerAddPolicyInsurance, 7);
        sViewsWithIds.put(R.id.itemEnrollPolicyView, 8);
        sViewsWithIds.put(R.id.itemMasterPolicyView, 9);
        sViewsWithIds.put(R.id.barrierView, 10);
        sViewsWithIds.put(R.id.clCustomAddPolicy, 11);
        sViewsWithIds.put(R.id.txtOtherOptions, 12);
        sViewsWithIds.put(R.id.btnAddYourOwnPolicy, 13);
        sViewsWithIds.put(R.id.flAddPolicyInsurance, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddEditPolicyInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run first because its array supplies every constructor argument, and
        // the count 15 must cover the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAddEditPolicyInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives one observable slot, which onFieldChange treats as the
        // included binding (local field 0).
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[3]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[7]
            , (android.widget.FrameLayout) bindings[14]
            , (com.zaldevex.residentportal.databinding.LayoutGetResidentInsureBinding) bindings[2]
            , (com.zaldevex.residentportal.modules.insurance.phone.view.ItemEnrollNow) bindings[8]
            , (com.zaldevex.residentportal.common.components.ItemMasterPolicyView) bindings[9]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[12]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            );
        // Clears the lookup tags left on the include's container and, below, on the root, so later
        // getTag calls on them return null.
        this.clEmergencyContactContainer.setTag(null);
        // Links the include to this binding, so a rebind the include requests goes through this
        // binding.
        setContainedBinding(this.incResidentInsureView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, so a later bind on the root finds it instead of
        // mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Passes the invalidation down, so the included views are refreshed in the same pass.
        incResidentInsureView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also returns true when only the include has work, for example when these flags are 0 but
        // the include's are not.
        if (incResidentInsureView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so every id is reported as set and the argument is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incResidentInsureView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncResidentInsureView((com.zaldevex.residentportal.databinding.LayoutGetResidentInsureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncResidentInsureView(com.zaldevex.residentportal.databinding.LayoutGetResidentInsureBinding IncResidentInsureView, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true to ask for a rebind;
        // single-property notifications return false.
        if (fieldId == BR._all) {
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
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during the pass sets a fresh bit and starts another pass.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings immediately rather than waiting for its own
        // scheduled frame.
        executeBindingsOn(incResidentInsureView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incResidentInsureView
        flag 1 (0x2L): null
    flag mapping end*/
}
