/*
 * Concrete binding for the repayment item: it finds the item's views once, stores them in the
 * inherited fields and then has nothing to apply. The public constructor runs mapBindings over the
 * root using the id-to-slot table below. The private constructor then casts each slot into the
 * superclass constructor. mDirtyFlags records whether a rebind is pending: construction marks it
 * through invalidateAll, and executeBindings only resets it to zero.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemActiveRepaymentLayoutBindingImpl extends ItemActiveRepaymentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to its slot in the bindings array; slot 0 is the root, so the twelve
        // ids take slots 1 to 12.
        sViewsWithIds.put(R.id.hsvActiveRepaymentTitle, 1);
        sViewsWithIds.put(R.id.txtActiveRepaymentTitle, 2);
        sViewsWithIds.put(R.id.txtActiveRepaymentBalance, 3);
        sViewsWithIds.put(R.id.imgActiveRepaymentsInfo, 4);
        sViewsWithIds.put(R.id.txtActiveRepaymentBalanceAmount, 5);
        sViewsWithIds.put(R.id.viewDivider, 6);
        sViewsWithIds.put(R.id.txtActiveRepaymentNextPayment, 7);
        sViewsWithIds.put(R.id.txtActiveRepaymentDue, 8);
        sViewsWithIds.put(R.id.txtActiveRepaymentAmountLabel, 9);
        sViewsWithIds.put(R.id.txtActiveRepaymentDueDate, 10);
        sViewsWithIds.put(R.id.txtActiveRepaymentAmount, 11);
        sViewsWithIds.put(R.id.btnActiveRepaymentMakePayment, 12);
    }
    /**
     * Root ConstraintLayout from slot 0; the superclass has no public field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemActiveRepaymentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, the root plus the twelve ids in sViewsWithIds; adding an id to the
        // table needs this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemActiveRepaymentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked. Each cast must match its registered slot:
        // btnActiveRepaymentMakePayment was put at 12, so bindings[12] fills the first view
        // parameter.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[12]
            , (android.widget.HorizontalScrollView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[11]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[9]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[3]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[8]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[10]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag links this binding to the root view
        // so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs right after super returns and sets all bits; this call
        // narrows the flags to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is a long, whose writes Java does not make atomic, so every read and write
        // takes the instance lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, so this is true from construction until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the whole rebind; hasPendingBindings then reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
