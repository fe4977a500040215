/*
 * Connects the add-custom-policy layout to typed view references. A static table gives each view
 * id a slot, the constructor collects the views into a 25-slot array and hands them to the parent
 * binding, and one long dirty flag tracks whether a rebind is pending. No variables or observable
 * fields are bound: invalidateAll sets the flag and schedules a rebind, and executeBindings only
 * clears it. Every read and write of the flag synchronizes on the binding itself.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentAddCustomPolicyBindingImpl extends FragmentAddCustomPolicyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no include entries to resolve.
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Index 0 is not in the table
        // because it holds the root view, so slots 1–24 plus the root make the 25 requested in the
        // public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abViewCustomPolicyInsurance, 1);
        sViewsWithIds.put(R.id.viewWithWhiteColor, 2);
        sViewsWithIds.put(R.id.nestedScrollViewScroll, 3);
        sViewsWithIds.put(R.id.txtEnterPolicy, 4);
        sViewsWithIds.put(R.id.viewErrorBanner, 5);
        sViewsWithIds.put(R.id.viewProvider, 6);
        sViewsWithIds.put(R.id.edtOtherProvider, 7);
        sViewsWithIds.put(R.id.edtPolicyNumber, 8);
        sViewsWithIds.put(R.id.edtLiabilityAmt, 9);
        sViewsWithIds.put(R.id.edtPersonalContent, 10);
        sViewsWithIds.put(R.id.edtDeductible, 11);
        sViewsWithIds.put(R.id.viewCoverageStartDate, 12);
        sViewsWithIds.put(R.id.viewCoverageEndDate, 13);
        sViewsWithIds.put(R.id.txtLeaseHolder, 14);
        sViewsWithIds.put(R.id.rvLeaseHolders, 15);
        sViewsWithIds.put(R.id.txtProofOfCoverageLabel, 16);
        sViewsWithIds.put(R.id.txtProofOfCoverage, 17);
        sViewsWithIds.put(R.id.txtDownloadProofOfCoverage, 18);
        sViewsWithIds.put(R.id.btnUploadProof, 19);
        sViewsWithIds.put(R.id.txtDocumentRequiredError, 20);
        sViewsWithIds.put(R.id.txtSelectedFileName, 21);
        sViewsWithIds.put(R.id.txtAcceptedFormatTypes, 22);
        sViewsWithIds.put(R.id.btnSavePolicyInfo, 23);
        // Slot 24 is the highest, so the array passed to mapBindings must hold at least 25 entries
        // or this view would have nowhere to go.
        sViewsWithIds.put(R.id.flListOptions, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root's view hierarchy and returns a 25-entry array in which each view
     * listed in sViewsWithIds sits at its mapped index and the root sits at index 0.
     */
    public FragmentAddCustomPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type expected at that position. The parent's parameter order is
     * not slot order: the second argument is bindings[23], which the table fills from
     * R.id.btnSavePolicyInfo. A slot holding a different view type fails here with
     * ClassCastException. The 0 passed to super is the count of observable local fields, which is
     * why onFieldChange has nothing to react to.
     */
    private FragmentAddCustomPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[23]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[19]
            , (com.zaldevex.residentportal.common.components.MultiCurrencyFormatEditText) bindings[11]
            , (com.zaldevex.residentportal.common.components.MultiCurrencyFormatEditText) bindings[9]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[7]
            , (com.zaldevex.residentportal.common.components.MultiCurrencyFormatEditText) bindings[10]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[8]
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[22]
            , (com.zaldevex.residentportal.common.components.textview.BaseTextView) bindings[20]
            , (com.zaldevex.residentportal.common.components.textview.BaseTextView) bindings[18]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[14]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[17]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[16]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[21]
            , (com.zaldevex.residentportal.common.components.DateComponentEditText) bindings[13]
            , (com.zaldevex.residentportal.common.components.DateComponentEditText) bindings[12]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[5]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[6]
            , (android.view.View) bindings[2]
            );
        // The root ConstraintLayout is not handed to the parent, so this class keeps its own
        // reference to slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain view tag now that the views have been mapped into the array.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock so scheduling the rebind does not happen while holding
        // this binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and reported as set, but the value is not stored, because
        // no expression in this binding reads a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, there is no field change that could require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: no view property depends on bound data, so
            // after this hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
