/*
 * Concrete binding for the payment-split layout that wires the save button to the bound fragment.
 * mapBindings fills an eleven-slot array from the id table, with the root and the save button in
 * slots 0 and 1 because they carry binding tags instead of being listed. A single click callback
 * is created in the constructor and attached during the first executeBindings. On a click it reads
 * the current fragment field and calls onSavePaymentClick. Dirty bit 0x1 means the fragment
 * changed, and 0x2 means a full invalidation.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutSelectPaymentSplitBindingImpl extends LayoutSelectPaymentSplitBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are absent because the root and the save button are found by their tags;
        // the listed views start at 2, and the highest slot, 10, is why mapBindings is sized 11.
        sViewsWithIds.put(R.id.gdlLeft, 2);
        sViewsWithIds.put(R.id.gdlRight, 3);
        sViewsWithIds.put(R.id.rlSelectPayment, 4);
        sViewsWithIds.put(R.id.segmentWithTwoOption, 5);
        sViewsWithIds.put(R.id.txtMonthlyCharges, 6);
        sViewsWithIds.put(R.id.txtChargesAmount, 7);
        sViewsWithIds.put(R.id.rvPercentage, 8);
        sViewsWithIds.put(R.id.rvSpecificAmount, 9);
        sViewsWithIds.put(R.id.txtDisclaimerForPercentageType, 10);
    }
    /**
     * Created once and reused, so every binding pass attaches the same listener object.
     */
    private final android.view.View.OnClickListener mCallback154;

    public LayoutSelectPaymentSplitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutSelectPaymentSplitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.zaldevex.residentportal.common.components.SegmentWithTwoOption) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[6]
            );
        // Both tagged views have their tags cleared once their slots are filled.
        this.btnSavePayment.setTag(null);
        this.clRootLayout.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick; with a single callback, that
        // method does not branch on it.
        mCallback154 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 77 sets the fragment; any other id returns false with nothing changed.
        if (77 == variableId) {
            setSplitAutoPaymentBinder((com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.SelectPaymentSplitFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSplitAutoPaymentBinder(@Nullable com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.SelectPaymentSplitFragment SplitAutoPaymentBinder) {
        this.mSplitAutoPaymentBinder = SplitAutoPaymentBinder;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so a fragment set before the first
            // pass still gets the click listener attached.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change to property observers before the rebind is scheduled.
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.SelectPaymentSplitFragment splitAutoPaymentBinder = mSplitAutoPaymentBinder;

        // Worked case: the constructor leaves 0x2, and a later setSplitAutoPaymentBinder makes it
        // 0x3; 0x3 & 0x2 is nonzero, so the listener is attached. A fragment change after that
        // pass leaves only 0x1, and 0x1 & 0x2 is 0, so the existing listener stays, since it looks
        // up the fragment on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSavePayment.setOnClickListener(mCallback154);
        }
    }

    /**
     * Reads the fragment field at click time, so a listener attached before
     * setSplitAutoPaymentBinder still reaches the newest fragment; with no fragment set, the click
     * does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.SelectPaymentSplitFragment splitAutoPaymentBinder = mSplitAutoPaymentBinder;
        boolean splitAutoPaymentBinderJavaLangObjectNull = false;

        splitAutoPaymentBinderJavaLangObjectNull = (splitAutoPaymentBinder) != (null);
        if (splitAutoPaymentBinderJavaLangObjectNull) {
            splitAutoPaymentBinder.onSavePaymentClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
