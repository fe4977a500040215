/*
 * Fills the binding declared above from an inflated view tree and tracks whether its five included
 * child bindings need a rebind pass. The static tables tell the library where each view lands in
 * one flat array. Slot 0 is the root and slot 1 is the unnamed LinearLayout that holds the
 * includes. Slots 2 to 6 are the included layouts and slots 7 to 24 are the views with ids. A
 * change in any include sets a bit in mDirtyFlags; executeBindings clears the bits and pushes
 * pending work down to each include in turn.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.BR;
import com.zaldevex.residentportal.R;

public class FragmentRpEditPadPaymentMethodBindingImpl extends FragmentRpEditPadPaymentMethodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 is the total slot count, shared with mapBindings in the constructor; every index used
        // below must stay under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // All five includes sit inside the view at slot 1. Names, target slots and layout ids are
        // matched by position, so the first entry fills slot 2 and the compliance layout fills
        // slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"layout_dots_in_between_texts", "layout_dots_in_between_texts", "layout_dots_in_between_texts", "layout_dots_in_between_texts", "layout_canada_compliance_view"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.layout_dots_in_between_texts,
                R.layout.layout_dots_in_between_texts,
                R.layout.layout_dots_in_between_texts,
                R.layout.layout_dots_in_between_texts,
                R.layout.layout_canada_compliance_view});
        // Maps each view id to its slot in the bindings array; for example R.id.flLoading goes to
        // slot 24, which the constructor casts to the FrameLayout field.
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
     * The LinearLayout at slot 1 has no id, so it is kept privately here instead of as a public
     * field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the root tree once and returns 25 entries ordered by the tables above.
     */
    public FragmentRpEditPadPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order. For example, incAccountNo
     * reads slot 3 while incAccountType reads slot 2, so moving an include means changing both the
     * table and these indexes. The 5 is one observed local field per include, matching the ids
     * handled in onFieldChange.
     */
    private FragmentRpEditPadPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[7]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[14]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[23]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[22]
            , (com.zaldevex.residentportal.common.components.RPCheckBoxWithTextview) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[17]
            , (com.zaldevex.residentportal.common.components.RPCommonEditText) bindings[16]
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
            , (com.zaldevex.residentportal.common.components.RPOfacScreeningFormView) bindings[18]
            , (com.zaldevex.residentportal.common.components.SubtitleTextview) bindings[15]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[21]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[20]
            );
        // Clears the marker tag the bound views carry once mapBindings has read it.
        this.clRootLayout.setTag(null);
        // Registering each include as a contained binding routes its rebind requests to this
        // binding.
        setContainedBinding(this.incAccountNo);
        setContainedBinding(this.incAccountType);
        setContainedBinding(this.incBankNumber);
        setContainedBinding(this.incBankTransitNumber);
        setContainedBinding(this.layoutCanadaComplianceSetDefaultEditPad);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so a later lookup on the same view finds this instance.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single 0x20 bit and schedules
        // the first pass, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the whole-binding bit is kept; the include bits are not needed because each
                // include is invalidated directly below.
                mDirtyFlags = 0x20L;
        }
        incAccountType.invalidateAll();
        incAccountNo.invalidateAll();
        incBankNumber.invalidateAll();
        incBankTransitNumber.invalidateAll();
        layoutCanadaComplianceSetDefaultEditPad.invalidateAll();
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    /**
     * Checks its own flags under the lock first, then asks each include; returns true as soon as
     * one has work, and false only when all six are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        if (layoutCanadaComplianceSetDefaultEditPad.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any id and value, ignores the value and returns true; this binding holds no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Passes the owner down so each include observes with the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incAccountType.setLifecycleOwner(lifecycleOwner);
        incAccountNo.setLifecycleOwner(lifecycleOwner);
        incBankNumber.setLifecycleOwner(lifecycleOwner);
        incBankTransitNumber.setLifecycleOwner(lifecycleOwner);
        layoutCanadaComplianceSetDefaultEditPad.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId names the include that changed, in an order unlike the slots: 0 is
     * incAccountType, 1 the compliance include, 2 incAccountNo, 3 incBankTransitNumber and 4
     * incBankNumber. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncAccountType((com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding) object, fieldId);
            case 1 :
                return onChangeLayoutCanadaComplianceSetDefaultEditPad((com.zaldevex.residentportal.databinding.LayoutCanadaComplianceViewBinding) object, fieldId);
            case 2 :
                return onChangeIncAccountNo((com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding) object, fieldId);
            case 3 :
                return onChangeIncBankTransitNumber((com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding) object, fieldId);
            case 4 :
                return onChangeIncBankNumber((com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to the whole child binding (BR._all) counts: it sets bit 0x1 and returns true.
     * Any other field id returns false and leaves the flags alone. The four helpers below follow
     * the same rule with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeIncAccountType(com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding IncAccountType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCanadaComplianceSetDefaultEditPad(com.zaldevex.residentportal.databinding.LayoutCanadaComplianceViewBinding LayoutCanadaComplianceViewBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncAccountNo(com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding IncAccountNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncBankTransitNumber(com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding IncBankTransitNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncBankNumber(com.zaldevex.residentportal.databinding.LayoutDotsInBetweenTextsBinding IncBankNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * No flag bit is read here, since this binding has no expressions of its own; a pass only
     * clears the flags and runs each include's pending bindings in order.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Because the flags are cleared before the children run, a change reported while they
            // execute sets a fresh bit that survives for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incAccountType);
        executeBindingsOn(incAccountNo);
        executeBindingsOn(incBankNumber);
        executeBindingsOn(incBankTransitNumber);
        executeBindingsOn(layoutCanadaComplianceSetDefaultEditPad);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x20;
     * every later read and write happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incAccountType
        flag 1 (0x2L): layoutCanadaComplianceSetDefaultEditPad
        flag 2 (0x4L): incAccountNo
        flag 3 (0x8L): incBankTransitNumber
        flag 4 (0x10L): incBankNumber
        flag 5 (0x20L): null
    flag mapping end*/
}
