/*
 * Connects the tablet bimonthly payment layout to its binding: the constructor maps thirty-six
 * views into slots, passes them to the parent constructor and creates one click callback. Work is
 * driven by two dirty bits: 0x1 for a new fragment variable and 0x2 for a full invalidation.
 * executeBindings attaches the click listener to btnBimonthlySave only when 0x2 is set. A click on
 * that button reaches _internalCallbackOnClick, which reads the fragment variable at that moment
 * and calls its save handler if one is set.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentBimonthlyPaymentTabletBindingImpl extends FragmentBimonthlyPaymentTabletBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are left out: the root, the inner ConstraintLayout kept as mboundView1, and
        // the save button, the three views whose tags the constructor later clears. The remaining
        // ids use slots 3 to 35, which the array size of 36 in the constructor must cover.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.incEstimatedCharges, 3);
        sViewsWithIds.put(R.id.srvBimonthly, 4);
        sViewsWithIds.put(R.id.gdlVerticalLeft, 5);
        sViewsWithIds.put(R.id.gdlVerticalRight, 6);
        sViewsWithIds.put(R.id.gdlVerticalCenterHorizontal, 7);
        sViewsWithIds.put(R.id.incBimonthlyErrorBanner, 8);
        sViewsWithIds.put(R.id.vDivider, 9);
        sViewsWithIds.put(R.id.txtChoosePaymentTypeLabel, 10);
        sViewsWithIds.put(R.id.incPaymentType, 11);
        sViewsWithIds.put(R.id.txtFirstPaymentDetailsLabel, 12);
        sViewsWithIds.put(R.id.txtFirstPaymentAmountLabel, 13);
        sViewsWithIds.put(R.id.segBtnFirstPaymentAmount, 14);
        sViewsWithIds.put(R.id.txtBiMonthlyFirstPaymentAmountNote, 15);
        sViewsWithIds.put(R.id.edtFirstPaymentAmount, 16);
        sViewsWithIds.put(R.id.txtFirstPaymentDayLabel, 17);
        sViewsWithIds.put(R.id.rvPaymentDay, 18);
        sViewsWithIds.put(R.id.txtSecondPaymentDetailsLabel, 19);
        sViewsWithIds.put(R.id.txtSecondPaymentAmountLabel, 20);
        sViewsWithIds.put(R.id.clSecondPaymentAmount, 21);
        sViewsWithIds.put(R.id.segBtnSecondPaymentAmount, 22);
        sViewsWithIds.put(R.id.txtBiMonthlySecondPaymentAmountNote, 23);
        sViewsWithIds.put(R.id.edtSecondPaymentAmount, 24);
        sViewsWithIds.put(R.id.txtSecondPaymentDayLabel, 25);
        sViewsWithIds.put(R.id.rvSecondPaymentDay, 26);
        sViewsWithIds.put(R.id.txtFirstPaymentMethodLabel, 27);
        sViewsWithIds.put(R.id.rlPaymentMethod, 28);
        sViewsWithIds.put(R.id.flPaymentMethod, 29);
        sViewsWithIds.put(R.id.rvPaymentMethod, 30);
        sViewsWithIds.put(R.id.txtPaymentStartEndMonthsLabel, 31);
        sViewsWithIds.put(R.id.edtStartMonth, 32);
        sViewsWithIds.put(R.id.edtEndMonth, 33);
        sViewsWithIds.put(R.id.incBiMonthlyPaymentTermsAndCondition, 34);
        sViewsWithIds.put(R.id.flBiMonthlyPaymentTablet, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback190;

    public FragmentBimonthlyPaymentTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentBimonthlyPaymentTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[33]
            , (com.zaldevex.residentportal.common.components.MaxPaymentOptionalEditText) bindings[16]
            , (com.zaldevex.residentportal.common.components.MaxPaymentOptionalEditText) bindings[24]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[32]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.zaldevex.residentportal.common.components.TermsAndConditionPayments) bindings[34]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[8]
            , (android.view.View) bindings[3]
            , (com.zaldevex.residentportal.common.components.SegmentComponent) bindings[11]
            , (android.widget.RelativeLayout) bindings[28]
            , (com.zaldevex.residentportal.common.components.PaymentDayComponentTablet) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.zaldevex.residentportal.common.components.PaymentDayComponentTablet) bindings[26]
            , (com.zaldevex.residentportal.common.components.SegmentComponent) bindings[14]
            , (com.zaldevex.residentportal.common.components.SegmentComponent) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.view.View) bindings[9]
            );
        this.btnBimonthlySave.setTag(null);
        this.clBiMonthlyPaymentRoot.setTag(null);
        // This layout has no public field for slot 1, so it is stored here and its tag is cleared
        // like the other bound views.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback190 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback190 is created, because the 0x2 pass it schedules installs that
        // callback on the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 is dropped. That is harmless, because
                // the 0x2 pass does everything a pass does.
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
        // 11: bimonthlyPaymentBinders
        if (11 == variableId) {
            setBimonthlyPaymentBinders((com.zaldevex.residentportal.modules.payments.autopayment.bimonthly.tablet.view.AddEditBimonthlyPaymentTabletFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBimonthlyPaymentBinders(@Nullable com.zaldevex.residentportal.modules.payments.autopayment.bimonthly.tablet.view.AddEditBimonthlyPaymentTabletFragment BimonthlyPaymentBinders) {
        this.mBimonthlyPaymentBinders = BimonthlyPaymentBinders;
        synchronized(this) {
            // Example: after the first pass the flags are 0. Setting the fragment makes them 0x1,
            // and because 0x1 & 0x2 is 0, the next pass leaves the listener alone. The existing
            // listener still finds the new fragment when clicked.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of id 11 before scheduling the rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a bit set while this pass runs
            // survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.payments.autopayment.bimonthly.tablet.view.AddEditBimonthlyPaymentTabletFragment bimonthlyPaymentBinders = mBimonthlyPaymentBinders;
        // Only the full-invalidation bit installs the listener. A variable change needs no work
        // here because the callback reads mBimonthlyPaymentBinders when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBimonthlySave.setOnClickListener(mCallback190);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bimonthlyPaymentBinders != null
        boolean bimonthlyPaymentBindersJavaLangObjectNull = false;
        // bimonthlyPaymentBinders
        com.zaldevex.residentportal.modules.payments.autopayment.bimonthly.tablet.view.AddEditBimonthlyPaymentTabletFragment bimonthlyPaymentBinders = mBimonthlyPaymentBinders;

        // The field is read once into a local, so the null check and the call see the same
        // fragment. With no fragment set, the click does nothing. sourceId is not checked because
        // only callback 1 exists.
        bimonthlyPaymentBindersJavaLangObjectNull = (bimonthlyPaymentBinders) != (null);
        if (bimonthlyPaymentBindersJavaLangObjectNull) {
            bimonthlyPaymentBinders.onSaveAutoPaymentButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bimonthlyPaymentBinders
        flag 1 (0x2L): null
    flag mapping end*/
}
