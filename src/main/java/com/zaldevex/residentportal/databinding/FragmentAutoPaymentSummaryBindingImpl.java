/*
 * Concrete binding for the fragment_auto_payment_summary layout that finds each view once and
 * keeps it in the parent's final fields. The public constructor scans the root with mapBindings
 * into a 19-slot array, and the private constructor casts each slot to the field type its position
 * expects. After that, invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the instance lock, in a rebind cycle that has no values to write into the views.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentAutoPaymentSummaryBindingImpl extends FragmentAutoPaymentSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has none to resolve.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 stays free for the root
        // view, so ids take slots 1 to 18, and that is why mapBindings is told 19 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarView, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.gdlLeft, 3);
        sViewsWithIds.put(R.id.gdlRight, 4);
        sViewsWithIds.put(R.id.svRootLayout, 5);
        sViewsWithIds.put(R.id.btnBackWithTextTitle, 6);
        sViewsWithIds.put(R.id.llPaymentSummary, 7);
        sViewsWithIds.put(R.id.txtPaymentsNoteHeading, 8);
        sViewsWithIds.put(R.id.txtPaymentsNote, 9);
        sViewsWithIds.put(R.id.txtConvenienceFeesHeading, 10);
        sViewsWithIds.put(R.id.txtConvenienceFees, 11);
        sViewsWithIds.put(R.id.txtPaymentsDetailsDivider, 12);
        sViewsWithIds.put(R.id.txtTotalPayment, 13);
        sViewsWithIds.put(R.id.txtTotalPaymentAmount, 14);
        sViewsWithIds.put(R.id.txtPaymentAmountDivider, 15);
        sViewsWithIds.put(R.id.viewPaymentTermsAndCondition, 16);
        sViewsWithIds.put(R.id.btnFinilizePayment, 17);
        sViewsWithIds.put(R.id.btnEditAutoPayment, 18);
    }

    public FragmentAutoPaymentSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills the array at the slot numbers from
        // sViewsWithIds before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentAutoPaymentSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parent constructor's parameter order, not the slot order: for
        // example btnEditAutoPayment takes slot 18 and btnFinilizePayment slot 17. The 0 is the
        // local field count, since no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[6]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[18]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[11]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[9]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[8]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[13]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[14]
            , (com.zaldevex.residentportal.common.components.TermsAndConditionPayments) bindings[16]
            );
        // this.root is the field filled from slot 0, not the root parameter; its tag is cleared,
        // then setRootTag records this binding on the parameter view.
        this.root.setTag(null);
        setRootTag(root);
        // Instance field initializers run right after super returns, so mDirtyFlags is already all
        // ones here; this call lowers it to 0x1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags happen under the instance lock, matching the reads in
        // hasPendingBindings and the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, such as the 0x1 from invalidateAll, counts as pending until
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored, so any id gets true and nothing changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag: there are no binding expressions, so no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
