/*
 * Connects the sw720dp tablet version of the split auto-payment form to its base binding class,
 * with the same view slots, callbacks and flag handling as the sw600dp variant. The constructor
 * maps the view tree into a 27-slot array, passes the views to the base class, builds three click
 * callbacks with source ids 1 to 3 and marks the listener bit dirty. executeBindings attaches the
 * callbacks on its first pass. Each tap then comes back through _internalCallbackOnClick, which
 * calls the tablet fragment held in mMBinder at the time of the click. A long bit mask, guarded by
 * synchronized(this), records pending work.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentSplitAutoPaymentBindingSw720dpImpl extends FragmentSplitAutoPaymentBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    /**
     * Null here means no include is bound as a nested binding; incEstimatedCharges is mapped as a
     * plain View at slot 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Resource id to array slot for views without binding tags, covering slots 5 to 26; slots
        // 0 to 4 are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.incEstimatedCharges, 5);
        sViewsWithIds.put(R.id.gdlVerticalLeft, 6);
        sViewsWithIds.put(R.id.gdlVerticalRight, 7);
        sViewsWithIds.put(R.id.gdlVerticalCenterHorizontal, 8);
        sViewsWithIds.put(R.id.nsvAddEditSplitAutoPayment, 9);
        sViewsWithIds.put(R.id.incErrorBanner, 10);
        sViewsWithIds.put(R.id.vDivider, 11);
        sViewsWithIds.put(R.id.txtPaymentType, 12);
        sViewsWithIds.put(R.id.viewPaymentTypes, 13);
        sViewsWithIds.put(R.id.txtPaymentDay, 14);
        sViewsWithIds.put(R.id.rvPaymentDay, 15);
        sViewsWithIds.put(R.id.txtPaymentSplit, 16);
        sViewsWithIds.put(R.id.segmentWithTwoOption, 17);
        sViewsWithIds.put(R.id.rvPercentage, 18);
        sViewsWithIds.put(R.id.rvSpecificAmount, 19);
        sViewsWithIds.put(R.id.txtPaymentMethodLabel, 20);
        sViewsWithIds.put(R.id.flPaymentMethod, 21);
        sViewsWithIds.put(R.id.rvPaymentMethod, 22);
        sViewsWithIds.put(R.id.flFragmentContainer, 23);
        sViewsWithIds.put(R.id.txtPaymentStartEndMonthsLabel, 24);
        sViewsWithIds.put(R.id.incBiMonthlyPaymentTermsAndCondition, 25);
        sViewsWithIds.put(R.id.flLoading, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Source id 2, set on viewPaymentEndMonth and ending in onEndMonthClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback84;
    /**
     * Source id 3, set on btnContinue and ending in onSaveAutoPaymentButtonClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    /**
     * Source id 1, set on viewPaymentStartMonth and ending in onStartMonthClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback83;

    public FragmentSplitAutoPaymentBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 27 entries, indexes 0 through 26, matching the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each mapped slot to its base-class type. Passing 0 as the local field count leaves no
     * observable fields to watch.
     */
    private FragmentSplitAutoPaymentBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nulls stand for base-class view fields this variant does not supply, so those fields
        // remain null for sw720dp.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , null
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[21]
            , null
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.zaldevex.residentportal.common.components.TermsAndConditionPayments) bindings[25]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[10]
            , (android.view.View) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.zaldevex.residentportal.common.components.PaymentDayComponentTablet) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.zaldevex.residentportal.common.components.SegmentWithTwoOption) bindings[17]
            , null
            , null
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[11]
            , null
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[3]
            , null
            , null
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[2]
            , (com.zaldevex.residentportal.common.components.SegmentComponent) bindings[13]
            );
        // Clears the tags of slots 0 to 4 after the mapping has found them.
        this.btnContinue.setTag(null);
        this.clRootLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.viewPaymentEndMonth.setTag(null);
        this.viewPaymentStartMonth.setTag(null);
        // Records this binding on the root so a later lookup for the same view returns it.
        setRootTag(root);
        // listeners
        mCallback84 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        mCallback85 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 3);
        mCallback83 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x4 and schedules the first pass, where the
        // callbacks are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, so a pending 0x1 is discarded; only 0x4 has an effect in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero mask means a pass is pending. For example, setMBinder after construction
        // gives 0x4 | 0x1 = 0x5, which stays pending until executeBindings zeroes it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 45 goes to setMBinder and id 77 to setSplitAutoPaymentBinder, each after a cast
     * that throws on a wrong type. Other ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.modules.payments.autopayment.split.tablet.view.AddEditSplitAutoPaymentTabletFragment) variable);
        }
        else if (77 == variableId) {
            setSplitAutoPaymentBinder((com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.AddEditSplitAutoPaymentFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps the tablet fragment, sets bit 0x1, notifies property 45 and schedules a pass. The
     * callbacks already attached pick up the new fragment on the next tap.
     */
    public void setMBinder(@Nullable com.zaldevex.residentportal.modules.payments.autopayment.split.tablet.view.AddEditSplitAutoPaymentTabletFragment MBinder) {
        this.mMBinder = MBinder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Only keeps the phone fragment reference: no dirty bit, no notification and no rebind, and
     * nothing here reads the field afterwards.
     */
    public void setSplitAutoPaymentBinder(@Nullable com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.AddEditSplitAutoPaymentFragment SplitAutoPaymentBinder) {
        this.mSplitAutoPaymentBinder = SplitAutoPaymentBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means no field change is ever handled; the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask while holding the lock, so bits set by a concurrent setter go
        // into the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.payments.autopayment.split.tablet.view.AddEditSplitAutoPaymentTabletFragment mBinder = mMBinder;

        // Runs only when 0x4 is set, which means after invalidateAll; a pass caused only by
        // setMBinder leaves the listeners as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnContinue.setOnClickListener(mCallback85);
            this.viewPaymentEndMonth.setOnClickListener(mCallback84);
            this.viewPaymentStartMonth.setOnClickListener(mCallback83);
        }
    }
    /**
     * Routes each tap by sourceId to one fragment method; the clicked view argument is not used,
     * and unknown ids fall through with no effect.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.payments.autopayment.split.tablet.view.AddEditSplitAutoPaymentTabletFragment mBinder = mMBinder;
                // mBinder != null
                boolean mBinderJavaLangObjectNull = false;



                // A null mMBinder makes the start-month tap a no-op.
                mBinderJavaLangObjectNull = (mBinder) != (null);
                if (mBinderJavaLangObjectNull) {




                    mBinder.onStartMonthClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.payments.autopayment.split.tablet.view.AddEditSplitAutoPaymentTabletFragment mBinder = mMBinder;
                // mBinder != null
                boolean mBinderJavaLangObjectNull = false;



                // The end-month tap is likewise ignored until a tablet fragment is set.
                mBinderJavaLangObjectNull = (mBinder) != (null);
                if (mBinderJavaLangObjectNull) {




                    mBinder.onEndMonthClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.payments.autopayment.split.tablet.view.AddEditSplitAutoPaymentTabletFragment mBinder = mMBinder;
                // mBinder != null
                boolean mBinderJavaLangObjectNull = false;



                // The continue tap reaches onSaveAutoPaymentButtonClick only when mMBinder is
                // non-null.
                mBinderJavaLangObjectNull = (mBinder) != (null);
                if (mBinderJavaLangObjectNull) {




                    mBinder.onSaveAutoPaymentButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mBinder
        flag 1 (0x2L): splitAutoPaymentBinder
        flag 2 (0x4L): click listeners
    flag mapping end*/
}
