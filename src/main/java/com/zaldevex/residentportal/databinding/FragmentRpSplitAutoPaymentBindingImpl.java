/*
 * Connects the split auto-payment form's views to a RPAddEditSplitAutoPaymentFragment so that taps
 * on six controls reach its handler methods. The constructor resolves the layout's views into an
 * index array, clears their tags, builds six click listeners numbered 1 to 6 and calls
 * invalidateAll. The next bind pass sees bit 0x2 and attaches those listeners to the views. Each
 * tap then comes back through _internalCallbackOnClick, which reads mSplitAutoPaymentBinder at
 * that moment. The fragment can therefore be set before or after the first bind, but taps made
 * while it is null do nothing.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentRpSplitAutoPaymentBindingImpl extends FragmentRpSplitAutoPaymentBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts, so there is no include table to pass to
        // mapBindings.
        sIncludes = null;
        // Views that carry an id but no binding expression; each id maps to its slot in the
        // bindings array, 7 through 15, after the tagged slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svAddEditSplitAutoPayment, 7);
        sViewsWithIds.put(R.id.clSplitPayment, 8);
        sViewsWithIds.put(R.id.gdlLeft, 9);
        sViewsWithIds.put(R.id.gdlRight, 10);
        sViewsWithIds.put(R.id.incErrorBanner, 11);
        sViewsWithIds.put(R.id.textView4, 12);
        sViewsWithIds.put(R.id.txtEstimatedCharges, 13);
        sViewsWithIds.put(R.id.incBiMonthlyPaymentTermsAndCondition, 14);
        sViewsWithIds.put(R.id.flLoading, 15);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentRpSplitAutoPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array from the root view: slots 0 to 6 hold the tagged views
        // and slots 7 to 15 those listed in sViewsWithIds, so 16 must stay one more than the
        // highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRpSplitAutoPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast must match the view found at
        // that index; for example, slot 6 is the BaseButtonView and slots 1 to 5 are the
        // RPSelectOptionsView rows.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.zaldevex.residentportal.common.components.TermsAndConditionPayments) bindings[14]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[11]
            , (android.widget.ScrollView) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[12]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[13]
            , (com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView) bindings[1]
            , (com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView) bindings[5]
            , (com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView) bindings[3]
            , (com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView) bindings[2]
            , (com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView) bindings[4]
            );
        // The tags only served to locate these views during mapBindings, so they are cleared once
        // the fields hold the views; setRootTag then links the root back to this binding.
        this.btnContinue.setTag(null);
        this.clRootLayout.setTag(null);
        this.viewPaymentDay.setTag(null);
        this.viewPaymentEndMonth.setTag(null);
        this.viewPaymentMethod.setTag(null);
        this.viewPaymentSplit.setTag(null);
        this.viewPaymentStartMonth.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 3);
        // Each listener carries its source id and calls back into _internalCallbackOnClick, where
        // the id picks the handler; for example, listener 4, set on the start month view, leads to
        // onPaymentStartMonthClick.
        mCallback6 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        // Runs after all six listeners exist and schedules the first bind pass, which attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the initial all-ones value, and any other pending bits, with just 0x2, the bit
        // executeBindings checks before attaching listeners.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example 0x1 right after the fragment is set or 0x2
            // after invalidateAll, until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 77 is the id this binding reports through notifyPropertyChanged for the fragment
        // variable; any other id is declined with false, so the caller knows the value was not
        // applied.
        if (77 == variableId) {
            setSplitAutoPaymentBinder((com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.RPAddEditSplitAutoPaymentFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSplitAutoPaymentBinder(@Nullable com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.RPAddEditSplitAutoPaymentFragment SplitAutoPaymentBinder) {
        // Click callbacks read this field at tap time, so a new fragment takes effect on the next
        // tap without re-attaching listeners.
        this.mSplitAutoPaymentBinder = SplitAutoPaymentBinder;
        synchronized(this) {
            // Marks bit 0x1; executeBindings has no work keyed to it, so the rebind this triggers
            // leaves the listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are bound, so a field change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock keeps any change flagged during the
            // pass for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.RPAddEditSplitAutoPaymentFragment SplitAutoPaymentBinder = mSplitAutoPaymentBinder;
        // Only invalidateAll sets 0x2, so listeners are attached on the first pass and again after
        // any later invalidateAll; a pass caused only by setSplitAutoPaymentBinder skips this
        // block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnContinue.setOnClickListener(mCallback6);
            this.viewPaymentDay.setOnClickListener(mCallback1);
            this.viewPaymentEndMonth.setOnClickListener(mCallback5);
            this.viewPaymentMethod.setOnClickListener(mCallback3);
            this.viewPaymentSplit.setOnClickListener(mCallback2);
            this.viewPaymentStartMonth.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor: 1 payment day, 2
        // split, 3 method, 4 start month, 5 end month, 6 continue button.
        switch(sourceId) {
            // Each case copies the field into a local once, so the null check and the handler call
            // use the same reference.
            case 3: {
                // localize variables for thread safety
                // SplitAutoPaymentBinder
                com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.RPAddEditSplitAutoPaymentFragment SplitAutoPaymentBinder = mSplitAutoPaymentBinder;

                boolean SplitAutoPaymentBinderJavaLangObjectNull = false;

                SplitAutoPaymentBinderJavaLangObjectNull = (SplitAutoPaymentBinder) != (null);
                // A tap before a fragment is set, or after it is set to null, is ignored.
                if (SplitAutoPaymentBinderJavaLangObjectNull) {


                    SplitAutoPaymentBinder.onYourPaymentMethodClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // SplitAutoPaymentBinder
                com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.RPAddEditSplitAutoPaymentFragment SplitAutoPaymentBinder = mSplitAutoPaymentBinder;

                boolean SplitAutoPaymentBinderJavaLangObjectNull = false;

                SplitAutoPaymentBinderJavaLangObjectNull = (SplitAutoPaymentBinder) != (null);
                if (SplitAutoPaymentBinderJavaLangObjectNull) {


                    SplitAutoPaymentBinder.onSaveAutoPaymentButtonClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // SplitAutoPaymentBinder
                com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.RPAddEditSplitAutoPaymentFragment SplitAutoPaymentBinder = mSplitAutoPaymentBinder;

                boolean SplitAutoPaymentBinderJavaLangObjectNull = false;

                SplitAutoPaymentBinderJavaLangObjectNull = (SplitAutoPaymentBinder) != (null);
                if (SplitAutoPaymentBinderJavaLangObjectNull) {


                    SplitAutoPaymentBinder.onPaymentStartMonthClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // SplitAutoPaymentBinder
                com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.RPAddEditSplitAutoPaymentFragment SplitAutoPaymentBinder = mSplitAutoPaymentBinder;

                boolean SplitAutoPaymentBinderJavaLangObjectNull = false;

                SplitAutoPaymentBinderJavaLangObjectNull = (SplitAutoPaymentBinder) != (null);
                if (SplitAutoPaymentBinderJavaLangObjectNull) {


                    SplitAutoPaymentBinder.onPaymentDayClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // SplitAutoPaymentBinder
                com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.RPAddEditSplitAutoPaymentFragment SplitAutoPaymentBinder = mSplitAutoPaymentBinder;

                boolean SplitAutoPaymentBinderJavaLangObjectNull = false;

                SplitAutoPaymentBinderJavaLangObjectNull = (SplitAutoPaymentBinder) != (null);
                if (SplitAutoPaymentBinderJavaLangObjectNull) {


                    SplitAutoPaymentBinder.onPaymentEndMonthClickClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // SplitAutoPaymentBinder
                com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.RPAddEditSplitAutoPaymentFragment SplitAutoPaymentBinder = mSplitAutoPaymentBinder;

                boolean SplitAutoPaymentBinderJavaLangObjectNull = false;

                SplitAutoPaymentBinderJavaLangObjectNull = (SplitAutoPaymentBinder) != (null);
                if (SplitAutoPaymentBinderJavaLangObjectNull) {


                    SplitAutoPaymentBinder.onPaymentSplitClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): splitAutoPaymentBinder
        flag 1 (0x2L): null
    flag mapping end*/
}
