/*
 * Binds the edit-PAD-payment-method screen. A static table fixes where each view and included
 * layout sits in a 25-slot bindings array, and the constructor fills that array once through
 * mapBindings and passes the views to the superclass. A long of dirty bits records which of five
 * included bindings changed, with one extra bit meaning rebind everything. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each walk the same five includes, so
 * adding or removing an include means editing every one of them. No variable of this class feeds a
 * view, so executeBindings only flushes the includes.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentEditPadPaymentMethodBindingImpl extends FragmentEditPadPaymentMethodBinding  {

    /**
     * Tells mapBindings which slots hold included layouts. It is sized 25 to match the bindings
     * array, so every slot index used below must stay under 25.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // Slot 1, the LinearLayout kept as mboundView1, hosts five includes placed in slots 2 to 6
        // in the order given. The first four share the dots-between-texts layout and the last is
        // the compliance view. These slot numbers are the indices the private constructor reads;
        // for example bindings[3] becomes incAccountNo, the second dots include.
        sIncludes.setIncludes(1, 
            new String[] {"layout_dots_in_between_texts", "layout_dots_in_between_texts", "layout_dots_in_between_texts", "layout_dots_in_between_texts", "layout_canada_compliance_view"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.layout_dots_in_between_texts, R.layout.layout_dots_in_between_texts,
                R.layout.layout_dots_in_between_texts, R.layout.layout_dots_in_between_texts, R.layout.layout_canada_compliance_view});
        // Maps view ids to fixed slots 7 to 24 so mapBindings can place them by id lookup. Slot 0
        // is the root and slots 1 to 6 are taken by the container and its includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarView, 7);
        sViewsWithIds.put(R.id.nsvEditPadPaymentMethod, 8);
        sViewsWithIds.put(R.id.gdlTop, 9);
        sViewsWithIds.put(R.id.gdlBottom, 10);
        sViewsWithIds.put(R.id.gdlStart, 11);
        sViewsWithIds.put(R.id.gdlEnd, 12);
        sViewsWithIds.put(R.id.incErrorBanner, 13);
        sViewsWithIds.put(R.id.bckBtnWIthTextId, 14);
        sViewsWithIds.put(R.id.tvAccountInfoLabel, 15);
        sViewsWithIds.put(R.id.edtBankAccountNickName, 16);
        sViewsWithIds.put(R.id.edtBankAccountHolderName, 17);
        sViewsWithIds.put(R.id.ofacScreeningEditViewForPad, 18);
        sViewsWithIds.put(R.id.chkIAgreeToFees, 19);
        sViewsWithIds.put(R.id.txtTermsAndCondition, 20);
        sViewsWithIds.put(R.id.txtBankInstructionLabel, 21);
        sViewsWithIds.put(R.id.btnSaveAccount, 22);
        sViewsWithIds.put(R.id.btnDeleteAccount, 23);
        sViewsWithIds.put(R.id.flLoading, 24);
    }
    /**
     * Kept only so its tag can be cleared in the constructor; nothing here writes a value to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll runs. Bits 0x1 to 0x10 mark the five included bindings and 0x20 marks a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentEditPadPaymentMethodBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 25-element array by tag and by the id table; the
        // private constructor then casts fixed indices out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentEditPadPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per included binding, matching the
        // five cases handled in onFieldChange.
        super(bindingComponent, root, 5
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[7]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[14]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[23]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[22]
            , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[17]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[16]
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding) bindings[3]
            , (com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding) bindings[2]
            , (com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding) bindings[4]
            , (com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding) bindings[5]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[13]
            , (com.zaldevex.residentportal.databinding.LayoutCanadaComplianceViewBinding) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.zaldevex.residentportal.common.components.OfacScreeningFormView) bindings[18]
            , (com.zaldevex.residentportal.common.components.SubtitleTextview) bindings[15]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[21]
            , (com.zaldevex.residentportal.common.components.LinkTextView) bindings[20]
            );
        // Clears the tag that mapBindings read to place the root in slot 0.
        this.clRootLayout.setTag(null);
        // Registers each include as a child binding so its pending changes run with this one. This
        // must happen before invalidateAll below, which calls into these same fields.
        setContainedBinding(this.incAccountNo);
        setContainedBinding(this.incAccountType);
        setContainedBinding(this.incBankNumber);
        setContainedBinding(this.incBankTransitNumber);
        setContainedBinding(this.layoutCanadaComplianceSetDefaultPaymentPad);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so only the full-invalidation bit 0x20 remains; the
                // includes are invalidated one by one below.
                mDirtyFlags = 0x20L;
        }
        incAccountType.invalidateAll();
        incAccountNo.invalidateAll();
        incBankNumber.invalidateAll();
        incBankTransitNumber.invalidateAll();
        layoutCanadaComplianceSetDefaultPaymentPad.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own dirty bits are checked first under the lock; the includes are
            // asked only when this binding itself is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incAccountType.hasPendingBindings()) {
            return true;
        }
        if (incAccountNo.hasPendingBindings()) {
            return true;
        }
        if (incBankNumber.hasPendingBindings()) {
            return true;
        }
        if (incBankTransitNumber.hasPendingBindings()) {
            return true;
        }
        if (layoutCanadaComplianceSetDefaultPaymentPad.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to every include so they observe under the same lifecycle as this
        // binding.
        incAccountType.setLifecycleOwner(lifecycleOwner);
        incAccountNo.setLifecycleOwner(lifecycleOwner);
        incBankNumber.setLifecycleOwner(lifecycleOwner);
        incBankTransitNumber.setLifecycleOwner(lifecycleOwner);
        layoutCanadaComplianceSetDefaultPaymentPad.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order in which the includes were registered as observed fields,
        // not the field order: 0 account type, 1 compliance view, 2 account number, 3 transit
        // number, 4 bank number. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIncAccountType((com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding) object, fieldId);
            case 1 :
                return onChangeLayoutCanadaComplianceSetDefaultPaymentPad((com.zaldevex.residentportal.databinding.LayoutCanadaComplianceViewBinding) object, fieldId);
            case 2 :
                return onChangeIncAccountNo((com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding) object, fieldId);
            case 3 :
                return onChangeIncBankTransitNumber((com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding) object, fieldId);
            case 4 :
                return onChangeIncBankNumber((com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncAccountType(com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding IncAccountType, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the data-binding id for a change of the whole object, and only it sets
            // bit 0x1; other property ids are ignored. Returning true asks for a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutCanadaComplianceSetDefaultPaymentPad(com.zaldevex.residentportal.databinding.LayoutCanadaComplianceViewBinding LayoutCanadaComplianceSetDefaultPaymentPad, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncAccountNo(com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding IncAccountNo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncBankTransitNumber(com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding IncBankTransitNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncBankNumber(com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding IncBankNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every bit without reading them, because each include is flushed unconditionally
        // below.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings now, in the same order they were invalidated; an
        // include with nothing pending does no work.
        executeBindingsOn(incAccountType);
        executeBindingsOn(incAccountNo);
        executeBindingsOn(incBankNumber);
        executeBindingsOn(incBankTransitNumber);
        executeBindingsOn(layoutCanadaComplianceSetDefaultPaymentPad);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variableId as handled and stores nothing; this class has no field for a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }
}
