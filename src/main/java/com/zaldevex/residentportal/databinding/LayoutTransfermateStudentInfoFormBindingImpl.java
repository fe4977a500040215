/*
 * Concrete binding for the student info form. A static table gives each view id in the layout a
 * slot number. The public constructor has mapBindings walk the inflated tree into a 26-slot array,
 * and the private constructor casts each slot to the type the parent constructor expects, with
 * slot 0 holding the root ConstraintLayout. The layout has no variables or observable fields, so
 * executeBindings only clears the dirty flags. The one piece of shared state is mDirtyFlags, which
 * every method reads or writes while synchronized on the instance.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class LayoutTransfermateStudentInfoFormBindingImpl extends LayoutTransfermateStudentInfoFormBinding {

    /**
     * Null because this layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 25, and 0 is
        // reserved for the root. For example, R.id.clLimitDisclosure maps to 4, so bindings[4]
        // becomes the clLimitDisclosure field. Each slot must appear once and stay below the array
        // size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtCardIssuerDetails, 1);
        sViewsWithIds.put(R.id.txtSelectCountry, 2);
        sViewsWithIds.put(R.id.transferMateIndiaTaxExempt, 3);
        sViewsWithIds.put(R.id.clLimitDisclosure, 4);
        sViewsWithIds.put(R.id.txtLimitDisclosure, 5);
        sViewsWithIds.put(R.id.radioGroupLimitDisclosure, 6);
        sViewsWithIds.put(R.id.radioYes, 7);
        sViewsWithIds.put(R.id.radioNo, 8);
        sViewsWithIds.put(R.id.txtLimitDisclosureError, 9);
        sViewsWithIds.put(R.id.txtSelectState, 10);
        sViewsWithIds.put(R.id.txtWhoIsMakingThePayment, 11);
        sViewsWithIds.put(R.id.txtRelationshipToStudent, 12);
        sViewsWithIds.put(R.id.edtEducationalInstituteName, 13);
        sViewsWithIds.put(R.id.edtFeeDescription, 14);
        sViewsWithIds.put(R.id.txtStudentInformation, 15);
        sViewsWithIds.put(R.id.edtChineseName, 16);
        sViewsWithIds.put(R.id.edtStudentNationality, 17);
        sViewsWithIds.put(R.id.edtStudentCity, 18);
        sViewsWithIds.put(R.id.edtStudentAddress, 19);
        sViewsWithIds.put(R.id.edtStudentPostalCode, 20);
        sViewsWithIds.put(R.id.edtStudentPhoneNumber, 21);
        sViewsWithIds.put(R.id.edtStudentBirthDate, 22);
        sViewsWithIds.put(R.id.edtStudentNumber, 23);
        sViewsWithIds.put(R.id.edtStudentIdentificationNumber, 24);
        sViewsWithIds.put(R.id.transfermatePayerInfoForm, 25);
    }

    public LayoutTransfermateStudentInfoFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: the root slot plus the 25 id slots in the table above. Adding an
        // id with index 26 without raising this count would overrun the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LayoutTransfermateStudentInfoFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast must match the slot given in the
        // static table. For example, bindings[0] is the root, passed as
        // clTransfermateStudentInfoForm, and bindings[8] is radioNo.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[16]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[13]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[14]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[19]
            , (com.zaldevex.residentportal.common.components.RPDateComponentEditText) bindings[22]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[18]
            , (com.zaldevex.residentportal.common.components.PayerIdentificationEditText) bindings[24]
            , (com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView) bindings[17]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[23]
            , (com.zaldevex.residentportal.common.components.PhoneNumberWithCountryCodeComponent) bindings[21]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[20]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (com.zaldevex.residentportal.common.components.TransferMateIndiaTaxExempt) bindings[3]
            , (com.zaldevex.residentportal.common.components.TransferMatePayerInfoForm) bindings[25]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[1]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[9]
            , (com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView) bindings[12]
            , (com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView) bindings[2]
            , (com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView) bindings[10]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[15]
            , (com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView) bindings[11]
            );
        // Clears the root's tag after mapBindings has read it. setRootTag then records this
        // binding on the root, so a later bind or lookup on that view returns this instance.
        this.clTransfermateStudentInfoForm.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass, so
        // hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag this layout uses for a full rebind. Any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. The base class schedules executeBindings rather than
        // running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is outstanding. This is true from construction until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variableSet is never set to false, so every id is reported as accepted, although nothing
        // is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view holds an expression, so clearing the flags is the whole pass. After this,
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding counts as pending from the moment the field
     * initialises. The constructor's invalidateAll then replaces this with 0x1, and
     * executeBindings sets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
