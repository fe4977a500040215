/*
 * Binds the tablet add/edit split auto-payment layout, holds the fragment variable mMBinder, and
 * wires click listeners for the start-month field, the end-month field and the continue button.
 * The listeners are attached only on a full rebind (flag bit 1), which the constructor triggers
 * through invalidateAll. setMBinder sets bit 0 and requests a rebind, but no view changes because
 * each listener reads mMBinder when it is clicked. Each click is passed to
 * _internalCallbackOnClick with the listener's source id, which calls the matching fragment method
 * only when mMBinder is not null.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSplitAutoPaymentTabletBindingImpl extends FragmentSplitAutoPaymentTabletBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts: incEstimatedCharges and incPaymentType are found by id below as
        // plain views.
        sIncludes = null;
        // Slots 5 to 21 hold views found by resource id; slots 0 to 4 are the root, the inner
        // ConstraintLayout, the start-month field, the end-month field and the continue button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.incEstimatedCharges, 5);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.incPaymentType, 6);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlVerticalLeft, 7);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlVerticalRight, 8);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.gdlVerticalCenterHorizontal, 9);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.vDivider, 10);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtFirstPaymentDetailsLabel, 11);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtFirstPaymentAmountLabel, 12);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.segTwoButtons, 13);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.edtOtherAmount, 14);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtFirstPaymentMethodLabel, 15);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.flPaymentMethod, 16);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.rvPaymentMethod, 17);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtFirstPaymentDayLabel, 18);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.rvPaymentDay, 19);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.txtPaymentStartEndMonthsLabel, 20);
        sViewsWithIds.put(com.zaldevex.residentportal.R.id.incBiMonthlyPaymentTermsAndCondition, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentSplitAutoPaymentTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover indices 0 to 21, the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSplitAutoPaymentTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is watched, so onFieldChange never marks anything
        // dirty.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[3]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[14]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[2]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.zaldevex.residentportal.common.components.TermsAndConditionPayments) bindings[21]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.zaldevex.residentportal.common.components.SegmentWithTwoOption) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.view.View) bindings[10]
            );
        // Clears the markers mapBindings used to find the views that get listeners or bindings.
        this.btnContinue.setTag(null);
        this.clRootLayout.setTag(null);
        this.edtEndMonth.setTag(null);
        this.edtStartMonth.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-rebind flag; assigning it replaces the starting all-ones
                // value, giving exactly 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so this object's own flags are the whole answer.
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
        // 45 is the same id that setMBinder announces with notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.modules.payments.autopayment.split.tablet.view.AddEditSplitAutoPaymentTabletFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMBinder(@Nullable com.zaldevex.residentportal.modules.payments.autopayment.split.tablet.view.AddEditSplitAutoPaymentTabletFragment MBinder) {
        // The field is stored before the change is announced, so listeners reading it see the new
        // value.
        this.mMBinder = MBinder;
        synchronized(this) {
            // Bit 0 is not tested in executeBindings, so a new fragment schedules a pass but
            // leaves the listeners in place; clicks still reach it because they read mMBinder at
            // click time.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that the fragment variable
        // changed.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no fields are observed, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during this pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.payments.autopayment.split.tablet.view.AddEditSplitAutoPaymentTabletFragment mBinder = mMBinder;

        // Only bit 1 attaches listeners: after the constructor, flags 0x2 & 0x2 are non-zero,
        // while a setMBinder alone gives 0x1 & 0x2 == 0 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnContinue.setOnClickListener(mCallback3);
            this.edtEndMonth.setOnClickListener(mCallback1);
            this.edtStartMonth.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor, not a view id.
        switch(sourceId) {
            case 1: {
                // mBinder
                com.zaldevex.residentportal.modules.payments.autopayment.split.tablet.view.AddEditSplitAutoPaymentTabletFragment mBinder = mMBinder;
                // mBinder != null
                boolean mBinderJavaLangObjectNull = false;



                // mMBinder is read when the click happens; if no fragment has been set, or it was
                // set to null, the click does nothing.
                mBinderJavaLangObjectNull = (mBinder) != (null);
                if (mBinderJavaLangObjectNull) {




                    // Source id 1 comes from mCallback2 on the start-month field.
                    mBinder.onStartMonthClick();
                }
                break;
            }
            case 2: {
                // mBinder
                com.zaldevex.residentportal.modules.payments.autopayment.split.tablet.view.AddEditSplitAutoPaymentTabletFragment mBinder = mMBinder;
                // mBinder != null
                boolean mBinderJavaLangObjectNull = false;



                mBinderJavaLangObjectNull = (mBinder) != (null);
                if (mBinderJavaLangObjectNull) {




                    // Source id 2 comes from mCallback1 on the end-month field.
                    mBinder.onEndMonthClick();
                }
                break;
            }
            case 3: {
                // mBinder
                com.zaldevex.residentportal.modules.payments.autopayment.split.tablet.view.AddEditSplitAutoPaymentTabletFragment mBinder = mMBinder;
                // mBinder != null
                boolean mBinderJavaLangObjectNull = false;



                mBinderJavaLangObjectNull = (mBinder) != (null);
                if (mBinderJavaLangObjectNull) {




                    // Source id 3 comes from mCallback3 on the continue button.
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
        flag 1 (0x2L): null
    flag mapping end*/
}
