/*
 * Connects the fragment_rp_monthly_payment layout's views to the binding fields and routes clicks
 * on the save button to the bound fragment. The constructor maps the views into slots, clears
 * their mapping tags and creates a single click listener. It then calls invalidateAll, which sets
 * flag 0x2 so that the first executeBindings attaches that listener. Setting the fragment raises
 * only flag 0x1, and the click handler reads the fragment field when the click happens. As a
 * result, a fragment assigned after the first bind is still the one whose
 * callSaveScheduledPaymentsAPI runs.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

/**
 * Implements the OnClickListener.Listener interface so that the listener created in the
 * constructor, which receives this binding, can call _internalCallbackOnClick back on it.
 */
public class FragmentRpMonthlyPaymentBindingImpl extends FragmentRpMonthlyPaymentBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root and slot 1 the save button, neither of which is listed here.
        // mapBindings therefore has to find the button by its view tag instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svMonthlyAutoPayment, 2);
        sViewsWithIds.put(R.id.llRootLayout, 3);
        sViewsWithIds.put(R.id.gdlMonthlyAutoPaymentLeft, 4);
        sViewsWithIds.put(R.id.gdlMonthlyAutoPaymentRight, 5);
        sViewsWithIds.put(R.id.clEstimatedCharges, 6);
        sViewsWithIds.put(R.id.viewErrorBanner, 7);
        sViewsWithIds.put(R.id.txtEstimatedChargesHeading, 8);
        sViewsWithIds.put(R.id.txtEstimatedMonthlyPayments, 9);
        sViewsWithIds.put(R.id.clPaymentAmount, 10);
        sViewsWithIds.put(R.id.viewPaymentAmount, 11);
        sViewsWithIds.put(R.id.viewPaymentMethod, 12);
        sViewsWithIds.put(R.id.viewPaymentDay, 13);
        sViewsWithIds.put(R.id.viewPaymentStartMonth, 14);
        sViewsWithIds.put(R.id.viewPaymentEndMonth, 15);
        sViewsWithIds.put(R.id.txtInstallmementPlansDisclaimer, 16);
        sViewsWithIds.put(R.id.flLoaderMonthlyPayment, 17);
    }
    /**
     * Created once in the constructor and never reassigned, so attaching it again on later passes
     * would change nothing.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback236;

    public FragmentRpMonthlyPaymentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 18 slots: the root, the tagged button, and the 16 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentRpMonthlyPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ScrollView) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[8]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[7]
            , (com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView) bindings[11]
            , (com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView) bindings[13]
            , (com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView) bindings[15]
            , (com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView) bindings[12]
            , (com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView) bindings[14]
            );
        // Both views were located through their tags during mapping. The tags are cleared
        // afterwards, and the binding itself is then stored on the root by setRootTag.
        this.btnSaveMonthlyAutoPayment.setTag(null);
        this.clRootLayout.setTag(null);
        setRootTag(root);
        // Must be assigned before invalidateAll, because the pass that invalidateAll schedules
        // hands this listener to setOnClickListener. The 1 is the source id it is constructed
        // with.
        mCallback236 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full rebind, and only this method and the all-ones initial value set
                // it.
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
        // 61 is the only variable id accepted. Any other id returns false without changing
        // anything.
        if (61 == variableId) {
            setNewAutoPaymentsMonthlyBinders((com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.RPAddEditMonthlyPaymentFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewAutoPaymentsMonthlyBinders(@Nullable com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.RPAddEditMonthlyPaymentFragment NewAutoPaymentsMonthlyBinders) {
        this.mNewAutoPaymentsMonthlyBinders = NewAutoPaymentsMonthlyBinders;
        synchronized(this) {
            // Raises flag 0x1 under the lock, then notifies observers of property 61 and schedules
            // a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a flag raised during the rest of
            // this pass is left for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.RPAddEditMonthlyPaymentFragment newAutoPaymentsMonthlyBinders = mNewAutoPaymentsMonthlyBinders;
        // Example: invalidateAll leaves 0x2, and 0x2 & 0x2 is nonzero, so the listener is
        // attached. A later setter call leaves only 0x1, and 0x1 & 0x2 is 0, so the listener is
        // not set again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSaveMonthlyAutoPayment.setOnClickListener(mCallback236);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is ignored because this binding creates only one callback.
        boolean newAutoPaymentsMonthlyBindersJavaLangObjectNull = false;
        com.zaldevex.residentportal.modules.payments.autopayment.monthly.phone.view.RPAddEditMonthlyPaymentFragment newAutoPaymentsMonthlyBinders = mNewAutoPaymentsMonthlyBinders;

        newAutoPaymentsMonthlyBindersJavaLangObjectNull = (newAutoPaymentsMonthlyBinders) != (null);
        // If no fragment has been set, the click is dropped without any call.
        if (newAutoPaymentsMonthlyBindersJavaLangObjectNull) {
            newAutoPaymentsMonthlyBinders.callSaveScheduledPaymentsAPI();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no change notification is ever handled here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newAutoPaymentsMonthlyBinders
        flag 1 (0x2L): null
    flag mapping end*/
}
