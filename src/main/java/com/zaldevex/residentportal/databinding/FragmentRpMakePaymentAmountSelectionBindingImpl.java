/*
 * Binds the payment amount selection layout by resolving its views once and keeping them in the
 * superclass fields. The constructor maps the inflated view tree into a nine-slot array, casts
 * each slot into the matching view field, and then marks the binding dirty. The only bindable
 * value is the fragment reference. setFragmentMakePaymentAmountSelection stores it without
 * touching the dirty flags, and executeBindings only clears the flags, so no view is updated from
 * data.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.TotalAmountSelection;
import com.zaldevex.residentportal.modules.payments.makepayment.view.RPPaymentAmountSelectionFragment;

public class FragmentRpMakePaymentAmountSelectionBindingImpl extends FragmentRpMakePaymentAmountSelectionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views with Ids
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scrollView3, 1);
        sViewsWithIds.put(R.id.gdlLeft, 2);
        sViewsWithIds.put(R.id.gdlRight, 3);
        sViewsWithIds.put(R.id.baseListFragmentTitle, 4);
        sViewsWithIds.put(R.id.viewTotalBalance, 5);
        sViewsWithIds.put(R.id.viewOtherAmount, 6);
        sViewsWithIds.put(R.id.btnSavePaymentAmount, 7);
        sViewsWithIds.put(R.id.flMakePaymentAmountSelection, 8);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2, and any
     * nonzero value makes hasPendingBindings report true.
     */
    private long mDirtyFlags = -1L;

    public FragmentRpMakePaymentAmountSelectionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 must cover slot 0 plus the eight mapped ids, or slot 8 would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentRpMakePaymentAmountSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BackButtonWithText) bindings[4]
                , (BaseButtonView) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[8]
                , (Guideline) bindings[2]
                , (Guideline) bindings[3]
                , (ScrollView) bindings[1]
                , (TotalAmountSelection) bindings[6]
                , (TotalAmountSelection) bindings[5]
        );

        // Clears the tag left on the root during mapping, before setRootTag stores this binding on
        // the root view so later lookups for that view find it.
        this.clRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 28 is the only one this binding handles; any other id leaves the binding
        // unchanged and returns false.
        if (28 == variableId) {
            setFragmentMakePaymentAmountSelection((RPPaymentAmountSelectionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragmentMakePaymentAmountSelection(@Nullable RPPaymentAmountSelectionFragment FragmentMakePaymentAmountSelection) {
        this.mFragmentMakePaymentAmountSelection = FragmentMakePaymentAmountSelection;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
