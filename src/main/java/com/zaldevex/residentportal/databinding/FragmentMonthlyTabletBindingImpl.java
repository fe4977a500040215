/*
 * Connects the tablet monthly-payment form to an AddEditMonthlyPaymentTabletFragment so that taps
 * on the start-month field, the end-month field and the continue button reach that fragment. The
 * constructor maps the inflated view tree into an indexed array, hands those views to the parent
 * binding, builds three click listeners and marks the binding dirty. The data-binding framework
 * later runs executeBindings, which attaches the listeners, and each click is routed through
 * _internalCallbackOnClick to whatever fragment mMonthlyPaymentBinders holds at that moment. Reads
 * and writes of the dirty-flag word synchronize on this binding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentMonthlyTabletBindingImpl extends FragmentMonthlyTabletBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; slots 5 to 29 are found
        // by id, while slots 0 to 4 are the root and the four views read in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewErrorBanner, 5);
        sViewsWithIds.put(R.id.viewEstimatedCharges, 6);
        sViewsWithIds.put(R.id.incPaymentType, 7);
        sViewsWithIds.put(R.id.svParent, 8);
        sViewsWithIds.put(R.id.gdlVerticalLeft, 9);
        sViewsWithIds.put(R.id.gdlVerticalRight, 10);
        sViewsWithIds.put(R.id.gdlVerticalCenterHorizontal, 11);
        sViewsWithIds.put(R.id.vDivider, 12);
        sViewsWithIds.put(R.id.txtFirstPaymentAmountLabel, 13);
        sViewsWithIds.put(R.id.txtFirstPaymentMethodLabel, 14);
        sViewsWithIds.put(R.id.llPaymentAmount, 15);
        sViewsWithIds.put(R.id.segTwoButtons, 16);
        sViewsWithIds.put(R.id.txtSegmentOne, 17);
        sViewsWithIds.put(R.id.llPaymentAmountOption, 18);
        sViewsWithIds.put(R.id.viewPaymentMaxAmount, 19);
        sViewsWithIds.put(R.id.viewPaymentOtherAmount, 20);
        sViewsWithIds.put(R.id.txtPaymentNote, 21);
        sViewsWithIds.put(R.id.rlPaymentMethod, 22);
        sViewsWithIds.put(R.id.rvPaymentMethod, 23);
        sViewsWithIds.put(R.id.flPaymentMethod, 24);
        sViewsWithIds.put(R.id.txtFirstPaymentDayLabel, 25);
        sViewsWithIds.put(R.id.viewPaymentDay, 26);
        sViewsWithIds.put(R.id.txtPaymentStartEndMonthsLabel, 27);
        sViewsWithIds.put(R.id.viewMonthlyPaymentTermsAndCondition, 28);
        sViewsWithIds.put(R.id.flLoader, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Click listener for btnContinue, built with id 3, which selects the save case of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback245;
    @Nullable
    private final android.view.View.OnClickListener mCallback243;
    @Nullable
    private final android.view.View.OnClickListener mCallback244;

    /**
     * mapBindings walks root and fills a 30-slot array, indices 0 to 29, which the private
     * constructor then unpacks.
     */
    public FragmentMonthlyTabletBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentMonthlyTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and many share a type, so their order must match the parent
        // constructor exactly; a swapped pair of the same type would still compile but bind the
        // wrong views.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.zaldevex.residentportal.common.components.SegmentWithTwoOption) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[12]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (com.zaldevex.residentportal.common.components.TermsAndConditionPayments) bindings[28]
            , (com.zaldevex.residentportal.common.components.PaymentDayComponentTablet) bindings[26]
            , (com.zaldevex.residentportal.common.components.MaxPaymentOptionalEditText) bindings[19]
            , (com.zaldevex.residentportal.common.components.OtherAmountEditTextWithBorder) bindings[20]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[2]
            );
        // Clears the binding tags on the five views that were located by tag rather than by id
        // (slots 0 to 4).
        this.btnContinue.setTag(null);
        this.clRootLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.viewEndMonth.setTag(null);
        this.viewStartMonth.setTag(null);
        setRootTag(root);
        // listeners
        mCallback245 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 3);
        // Each listener gets this binding and a number matching one case of
        // _internalCallbackOnClick: 1 start month, 2 end month, 3 continue.
        mCallback243 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        mCallback244 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flag word with 0x2 and schedules the pass that attaches
        // the three listeners.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags, so a pending 0x1 is dropped; nothing is lost, because
     * executeBindings only tests 0x2 and the fragment is read again at click time.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction or a setter until executeBindings has cleared the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 56 is accepted and forwarded with a cast, so a non-null value of another type throws
     * ClassCastException; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            setMonthlyPaymentBinders((com.zaldevex.residentportal.modules.payments.autopayment.monthly.tablet.view.AddEditMonthlyPaymentTabletFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment, sets flag 0x1, announces the change under id 56 and schedules a rebind;
     * null is allowed, and clicks then do nothing.
     */
    @Override
    public void setMonthlyPaymentBinders(@Nullable com.zaldevex.residentportal.modules.payments.autopayment.monthly.tablet.view.AddEditMonthlyPaymentTabletFragment MonthlyPaymentBinders) {
        this.mMonthlyPaymentBinders = MonthlyPaymentBinders;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * The parent was given 0 observable fields, so no field change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags in one synchronized step, so a setter called during the pass
     * marks work for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.payments.autopayment.monthly.tablet.view.AddEditMonthlyPaymentTabletFragment monthlyPaymentBinders = mMonthlyPaymentBinders;
        // Setting a new fragment yields flags 0x1, so this test fails and the existing listeners
        // stay; they still reach the new fragment because they read mMonthlyPaymentBinders on each
        // click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnContinue.setOnClickListener(mCallback245);
            this.viewEndMonth.setOnClickListener(mCallback244);
            this.viewStartMonth.setOnClickListener(mCallback243);
        }
    }

    /**
     * Each case copies mMonthlyPaymentBinders into a local first, so the null check and the call
     * use the same reference even if the field is replaced meanwhile; an id other than 1, 2 or 3
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.payments.autopayment.monthly.tablet.view.AddEditMonthlyPaymentTabletFragment monthlyPaymentBinders = mMonthlyPaymentBinders;
                boolean monthlyPaymentBindersJavaLangObjectNull;



                // With no fragment set, a tap is ignored; the same guard repeats in the other two
                // cases.
                monthlyPaymentBindersJavaLangObjectNull = (monthlyPaymentBinders) != (null);
                if (monthlyPaymentBindersJavaLangObjectNull) {




                    monthlyPaymentBinders.onStartMonthClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.payments.autopayment.monthly.tablet.view.AddEditMonthlyPaymentTabletFragment monthlyPaymentBinders = mMonthlyPaymentBinders;
                boolean monthlyPaymentBindersJavaLangObjectNull;



                monthlyPaymentBindersJavaLangObjectNull = (monthlyPaymentBinders) != (null);
                if (monthlyPaymentBindersJavaLangObjectNull) {




                    monthlyPaymentBinders.onEndMonthClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.zaldevex.residentportal.modules.payments.autopayment.monthly.tablet.view.AddEditMonthlyPaymentTabletFragment monthlyPaymentBinders = mMonthlyPaymentBinders;
                boolean monthlyPaymentBindersJavaLangObjectNull;



                monthlyPaymentBindersJavaLangObjectNull = (monthlyPaymentBinders) != (null);
                if (monthlyPaymentBindersJavaLangObjectNull) {




                    monthlyPaymentBinders.onSaveAutoPaymentButtonClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): monthlyPaymentBinders
        flag 1 (0x2L): android.databinding.ViewDataBinding
    flag mapping end*/
}
