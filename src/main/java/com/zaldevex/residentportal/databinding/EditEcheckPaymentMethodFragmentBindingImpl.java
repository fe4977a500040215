/*
 * Builds the binding for the edit_echeck_payment_method_fragment layout: the static tables
 * describe 27 slots, mapBindings fills them from the inflated tree, and the private constructor
 * passes each slot to the parent as a typed field. Four slots hold bindings of included
 * dotted-text layouts. This class registers itself as their container and forwards invalidation,
 * pending checks, the lifecycle owner and execution to each of them. A single long of dirty bits
 * tracks pending work: bit 0x10 is set by invalidateAll, and bits 0x1 to 0x8 each mark a change
 * reported by one included binding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class EditEcheckPaymentMethodFragmentBindingImpl extends EditEcheckPaymentMethodFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set so the binding counts as pending before invalidateAll first runs;
     * every access happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        // The 27 must equal the slot count given to mapBindings. setIncludes(1, ...) places the
        // included layouts inside the view at slot 1 (clContentParent), where they take slots 2 to
        // 5, each inflated from layout_dots_in_between_texts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1
                , new String[]{"layout_dots_in_between_texts", "layout_dots_in_between_texts", "layout_dots_in_between_texts", "layout_dots_in_between_texts"}
                , new int[]{2, 3, 4, 5}
                , new int[]{R.layout.layout_dots_in_between_texts,
                R.layout.layout_dots_in_between_texts, R.layout.layout_dots_in_between_texts,
                R.layout.layout_dots_in_between_texts});
        // Slot 0 is the root and slots 1 to 5 are taken above, so identified views start at 6. For
        // example, R.id.btnSaveAccount at 24 means bindings[24] becomes btnSaveAccount.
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

    public EditEcheckPaymentMethodFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private EditEcheckPaymentMethodFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class to track four observed objects, local ids 0 to 3. Slot order
        // differs from field order: incBankName is slot 2, incAccountType 3, incAccountNo 4 and
        // incRoutingNo 5.
        super(bindingComponent, root, 4
                , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[6]
                , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[14]
                , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[25]
                , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[24]
                , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[19]
                , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[18]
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
                , (com.zaldevex.residentportal.common.components.OfacScreeningFormView) bindings[20]
                , (com.zaldevex.residentportal.common.components.ConfirmationAndRelinkAccountBanner) bindings[13]
                , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[15]
                , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[16]
                , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[23]
                , (com.zaldevex.residentportal.common.components.LinkTextView) bindings[22]
                , (com.zaldevex.residentportal.common.components.SegmentWithTwoOption) bindings[17]
        );
        this.clContentParent.setTag(null);
        this.clRootLayout.setTag(null);
        // Makes each included binding run under this one, so its bindings execute when this
        // binding executes rather than on a schedule of its own.
        setContainedBinding(this.incAccountNo);
        setContainedBinding(this.incAccountType);
        setContainedBinding(this.incBankName);
        setContainedBinding(this.incRoutingNo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any per-include bits are dropped; executeBindings clears
            // all bits anyway.
            mDirtyFlags = 0x10L;
        }
        // Each include is invalidated as well, so a full rebind reaches their views and not only
        // this binding's flags.
        incBankName.invalidateAll();
        incAccountType.invalidateAll();
        incAccountNo.invalidateAll();
        incRoutingNo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if it, or any include, has work; the checks stop at the first
        // true.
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
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each include, so they observe under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        incBankName.setLifecycleOwner(lifecycleOwner);
        incAccountType.setLifecycleOwner(lifecycleOwner);
        incAccountNo.setLifecycleOwner(lifecycleOwner);
        incRoutingNo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which included binding changed: 0 is AccountType, 1 RoutingNo, 2
        // BankName and 3 AccountNo. This differs from slot order. Any other id returns false,
        // which means no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeIncAccountType((com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding) object, fieldId);
            case 1:
                return onChangeIncRoutingNo((com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding) object, fieldId);
            case 2:
                return onChangeIncBankName((com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding) object, fieldId);
            case 3:
                return onChangeIncAccountNo((com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncAccountType(com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding IncAccountType, int fieldId) {
        // Only fieldId 0, which data binding uses for a change to the whole object, marks this
        // binding dirty; any other field id is ignored and returns false. For example, with flags
        // at 0 this sets them to 0x1, and hasPendingBindings becomes true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncRoutingNo(com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding IncRoutingNo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Each include has its own bit, so several changes can be pending at once; for
                // example, 0x2 | 0x4 gives 0x6.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncBankName(com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding IncBankName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncAccountNo(com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding IncAccountNo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // The four include bits stay clear of 0x10, the bit that invalidateAll uses.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the includes run, so a change reported while they execute
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // This binding sets no values of its own, so execution consists only of running each
        // include's pending bindings, in the same order as invalidateAll.
        executeBindingsOn(incBankName);
        executeBindingsOn(incAccountType);
        executeBindingsOn(incAccountNo);
        executeBindingsOn(incRoutingNo);
    }
}
