/*
 * Binds the amount selection layout. mapBindings fills nine slots from the view ids, and the
 * constructor casts them into the superclass fields. The constructor then schedules a first
 * rebind. setVariable routes variable id 28 to the fragment setter, while executeBindings only
 * clears the dirty flags, so the stored fragment does not reach any view here.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentMakePaymentAmountSelectionBindingImpl extends FragmentMakePaymentAmountSelectionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null because the layout has no include tags.
        sIncludes = null;
        // Slot 0 is the root; the mapped views take slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView3, 1);
        sViewsWithIds.put(R.id.gdlLeft, 2);
        sViewsWithIds.put(R.id.gdlRight, 3);
        sViewsWithIds.put(R.id.baseListFragmentTitle, 4);
        sViewsWithIds.put(R.id.viewTotalBalance, 5);
        sViewsWithIds.put(R.id.viewOtherAmount, 6);
        sViewsWithIds.put(R.id.btnSavePaymentAmount, 7);
        sViewsWithIds.put(R.id.flMakePaymentAmountSelection, 8);
    }

    public FragmentMakePaymentAmountSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots are the root plus the 8 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMakePaymentAmountSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields; each cast must match the slot in
        // sViewsWithIds, e.g. bindings[7] is btnSavePaymentAmount.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[4]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ScrollView) bindings[1]
            , (com.zaldevex.residentportal.common.components.TotalAmountSelection) bindings[6]
            , (com.zaldevex.residentportal.common.components.TotalAmountSelection) bindings[5]
            );
        // Clears the root's tag before setRootTag ties the root to this binding.
        this.clRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1; flag 0, 0x1L, belongs to the fragment variable.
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
        // Only id 28 is handled here; any other id leaves the binding unchanged and returns false.
        if (28 == variableId) {
            setFragmentMakePaymentAmountSelection((com.zaldevex.residentportal.modules.payments.makepayment.view.PaymentAmountSelectionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragmentMakePaymentAmountSelection(@Nullable com.zaldevex.residentportal.modules.payments.makepayment.view.PaymentAmountSelectionFragment FragmentMakePaymentAmountSelection) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mFragmentMakePaymentAmountSelection = FragmentMakePaymentAmountSelection;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a change never marks this binding dirty.
        return false;
    }




    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets every flag; no expression writes to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentMakePaymentAmountSelection
        flag 1 (0x2L): null
    flag mapping end*/
}
