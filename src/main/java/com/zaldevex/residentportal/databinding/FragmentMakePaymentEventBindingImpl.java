/*
 * Concrete binding for the make-payment-event layout: it maps the inflated tree into a 19-slot
 * array, hands each slot to FragmentMakePaymentEventBinding, and then has nothing to bind. The
 * layout declares no variables or observed fields, so the dirty-flag cycle only keeps
 * ViewDataBinding's contract: invalidateAll sets a bit and executeBindings clears it without
 * touching any view.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentMakePaymentEventBindingImpl extends FragmentMakePaymentEventBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 18; slot 0, the root ConstraintLayout, is not listed and is found
        // by its tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarPaymentEvent, 1);
        sViewsWithIds.put(R.id.estimatedChargesPaymentEvent, 2);
        sViewsWithIds.put(R.id.clInnerChargesPaymentEvent, 3);
        sViewsWithIds.put(R.id.nsPaymentEvent, 4);
        sViewsWithIds.put(R.id.clPaymentEvent, 5);
        sViewsWithIds.put(R.id.gdlLeft, 6);
        sViewsWithIds.put(R.id.gdlRight, 7);
        sViewsWithIds.put(R.id.llErrorBanner, 8);
        sViewsWithIds.put(R.id.relinkBanner, 9);
        sViewsWithIds.put(R.id.incErrorBanner, 10);
        sViewsWithIds.put(R.id.txtEventAmountVerbiage, 11);
        sViewsWithIds.put(R.id.edtEventPaymentAmount, 12);
        sViewsWithIds.put(R.id.edtEventPaymentMethod, 13);
        sViewsWithIds.put(R.id.edtCvvCode, 14);
        sViewsWithIds.put(R.id.edtEventPaymentNote, 15);
        sViewsWithIds.put(R.id.txtProcessVerbiage, 16);
        sViewsWithIds.put(R.id.btnEventNext, 17);
        sViewsWithIds.put(R.id.flEventPayment, 18);
    }

    public FragmentMakePaymentEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover indices 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMakePaymentEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so there is nothing for onFieldChange to observe. Each cast must
        // line up with the base constructor's parameter order; for example, slot 17 is
        // btnEventNext and slot 14 is edtCvvCode.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.zaldevex.residentportal.common.components.SecureCodeEditText) bindings[14]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[12]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[13]
            , (com.zaldevex.residentportal.common.components.ExpandableEditText) bindings[15]
            , (com.zaldevex.residentportal.common.components.AutoPaymentEstimatedCharges) bindings[2]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.zaldevex.residentportal.common.components.RPErrorBanner) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.zaldevex.residentportal.common.components.ConfirmationAndRelinkAccountBanner) bindings[9]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[11]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[16]
            );
        // Clears the root's lookup tag now that the root is resolved; setRootTag then records this
        // binding on the root.
        this.cMakePaymentEventRoot.setTag(null);
        setRootTag(root);
        // Still schedules one pass, which only clears the bit set here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction until the first executeBindings pass clears
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads any flag, so the pass only resets them.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no child change ever requests a rebind.
        return false;
    }

    // This layout declares no variables; every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
