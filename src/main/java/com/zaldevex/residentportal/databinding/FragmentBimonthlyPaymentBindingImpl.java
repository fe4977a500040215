/*
 * Concrete binding for fragment_bimonthly_payment that finds all nineteen view slots in one
 * mapBindings pass and passes them to the parent's final fields. Ids are mapped to slots 2 to 18
 * in a static table. Slots 0 and 1 hold the two ConstraintLayouts that mapBindings locates by
 * their binding tags. A single long of dirty flags records pending work, which requestRebind
 * schedules and executeBindings clears without writing to any view. setVariable accepts only the
 * bimonthlyBinder id.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentBimonthlyPaymentBindingImpl extends FragmentBimonthlyPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 2 because slot 0 holds the root ConstraintLayout and slot 1 the inner
        // one, and both are found by tag instead of by an entry here.
        sViewsWithIds.put(R.id.incEstimatedCharges, 2);
        sViewsWithIds.put(R.id.srvBimonthlyScrollView, 3);
        sViewsWithIds.put(R.id.gdlVerticalLeftBimonthly, 4);
        sViewsWithIds.put(R.id.gdlVerticalRightBimonthly, 5);
        sViewsWithIds.put(R.id.incBiMonthlyErrorBanner, 6);
        sViewsWithIds.put(R.id.edtFirstPaymentDay, 7);
        sViewsWithIds.put(R.id.edtFirstAmount, 8);
        sViewsWithIds.put(R.id.vDivider, 9);
        sViewsWithIds.put(R.id.edtSecondPaymentDay, 10);
        sViewsWithIds.put(R.id.edtSecondAmount, 11);
        sViewsWithIds.put(R.id.edtSecondPaymentMethod, 12);
        sViewsWithIds.put(R.id.edtPaymentMethod, 13);
        sViewsWithIds.put(R.id.edtPaymentStartMonth, 14);
        sViewsWithIds.put(R.id.edtPaymentEndMonth, 15);
        sViewsWithIds.put(R.id.incBiMonthlyPaymentTermsAndCondition, 16);
        sViewsWithIds.put(R.id.btnBimonthlySave, 17);
        sViewsWithIds.put(R.id.flBimonthlyAutoPayment, 18);
    }

    public FragmentBimonthlyPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: 0 and 1 for the two tagged layouts, plus 2 to 18 for the seventeen ids in
        // sViewsWithIds. Adding an id means raising this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentBimonthlyPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must use the slot from sViewsWithIds. For example, edtFirstAmount reads
        // bindings[8] and edtFirstPaymentDay reads bindings[7], so swapping two indices silently
        // mixes up views of the same type, or throws ClassCastException when the types differ.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[8]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[7]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[15]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[13]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[14]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[11]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[10]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[12]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[6]
            , (com.zaldevex.residentportal.common.components.TermsAndConditionPayments) bindings[16]
            , (android.view.View) bindings[2]
            , (android.widget.ScrollView) bindings[3]
            , (android.view.View) bindings[9]
            );
        // Both tagged layouts have their lookup tags cleared. setRootTag then records this binding
        // on the root view, so later bind calls on that view return this object.
        this.clBiMonthlyPaymentRoot.setTag(null);
        this.clBiMonthlyRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks work as pending until executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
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
        boolean variableSet = true;
        // 10 is the generated id of the bimonthlyBinder variable
        if (10 == variableId) {
            // A value of another type under this id throws ClassCastException; any other id leaves
            // variableSet false so the caller knows this layout has no such variable.
            setBimonthlyBinder((com.zaldevex.residentportal.modules.payments.autopayment.bimonthly.phone.view.AddEditBimonthlyPaymentFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBimonthlyBinder(@Nullable com.zaldevex.residentportal.modules.payments.autopayment.bimonthly.phone.view.AddEditBimonthlyPaymentFragment BimonthlyBinder) {
        // Only stores the reference; it sets no dirty flag and schedules no rebind.
        this.mBimonthlyBinder = BimonthlyBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending bit; no view is updated during the rebind.
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
