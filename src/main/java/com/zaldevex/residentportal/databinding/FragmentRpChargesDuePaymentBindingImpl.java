/*
 * Binds the views of the charges-due payment layout and routes the save button's click to the
 * bound fragment. The constructor maps 19 slots, hands them to the base class and creates one
 * click listener with source id 1. The first executeBindings pass, scheduled by invalidateAll,
 * attaches that listener to the save button. Setting the fragment variable only stores it and
 * flags a rebind. The click handler reads the field at click time, so a fragment set after the
 * listener was attached still receives the call, and a click made before any fragment is set does
 * nothing.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.RPGenericBannerView;
import com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;
import com.zaldevex.residentportal.generated.callback.OnClickListener;
import com.zaldevex.residentportal.modules.payments.autopayment.chargesDue.RPAddEditChargesDuePaymentFragment;

public class FragmentRpChargesDuePaymentBindingImpl extends FragmentRpChargesDuePaymentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 (the root layout) and 1 (the save button) have no entries here; the constructor
        // clears the tags of both views.
        sViewsWithIds.put(R.id.svChargesDueAutoPayment, 2);
        sViewsWithIds.put(R.id.llRootLayout, 3);
        sViewsWithIds.put(R.id.gdlChargesDueAutoPaymentLeft, 4);
        sViewsWithIds.put(R.id.gdlChargesDueAutoPaymentRight, 5);
        sViewsWithIds.put(R.id.clEstimatedCharges, 6);
        sViewsWithIds.put(R.id.incErrorBanner, 7);
        sViewsWithIds.put(R.id.txtEstimatedChargesHeading, 8);
        sViewsWithIds.put(R.id.txtEstimatedChargesDuePayments, 9);
        sViewsWithIds.put(R.id.clPaymentAmount, 10);
        sViewsWithIds.put(R.id.viewPaymentAmount, 11);
        sViewsWithIds.put(R.id.txtPaymentAmountDisclaimer, 12);
        sViewsWithIds.put(R.id.viewPaymentMethod, 13);
        sViewsWithIds.put(R.id.viewPaymentDay, 14);
        sViewsWithIds.put(R.id.viewPaymentStartMonth, 15);
        sViewsWithIds.put(R.id.viewPaymentEndMonth, 16);
        sViewsWithIds.put(R.id.txtInstallmementPlansDisclaimer, 17);
        // The highest slot is 18, which is why the array is sized 19.
        sViewsWithIds.put(R.id.flLoaderChargesDuePayment, 18);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback55;

    public FragmentRpChargesDuePaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover indexes 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentRpChargesDuePaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor's alphabetical parameters, so slot
        // numbers jump around. For example, the option views come from slots 11, 14, 16, 13 and
        // 15.
        super(bindingComponent, root, 0
            , (BaseButtonView) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[18]
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (RPGenericBannerView) bindings[7]
            , (LinearLayout) bindings[3]
            , (ScrollView) bindings[2]
            , (ReSkinGenericTextView) bindings[9]
            , (ReSkinGenericTextView) bindings[8]
            , (TextView) bindings[17]
            , (ReSkinGenericTextView) bindings[12]
            , (RPSelectOptionsView) bindings[11]
            , (RPSelectOptionsView) bindings[14]
            , (RPSelectOptionsView) bindings[16]
            , (RPSelectOptionsView) bindings[13]
            , (RPSelectOptionsView) bindings[15]
            );
        // Clears the tags on the two views that have no entry in the id table.
        this.btnSaveChargesDueAutoPayment.setTag(null);
        this.clRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new OnClickListener(this, 1);
        // Runs after mCallback55 is assigned, so the pass it schedules attaches a non-null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0x2, the bit executeBindings tests before attaching the click
                // listener. Plain assignment replaces any pending 0x1, and no code reads 0x1.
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
        // 59 is the id of the fragment variable; any other id returns false to signal that this
        // layout does not hold it. A non-null value of another type would fail the cast with
        // ClassCastException.
        if (59 == variableId) {
            setNewAutoPaymentsChargesDueBinders((RPAddEditChargesDuePaymentFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewAutoPaymentsChargesDueBinders(@Nullable RPAddEditChargesDuePaymentFragment NewAutoPaymentsChargesDueBinders) {
        this.mNewAutoPaymentsChargesDueBinders = NewAutoPaymentsChargesDueBinders;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a first pass that has not run yet
            // still attaches the listener.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property observers that variable 59 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during the pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RPAddEditChargesDuePaymentFragment fragment = mNewAutoPaymentsChargesDueBinders;
        // Only a full invalidation attaches the listener. After a setter call the flags are 0x1,
        // and 0x1 & 0x2 is 0, so the button keeps the listener it already has.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSaveChargesDueAutoPayment.setOnClickListener(mCallback55);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        RPAddEditChargesDuePaymentFragment newAutoPaymentsChargesDueBinders = mNewAutoPaymentsChargesDueBinders;
        boolean newAutoPaymentsChargesDueBindersJavaLangObjectNull = false;

        // False when no fragment has been set yet or null was set; in that case the click is
        // dropped.
        newAutoPaymentsChargesDueBindersJavaLangObjectNull = (newAutoPaymentsChargesDueBinders) != (null);
        if (newAutoPaymentsChargesDueBindersJavaLangObjectNull) {
            // The save request goes to whichever fragment is bound at the moment of the click.
            newAutoPaymentsChargesDueBinders.callSaveScheduledPaymentsAPI();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newAutoPaymentsChargesDueBinders
        flag 1 (0x2L): null
    */
}
