/*
 * Binds a variant of the split or bi-monthly auto-payment layout, and it tags the parent layout
 * with the deviceLabelTablet string. The public constructor walks the view tree once with
 * mapBindings, and the private constructor casts each array slot into the parent binding's typed
 * fields. The id table and the casts must agree slot by slot. The dirty flag starts set and
 * invalidateAll requests a rebind. executeBindings only clears the flag, so this class writes
 * nothing to any view.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class LayoutSplitOrBiMonthlyAutoPaymentBindingSw720dpImpl extends LayoutSplitOrBiMonthlyAutoPaymentBinding {

    /**
     * There are no included layouts, so mapBindings gets null here and resolves views only through
     * the id table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot in the bindings array, with slot 0 kept for the layout root.
        // The highest slot, 17, is why the constructor asks for 18 slots. A new view needs a new
        // entry here, a larger count and a matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 1);
        sViewsWithIds.put(R.id.txtPaymentType, 2);
        sViewsWithIds.put(R.id.imgDelete, 3);
        sViewsWithIds.put(R.id.imgEdit, 4);
        sViewsWithIds.put(R.id.txtAmountLabel, 5);
        sViewsWithIds.put(R.id.txtAmount, 6);
        sViewsWithIds.put(R.id.txtPaymentDayLabel, 7);
        sViewsWithIds.put(R.id.txtMonth, 8);
        sViewsWithIds.put(R.id.txtPaymentEndLabel, 9);
        sViewsWithIds.put(R.id.txtPaymentEnd, 10);
        sViewsWithIds.put(R.id.txtRewardCreditCardCopy, 11);
        sViewsWithIds.put(R.id.txtSplitOrBiMonthlyAutoPaymentHold, 12);
        sViewsWithIds.put(R.id.txtPaymentAccountNeedsRelinkOther, 13);
        sViewsWithIds.put(R.id.txtPending, 14);
        sViewsWithIds.put(R.id.btnAcceptTerms, 15);
        sViewsWithIds.put(R.id.btnEditProcessedTerms, 16);
        sViewsWithIds.put(R.id.viewGrayedOutSplitBimonthly, 17);
    }

    public LayoutSplitOrBiMonthlyAutoPaymentBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.btnAcceptTerms maps to 15, so bindings[15] becomes the first button
        // argument of the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutSplitOrBiMonthlyAutoPaymentBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable field is ever tracked. One view argument is
        // passed as null, so that parent field is null in this variant and its readers must check
        // for null. The root in bindings[0] goes up as a ConstraintLayout.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[15]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[3]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[10]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[9]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.FrameLayout) bindings[17]
            );
        // Stores the deviceLabelTablet string, read from this view's own Resources, as the plain
        // tag of the parent layout, so code that reads the tag can tell this variant apart.
        this.clParentSplitOrBimonthlyAutoPayment.setTag(clParentSplitOrBimonthlyAutoPayment.getResources().getString(R.string.deviceLabelTablet));
        // Links this binding to the root view so the library can find it from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit 1 is enough to mark a pending bind. The lock keeps this
                // write from interleaving with the clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later rather than right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value and stores nothing, because no field here holds a
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag to 0 makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at first so the binding counts as dirty from the start. This initializer
     * runs after the super constructor returns and before the rest of the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
