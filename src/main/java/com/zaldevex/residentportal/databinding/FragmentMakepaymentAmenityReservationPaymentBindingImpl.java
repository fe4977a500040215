/*
 * Concrete binding for the amenity-reservation payment layout; it maps the layout's views into an
 * 18-slot array and passes them to the superclass's constructor. The layout has no includes and no
 * observed fields. executeBindings writes nothing to any view, so a bind pass only clears the
 * dirty bits. setMBinder keeps the fragment in the inherited field for callers that read it with
 * getMBinder.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentMakepaymentAmenityReservationPaymentBindingImpl extends FragmentMakepaymentAmenityReservationPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts in this layout.
        sIncludes = null;
        // Slots 1 to 17 come from view ids; slot 0 is the root, which mapBindings takes from the
        // root view itself rather than from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarReservationPayment, 1);
        sViewsWithIds.put(R.id.estimatedChargesReservationPayment, 2);
        sViewsWithIds.put(R.id.clInnerReservationPayment, 3);
        sViewsWithIds.put(R.id.nsAmenityPayment, 4);
        sViewsWithIds.put(R.id.clAmenityPayment, 5);
        sViewsWithIds.put(R.id.gdlLeft, 6);
        sViewsWithIds.put(R.id.gdlRight, 7);
        sViewsWithIds.put(R.id.incErrorBanner, 8);
        sViewsWithIds.put(R.id.relinkBanner, 9);
        sViewsWithIds.put(R.id.csMakeAmenityPaymentTabbedLayout, 10);
        sViewsWithIds.put(R.id.barrierMakeReservationAmenity, 11);
        sViewsWithIds.put(R.id.edtPaymentMethod, 12);
        sViewsWithIds.put(R.id.edtCvvCode, 13);
        sViewsWithIds.put(R.id.viewReservationPaymentTermsAndCondition, 14);
        sViewsWithIds.put(R.id.btnFinalizeReservation, 15);
        sViewsWithIds.put(R.id.preNextViewAmenityPayment, 16);
        sViewsWithIds.put(R.id.flReservationPayment, 17);
    }
    /**
     * All bits are set until the constructor's invalidateAll resets the mask to 0x2.
     */
    private  long mDirtyFlags = -1L;

    public FragmentMakepaymentAmenityReservationPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots, indices 0 to 17, matching the highest id slot above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMakepaymentAmenityReservationPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to handle; slot 0, the root, becomes
        // clReservationPayment.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.stepper.CustomStepperView) bindings[10]
            , (com.zaldevex.residentportal.common.components.SecureCodeEditText) bindings[13]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[12]
            , (com.zaldevex.residentportal.common.components.AutoPaymentEstimatedCharges) bindings[2]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.zaldevex.residentportal.common.components.RPErrorBanner) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.zaldevex.residentportal.common.components.PreviousAndNextComponent) bindings[16]
            , (com.zaldevex.residentportal.common.components.ConfirmationAndRelinkAccountBanner) bindings[9]
            , (com.zaldevex.residentportal.common.components.TermsAndConditionPayments) bindings[14]
            );
        // Clears the tag that marked the root view during mapping.
        this.clReservationPayment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets; it just marks a pending bind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings resets the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is accepted; other ids return false, and a value of the wrong type
        // for id 45 throws ClassCastException at the cast.
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.modules.reservableamenties.view.MakePaymentAmenityReservationPaymentFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMBinder(@Nullable com.zaldevex.residentportal.modules.reservableamenties.view.MakePaymentAmenityReservationPaymentFragment MBinder) {
        // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
        // never reads it.
        this.mMBinder = MBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole bind pass; afterwards hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }
}
