/*
 * Binds the renewal-request screen's layout to typed view references. At construction it walks the
 * inflated tree once, collects 35 views into slots keyed by the static id map, and passes each
 * slot, cast to its widget type, to the parent constructor. No variables or observable fields are
 * tracked, so the only state is the dirty flag. The constructor's invalidateAll marks work as
 * pending, requestRebind schedules executeBindings, and that call just clears the flag.
 * invalidateAll, hasPendingBindings and executeBindings touch the flag only while holding the
 * instance lock.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentRequestRenewalBindingImpl extends FragmentRequestRenewalBinding  {

    /**
     * No included sub-layouts are bound here, so the view mapper receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and only read afterwards, so every instance shares it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarRequestRenewal, 1);
        sViewsWithIds.put(R.id.svRequestRenewalForm, 2);
        sViewsWithIds.put(R.id.gdlLeftRequestRenewalForm, 3);
        sViewsWithIds.put(R.id.gdlRightRequestRenewalForm, 4);
        sViewsWithIds.put(R.id.txtRequestRenewalFormTitle, 5);
        sViewsWithIds.put(R.id.incErrorBannerRequestRenewalForm, 6);
        sViewsWithIds.put(R.id.txtMessageRequestRenewalForm, 7);
        sViewsWithIds.put(R.id.edtRequestRenewalForm, 8);
        sViewsWithIds.put(R.id.btnSendRequestRenewal, 9);
        sViewsWithIds.put(R.id.clChildRequestRenewalRejected, 10);
        sViewsWithIds.put(R.id.gdlLeftRequestRenewalRejected, 11);
        sViewsWithIds.put(R.id.gdlRightRequestRenewalRejected, 12);
        sViewsWithIds.put(R.id.txtRequestRenewalRejectedTitle, 13);
        sViewsWithIds.put(R.id.txtMessageRequestRenewalRejected, 14);
        sViewsWithIds.put(R.id.txtRequestRenewalRejectedStatus, 15);
        sViewsWithIds.put(R.id.btnRequestRenewal, 16);
        sViewsWithIds.put(R.id.clChildRequestRenewalSubmitted, 17);
        sViewsWithIds.put(R.id.gdlLeftRequestRenewalSubmitted, 18);
        sViewsWithIds.put(R.id.gdlRightRequestRenewalSubmitted, 19);
        sViewsWithIds.put(R.id.txtRequestRenewalSubmittedTitle, 20);
        sViewsWithIds.put(R.id.txtMessageRequestRenewalSubmitted, 21);
        sViewsWithIds.put(R.id.clChildCancelTransferRequestSubmitted, 22);
        sViewsWithIds.put(R.id.gdlLeftCancelTransferRequestSubmitted, 23);
        sViewsWithIds.put(R.id.gdlRightCancelTransferRequestSubmitted, 24);
        sViewsWithIds.put(R.id.txtCancelMessageTransferRequestSubmitted, 25);
        sViewsWithIds.put(R.id.btnCancelRequestRenewal, 26);
        sViewsWithIds.put(R.id.clChildRequestRenewalAccepted, 27);
        sViewsWithIds.put(R.id.gdlLeftRequestRenewalAccepted, 28);
        sViewsWithIds.put(R.id.gdlRightRequestRenewalAccepted, 29);
        sViewsWithIds.put(R.id.txtRequestRenewalAcceptedTitle, 30);
        sViewsWithIds.put(R.id.txtMessageRequestRenewalAccepted, 31);
        sViewsWithIds.put(R.id.txtrenewalOfferStaredLabel, 32);
        sViewsWithIds.put(R.id.btnViewRenewalOffer, 33);
        sViewsWithIds.put(R.id.flLoaderContainerRequestRenewal, 34);
    }

    /**
     * mapBindings returns an array of 35 entries, which is the highest slot (34) plus one for the
     * root. That keeps every index read in the private constructor in range.
     */
    public FragmentRequestRenewalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's parameter order, not slot order: slot 26 goes
     * second and slot 16 third. A view the mapper does not find leaves its slot null, and the cast
     * passes that null through.
     */
    private FragmentRequestRenewalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of watched observable fields, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BaseTextView) bindings[26]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[16]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[9]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.ExpandedEdittext) bindings[8]
            , (android.widget.FrameLayout) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[6]
            , (android.widget.ScrollView) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[30]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[5]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[15]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[13]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[20]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[32]
            );
        // Clears the root's plain tag. setRootTag then attaches this binding to the root view, so
        // DataBindingUtil.getBinding on that view returns this object.
        this.clRequestRenewal.setTag(null);
        setRootTag(root);
        // Runs only after every view field is assigned, so the first scheduled executeBindings
        // sees a fully built binding.
        invalidateAll();
    }

    /**
     * Writes a nonzero flag under the lock, then requests the rebind outside it.
     * hasPendingBindings reports true until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while the flag is nonzero: from construction until the first executeBindings, and again
     * after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and any value, including null, stores nothing and reports true; this class
     * has no variable field to route it to.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, because with zero watched fields no change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to compute or push to views, so running the bindings only clears the flag.
     * After that, hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
