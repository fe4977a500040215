/*
 * Builds the pad-account binding from an inflated view tree. The public constructor has
 * mapBindings walk the tree into a 17-slot array, using the static include and id tables. The
 * private constructor then casts each slot into the parent's fields, links the included compliance
 * binding, clears mapping tags, tags the root and marks everything dirty. Dirty state lives in
 * mDirtyFlags and is read and written under the instance lock. invalidateAll sets it,
 * onFieldChange adds to it and executeBindings clears it. With no variables or expressions of its
 * own, a bind pass only clears flags and runs the included binding.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutRpPadAccountBindingImpl extends LayoutRpPadAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 is the root, 1 the ConstraintLayout that hosts the include, 2 the
        // included binding, and 3 to 16 views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Declares that the view in slot 1 contains an include of layout_canada_compliance_view,
        // whose binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_canada_compliance_view"},
            new int[] {2},
            new int[] {R.layout.layout_canada_compliance_view});
        // Maps view ids to slots. For example, R.id.edtNickName maps to 3, so bindings[3] becomes
        // the edtNickName argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtNickName, 3);
        sViewsWithIds.put(R.id.edtNameOnAccount, 4);
        sViewsWithIds.put(R.id.llPadCheckingOrSaving, 5);
        sViewsWithIds.put(R.id.txtPadCheckingAcct, 6);
        sViewsWithIds.put(R.id.txtPadSavingAcct, 7);
        sViewsWithIds.put(R.id.txtErrorTextForCheckingAndSavingOptionSelectionPad, 8);
        sViewsWithIds.put(R.id.edtBankNumber, 9);
        sViewsWithIds.put(R.id.edtBankTransitNumber, 10);
        sViewsWithIds.put(R.id.edtAccountNumber, 11);
        sViewsWithIds.put(R.id.ofacScreeningFormViewForPad, 12);
        sViewsWithIds.put(R.id.chkIAgreeToFees, 13);
        sViewsWithIds.put(R.id.txtTermsAndCondition, 14);
        sViewsWithIds.put(R.id.txtBankInstructionLabel, 15);
        sViewsWithIds.put(R.id.btnSavePaymentMethod, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public LayoutRpPadAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor, because that constructor reads
        // every field from the array it returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutRpPadAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the included binding. The casts follow the parent's
        // parameter order, not slot order: btnSavePaymentMethod comes from slot 16 and
        // llInnerContainer from slot 0.
        super(bindingComponent, root, 1
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[16]
            , (com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview) bindings[13]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[11]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[9]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[10]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[4]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[3]
            , (com.zaldevex.residentportal.databinding.LayoutCanadaComplianceViewBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (com.zaldevex.residentportal.common.components.RPOfacScreeningFormView) bindings[12]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.zaldevex.residentportal.common.components.LinkTextView) bindings[14]
            );
        // Links the included binding to this one as its container, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.layoutCanadaComplianceSetDefaultPad);
        // Clears the tags that mapBindings used to locate these views, leaving the tags free once
        // mapping is done.
        this.llInnerContainer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root so a later bind or getBinding on that view finds it
        // instead of mapping again.
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll touches the included
        // binding and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits. The value is nonzero, so
                // hasPendingBindings reports true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so it also rebinds on the next pass.
        layoutCanadaComplianceSetDefaultPad.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (layoutCanadaComplianceSetDefaultPad.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both use one lifecycle.
        layoutCanadaComplianceSetDefaultPad.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held: the value is discarded and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With a local field count of 1, id 0 is the only observed object, the included binding.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCanadaComplianceSetDefaultPad((com.zaldevex.residentportal.databinding.LayoutCanadaComplianceViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCanadaComplianceSetDefaultPad(com.zaldevex.residentportal.databinding.LayoutCanadaComplianceViewBinding LayoutCanadaComplianceSetDefaultPad, int fieldId) {
        // Only field id 0 marks this binding dirty and returns true. Any other id returns false
        // and leaves the flags unchanged.
        if (fieldId == 0) {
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
            // Flags are cleared before the included binding runs. A change that arrives while it
            // runs sets new bits that survive to the next pass.
            mDirtyFlags = 0;
        }
        // execute the executeBindings in the included layout if  it has any ViewDataBindings.
        executeBindingsOn(layoutCanadaComplianceSetDefaultPad);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCanadaComplianceSetDefaultPad
        flag 1 (0x2L): null
    flag mapping end*/
}
