/*
 * Concrete binding for the e-check edit screen. mapBindings fills a 27-slot array from view ids
 * and from four included row layouts nested in the content container, and the private constructor
 * casts those slots into the base class fields. The four rows are child bindings, and each
 * lifecycle step is forwarded to all of them: invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings. A long dirty mask records pending work: bits 0 to 3 are set when a row
 * reports a full change, and bit 4 is set by invalidateAll. executeBindings clears the mask before
 * running each row's own pending bindings.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.BR;
import com.zaldevex.residentportal.R;

public class FragmentRpEditEcheckPaymentMethodFragmentBindingImpl extends FragmentRpEditEcheckPaymentMethodFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 27 slots hold the root at 0, the content container at 1, the four includes at 2 to 5
        // and the id-mapped views at 6 to 26.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The includes sit inside slot 1 and take slots 2 to 5 in the order listed, all using the
        // same row layout. The private constructor reads them back as 2 incBankName, 3
        // incAccountType, 4 incAccountNo and 5 incRoutingNo.
        sIncludes.setIncludes(1, 
            new String[] {"layout_dots_in_between_texts", "layout_dots_in_between_texts", "layout_dots_in_between_texts", "layout_dots_in_between_texts"},
            new int[] {2,3,4,5},
            new int[] {R.layout.layout_dots_in_between_texts,
                R.layout.layout_dots_in_between_texts,
                R.layout.layout_dots_in_between_texts,
                R.layout.layout_dots_in_between_texts});
        // Ids map to slots 6 to 26, and each number must match the cast that reads it in the
        // private constructor, or building the binding throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarView, 6);
        sViewsWithIds.put(R.id.nsvEditEcheckPaymentMethod, 7);
        sViewsWithIds.put(R.id.gdlTop, 8);
        sViewsWithIds.put(R.id.gdlBottom, 9);
        sViewsWithIds.put(R.id.gdlStart, 10);
        sViewsWithIds.put(R.id.gdlEnd, 11);
        sViewsWithIds.put(R.id.incErrorBanner, 12);
        sViewsWithIds.put(R.id.relinkBanner, 13);
        sViewsWithIds.put(R.id.bckBtnWIthTextId, 14);
        sViewsWithIds.put(R.id.tvAccountInfoLabel, 15);
        sViewsWithIds.put(R.id.tvAccountTypeLabel, 16);
        sViewsWithIds.put(R.id.viewAccountTypeSegment, 17);
        sViewsWithIds.put(R.id.edtBankAccountNickName, 18);
        sViewsWithIds.put(R.id.edtAccountHolderName, 19);
        sViewsWithIds.put(R.id.ofacScreeningEditFormView, 20);
        sViewsWithIds.put(R.id.chkIAgreeToFees, 21);
        sViewsWithIds.put(R.id.txtTermsAndCondition, 22);
        sViewsWithIds.put(R.id.txtBankInstructionLabel, 23);
        sViewsWithIds.put(R.id.btnSaveAccount, 24);
        sViewsWithIds.put(R.id.btnDeleteAccount, 25);
        sViewsWithIds.put(R.id.flLoading, 26);
    }

    public FragmentRpEditEcheckPaymentMethodFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentRpEditEcheckPaymentMethodFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 is the number of observed local fields, which are the four row bindings
        // that onFieldChange routes as ids 0 to 3.
        super(bindingComponent, root, 4
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[6]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[14]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[25]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[24]
            , (com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[19]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[18]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding) bindings[4]
            , (com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding) bindings[3]
            , (com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding) bindings[2]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[12]
            , (com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.zaldevex.residentportal.common.components.RPOfacScreeningFormView) bindings[20]
            , (com.zaldevex.residentportal.common.components.ConfirmationAndRelinkAccountBanner) bindings[13]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[15]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[16]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[23]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[22]
            , (com.zaldevex.residentportal.common.components.SegmentWithTwoOption) bindings[17]
            );
        // The root and the content container carried binding tags only so that mapBindings could
        // find them, and both tags are cleared here.
        this.clContentParent.setTag(null);
        this.clRootLayout.setTag(null);
        // Registers each row as a child of this binding, so the rows are treated as part of it
        // rather than as standalone bindings.
        setContainedBinding(this.incAccountNo);
        setContainedBinding(this.incAccountType);
        setContainedBinding(this.incBankName);
        setContainedBinding(this.incRoutingNo);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Called last, after all fields and child links exist, because it reaches into every row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) is the whole-binding flag, and assigning it overwrites any row bits
                // already set.
                mDirtyFlags = 0x10L;
        }
        // Invalidating each row gives it pending work of its own, so the executeBindingsOn calls
        // in the next pass rebind it.
        incBankName.invalidateAll();
        incAccountType.invalidateAll();
        incAccountNo.invalidateAll();
        incRoutingNo.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own mask is checked first, and then each row is asked, so a row with
            // pending work keeps the whole binding pending even when the mask is 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incBankName.hasPendingBindings()) {
            return true;
        }
        if (incAccountType.hasPendingBindings()) {
            return true;
        }
        if (incAccountNo.hasPendingBindings()) {
            return true;
        }
        if (incRoutingNo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and the value is ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each row receives the same owner, so any LiveData observation inside the rows follows
        // the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        incBankName.setLifecycleOwner(lifecycleOwner);
        incAccountType.setLifecycleOwner(lifecycleOwner);
        incAccountNo.setLifecycleOwner(lifecycleOwner);
        incRoutingNo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0 to 3 fall through to false, which means the change does not dirty this
        // binding.
        switch (localFieldId) {
            case 0 :
                return onChangeIncAccountType((com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding) object, fieldId);
            case 1 :
                return onChangeIncRoutingNo((com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding) object, fieldId);
            case 2 :
                return onChangeIncBankName((com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding) object, fieldId);
            case 3 :
                return onChangeIncAccountNo((com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncAccountType(com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding IncAccountType, int fieldId) {
        // Only BR._all, the id for every property changing at once, marks the row; a single
        // property id returns false and leaves the mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncRoutingNo(com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding IncRoutingNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncBankName(com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding IncBankName, int fieldId) {
        // Worked example: after invalidateAll the mask is 0x10, and a full change from incBankName
        // ORs in 0x4 to give 0x14.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncAccountNo(com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding IncAccountNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the row passes run, so a row change that arrives during
            // them sets a fresh bit instead of being wiped by this reset.
            mDirtyFlags = 0;
        }
        // Each row's pending bindings run in place, in the same order invalidateAll used to
        // invalidate them.
        executeBindingsOn(incBankName);
        executeBindingsOn(incAccountType);
        executeBindingsOn(incAccountNo);
        executeBindingsOn(incRoutingNo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incAccountType
        flag 1 (0x2L): incRoutingNo
        flag 2 (0x4L): incBankName
        flag 3 (0x8L): incAccountNo
        flag 4 (0x10L): null
    flag mapping end*/
}
