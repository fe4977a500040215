/*
 * Concrete binding for fragment_select_unpaid_invoice. The constructor walks the inflated view
 * tree once, fills an array indexed by the slots in sViewsWithIds and hands the views to the
 * parent's final fields. The class holds no variables and observes no fields, so the remaining
 * methods only track one dirty bit. That bit is set when a rebind is requested and cleared by
 * executeBindings, which writes nothing to the views.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentSelectUnpaidInvoiceBindingImpl extends FragmentSelectUnpaidInvoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings fills. Slot 0 is the root
        // ConstraintLayout, so the ids here start at 1 and end at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gdlRightSelectUnpaidInvoice, 1);
        sViewsWithIds.put(R.id.gdlLeftSelectUnpaidInvoice, 2);
        sViewsWithIds.put(R.id.incErrorBannerSelectUnpaidInvoice, 3);
        sViewsWithIds.put(R.id.txtSelectUnpaidInvoice, 4);
        sViewsWithIds.put(R.id.txtNoInvoicesAvailableForPayment, 5);
        sViewsWithIds.put(R.id.rvSelectUnpaidInvoice, 6);
        sViewsWithIds.put(R.id.flSelectUnpaidInvoice, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSelectUnpaidInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: the root plus the seven ids above. It must be at least one more
        // than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSelectUnpaidInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // gdlRightSelectUnpaidInvoice is slot 1 and gdlLeftSelectUnpaidInvoice is slot 2, yet left
        // is passed first. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. This call narrows it to
        // 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // There are no variable fields, so the value is ignored and true is returned for any id.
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
            // Only the flag is reset, which makes hasPendingBindings return false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
