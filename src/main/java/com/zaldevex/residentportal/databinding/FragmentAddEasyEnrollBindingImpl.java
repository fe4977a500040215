/*
 * Concrete binding for the easy-enroll layout. It maps each view id to a slot of a 31-slot array,
 * fills the parent's fields from that array, and keeps one long dirty flag for rebind state. The
 * root ConstraintLayout in slot 0 goes straight into the parent's clRenterInsuranceRootLayout
 * field rather than a separate field. Nothing is bound, so a rebind pass only clears the flag,
 * which is always read and written under the binding's own lock.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentAddEasyEnrollBindingImpl extends FragmentAddEasyEnrollBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1–30 come from this table; slot 0 is the root view, which is not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abViewEasyEnroll, 1);
        sViewsWithIds.put(R.id.viewWithWhiteColorEasyEnroll, 2);
        sViewsWithIds.put(R.id.scrollViewEasyEnroll, 3);
        sViewsWithIds.put(R.id.gdlRightEasyEnroll, 4);
        sViewsWithIds.put(R.id.gdlLeftEasyEnroll, 5);
        sViewsWithIds.put(R.id.errorBanner, 6);
        sViewsWithIds.put(R.id.txtHeaderEasyEnroll, 7);
        sViewsWithIds.put(R.id.txtSubHeaderVerifyYourInformation, 8);
        sViewsWithIds.put(R.id.edtInsuredStreetAddress, 9);
        sViewsWithIds.put(R.id.txtCityLabel, 10);
        sViewsWithIds.put(R.id.txtPolicyEffectiveDate, 11);
        sViewsWithIds.put(R.id.edtCoverageStartDate, 12);
        sViewsWithIds.put(R.id.ssnComponent, 13);
        sViewsWithIds.put(R.id.txtInsuredPeople, 14);
        sViewsWithIds.put(R.id.txtPrimaryInsured, 15);
        sViewsWithIds.put(R.id.txtPrimaryInsuredName, 16);
        sViewsWithIds.put(R.id.txtAdditionalInsureds, 17);
        sViewsWithIds.put(R.id.imgInfoInsureds, 18);
        sViewsWithIds.put(R.id.txtMaximumInsuredsAllowed, 19);
        sViewsWithIds.put(R.id.rvAdditionalInsured, 20);
        sViewsWithIds.put(R.id.btnAddInsured, 21);
        sViewsWithIds.put(R.id.edtCustomPaymentAmount, 22);
        sViewsWithIds.put(R.id.viewPaymentMethod, 23);
        sViewsWithIds.put(R.id.txtFloridaDisclaimer, 24);
        sViewsWithIds.put(R.id.chkConsentToPay, 25);
        sViewsWithIds.put(R.id.chkIdTheft, 26);
        sViewsWithIds.put(R.id.chkCertifyLosses, 27);
        sViewsWithIds.put(R.id.chkResidentInsureTermsAndCondition, 28);
        sViewsWithIds.put(R.id.btnFinalizeEnrollment, 29);
        // Slot 30 is the highest, which sets the array size of 31 requested below.
        sViewsWithIds.put(R.id.flLoader, 30);
    }

    public FragmentAddEasyEnrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Any view whose id is missing from the inflated hierarchy leaves its slot null, while the
        // parent's fields are declared non-null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentAddEasyEnrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, bindings[0],
        // the root, is the eighth argument and becomes clRenterInsuranceRootLayout.
        // gdlLeftEasyEnroll receives bindings[5] and gdlRightEasyEnroll receives bindings[4]; both
        // are Guideline, so swapping them would compile unnoticed. The 0 is the observable-field
        // count.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[21]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[29]
            , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[27]
            , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[25]
            , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[26]
            , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.DateComponentEditText) bindings[12]
            , (com.zaldevex.residentportal.common.components.MultiCurrencyFormatEditText) bindings[22]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[9]
            , (com.zaldevex.residentportal.common.components.LabelBannerDisclaimer) bindings[6]
            , (android.widget.FrameLayout) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ScrollView) bindings[3]
            , (com.zaldevex.residentportal.common.components.insurance.SSNInputComponent) bindings[13]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[17]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[10]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[24]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[14]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[19]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[11]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[15]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[16]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[8]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[23]
            , (android.view.View) bindings[2]
            );
        // Uses the parent field set by super, so it can only run after the super call; it clears
        // the root's plain tag once mapping is done.
        this.clRenterInsuranceRootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Narrows the all-ones starting flag to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Scheduling happens outside the synchronized block.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same monitor that its writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id without storing the value, since no view reads a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to invalidate.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the entire pass and makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
