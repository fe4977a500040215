/*
 * Concrete binding for the finalize-your-reservation layout. A static table maps each of
 * twenty-seven view ids to a slot, and mapBindings walks the inflated tree into a 28-entry array
 * with the root at slot 0. The private constructor then casts each slot to its field's type.
 * Afterwards only one dirty bit is tracked: invalidateAll sets it and requests a rebind,
 * executeBindings clears it without writing to any view, and hasPendingBindings reads it. Every
 * access to the bit is guarded by synchronized(this).
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentAmenityFinalizeYourReservationBindingImpl extends FragmentAmenityFinalizeYourReservationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings resolves every slot from this layout's
        // own tree.
        sIncludes = null;
        // Slots 1 to 27 are unique and contiguous. A new view needs a new slot here, a larger size
        // in mapBindings and a matching constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBarViewAmenityFinalizeYourReservation, 1);
        sViewsWithIds.put(R.id.csTabbedLayoutAmenityFinalizeYourReservation, 2);
        sViewsWithIds.put(R.id.incErrorBanner, 3);
        sViewsWithIds.put(R.id.relinkBanner, 4);
        sViewsWithIds.put(R.id.nsvAmenityFinalizeYourReservation, 5);
        sViewsWithIds.put(R.id.clChildAmenityFinalizeYourReservation, 6);
        sViewsWithIds.put(R.id.gdlLeftAmenityFinalizeYourReservation, 7);
        sViewsWithIds.put(R.id.gdlRightAmenityFinalizeYourReservation, 8);
        sViewsWithIds.put(R.id.stepperViewAmenityFinalizeYourReservation, 9);
        sViewsWithIds.put(R.id.txtHeadingAmenityFinalizeYourReservation, 10);
        sViewsWithIds.put(R.id.viewBorderBackgroundAmenityFinalizeYourReservation, 11);
        sViewsWithIds.put(R.id.txtReservationDetailsAmenityFinalizeYourReservation, 12);
        sViewsWithIds.put(R.id.txtAmenityNameItemTextWithLabelHorizontal, 13);
        sViewsWithIds.put(R.id.txtNumberOfAttendeesItemTextWithLabelHorizontal, 14);
        sViewsWithIds.put(R.id.txtDatesOfReservationItemTextWithLabelHorizontal, 15);
        sViewsWithIds.put(R.id.txtCheckInCheckOutItemTextWithLabelHorizontal, 16);
        sViewsWithIds.put(R.id.dividerAmenityFinalizeYourReservation, 17);
        sViewsWithIds.put(R.id.txtPaymentSummaryAmenityFinalizeYourReservation, 18);
        sViewsWithIds.put(R.id.txtPaymentMethodItemTextWithLabelHorizontal, 19);
        sViewsWithIds.put(R.id.txtMaskedCardTextview, 20);
        sViewsWithIds.put(R.id.txtAmenityBaseCostItemTextWithLabelHorizontal, 21);
        sViewsWithIds.put(R.id.txtFeeItemTextWithLabelHorizontal, 22);
        sViewsWithIds.put(R.id.txtTotalTaxesItemTextWithLabelHorizontal, 23);
        sViewsWithIds.put(R.id.txtGrandTotalItemTextWithLabelHorizontal, 24);
        sViewsWithIds.put(R.id.viewAmenityResPaymentTermsAndCondition, 25);
        sViewsWithIds.put(R.id.previousAndNextComponentAmenityFinalizeYourReservation, 26);
        sViewsWithIds.put(R.id.flAmenityPaymentReservationDialog, 27);
    }

    public FragmentAmenityFinalizeYourReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 = root slot 0 plus twenty-seven ids. Since slot 27 is the highest index, any size
        // below 28 could not hold it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentAmenityFinalizeYourReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots appear out of sequence:
        // bindings[6] feeds clChild and bindings[0] feeds clRoot. A cast throws ClassCastException
        // if the layout's view at that slot has another type.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.stepper.CustomStepperView) bindings[2]
            , (android.view.View) bindings[17]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.zaldevex.residentportal.common.components.RPErrorBanner) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.zaldevex.residentportal.common.components.PreviousAndNextComponent) bindings[26]
            , (com.zaldevex.residentportal.common.components.ConfirmationAndRelinkAccountBanner) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.zaldevex.residentportal.common.components.ItemTextWithLabelHorizontal) bindings[21]
            , (com.zaldevex.residentportal.common.components.ItemTextWithLabelHorizontal) bindings[13]
            , (com.zaldevex.residentportal.common.components.ItemTextWithLabelHorizontal) bindings[16]
            , (com.zaldevex.residentportal.common.components.ItemTextWithLabelHorizontal) bindings[15]
            , (com.zaldevex.residentportal.common.components.ItemTextWithLabelHorizontal) bindings[22]
            , (com.zaldevex.residentportal.common.components.ItemTextWithLabelHorizontal) bindings[24]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[10]
            , (com.zaldevex.residentportal.common.components.MaskedCardTextviewWithPaymentTypeImageView) bindings[20]
            , (com.zaldevex.residentportal.common.components.ItemTextWithLabelHorizontal) bindings[14]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[19]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[18]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[12]
            , (com.zaldevex.residentportal.common.components.ItemTextWithLabelHorizontal) bindings[23]
            , (com.zaldevex.residentportal.common.components.TermsAndConditionPayments) bindings[25]
            , (android.view.View) bindings[11]
            );
        // The root tag has served mapBindings for slot 0. It is cleared, and setRootTag then
        // stores this binding on the root.
        this.clRootAmenityFinalizeYourReservation.setTag(null);
        setRootTag(root);
        // Setting the dirty bit here makes the first frame run executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag bit.
                mDirtyFlags = 0x1L;
        }
        // Rebinding is scheduled rather than run here, so several invalidations before the next
        // frame collapse into one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only nonzero means a rebind is still pending; executeBindings is what resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist on this layout, so any id is accepted, nothing is stored and true
        // comes back.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the bit is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no change triggers a
        // rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
