/*
 * Binds fragment_split_auto_payment to its views and forwards taps on six of them to the phone
 * fragment. The constructor asks mapBindings for sixteen view slots, found by tag for indexes 0 to
 * 6 and by id through sViewsWithIds for 7 to 15, and passes them to the parent in field order. It
 * creates six numbered click listeners once; invalidateAll sets the 0x4 flag, and executeBindings,
 * run through requestRebind, attaches those listeners when that flag is present. At tap time,
 * _internalCallbackOnClick picks the fragment method by source id and reads the current phone
 * fragment, so a swap needs no rewiring.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.TermsAndConditionPayments;
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.generated.callback.OnClickListener;
import com.zaldevex.residentportal.modules.payments.autopayment.split.phone.view.AddEditSplitAutoPaymentFragment;
import com.zaldevex.residentportal.modules.payments.autopayment.split.tablet.view.AddEditSplitAutoPaymentTabletFragment;

/**
 * Implements OnClickListener.Listener so one method can receive all six click sources, told apart
 * by their numeric ids.
 */
public class FragmentSplitAutoPaymentBindingImpl extends FragmentSplitAutoPaymentBinding implements OnClickListener.Listener {

    /**
     * Null because no included layout is tracked as a nested binding; included views such as the
     * error banner are looked up by id instead.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot index in the bindings array built by mapBindings, for views that
     * carry no binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 15 come from here. For example, R.id.flLoading lands in slot 15, which the
        // constructor passes as flLoading.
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
    private final View.OnClickListener mCallback1;
    /**
     * Each of the six listeners wraps this binding together with a source id from 1 to 6, and
     * every tap calls back into _internalCallbackOnClick with that id.
     */
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback3;
    // state field for determining views that are currently being bound
    private long mDirtyFlags = -1L;

    /**
     * Sixteen is the slot count: the largest index used, 15, plus one.
     */
    public FragmentSplitAutoPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentSplitAutoPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers decide which view lands in which field: slot 0 is the root ConstraintLayout
        // (clRootLayout), slot 6 is btnContinue, slots 1 to 5 are the five clickable text fields.
        // Fields with no slot in this layout receive null.
        super(bindingComponent, root, 0
                , (BaseButtonView) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[8]
                , null
                , (FrameLayout) bindings[15]
                , null
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , null
                , null
                , null
                , (TermsAndConditionPayments) bindings[14]
                , (ErrorBannerView) bindings[11]
                , null
                , null
                , null
                , null
                , null
                , null
                , null
                , (ScrollView) bindings[7]
                , (TextViewBlackPrimary) bindings[12]
                , (TextViewBlackPrimary) bindings[13]
                , null
                , null
                , null
                , null
                , null
                , null
                , (TextFieldWithRightIcon) bindings[1]
                , (TextFieldWithRightIcon) bindings[5]
                , (TextFieldWithRightIcon) bindings[3]
                , (TextFieldWithRightIcon) bindings[2]
                , (TextFieldWithRightIcon) bindings[4]
                , null
        );
        // Clears the binding tags that mapBindings used to locate the views, so those tag values
        // do not stay on the views.
        this.btnContinue.setTag(null);
        this.clRootLayout.setTag(null);
        this.viewPaymentDay.setTag(null);
        this.viewPaymentEndMonth.setTag(null);
        this.viewPaymentMethod.setTag(null);
        this.viewPaymentSplit.setTag(null);
        this.viewPaymentStartMonth.setTag(null);
        // Stores this binding on the root so a later bind(view) finds it instead of creating
        // another one.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Listeners are built before invalidateAll so that they already exist when the first
        // executeBindings attaches them.
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        // Setting the full-invalidation flag guarantees that the first binding pass attaches all
        // six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 alone makes the next pass redo everything, because
            // executeBindings only tests that bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any flag left over, including 0x2 from setSplitAutoPaymentBinder, counts as pending
            // until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes the two known variable ids to their setters; any other id leaves variableSet
        // false so the caller knows that this layout has no such variable.
        if (45 == variableId) {
            setMBinder((AddEditSplitAutoPaymentTabletFragment) variable);
        } else if (77 == variableId) {
            setSplitAutoPaymentBinder((AddEditSplitAutoPaymentFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMBinder(@Nullable AddEditSplitAutoPaymentTabletFragment MBinder) {
        // Only stores the reference: no flag, no notification and no rebind, since no binding step
        // here reads it.
        this.mMBinder = MBinder;
    }

    @Override
    public void setSplitAutoPaymentBinder(@Nullable AddEditSplitAutoPaymentFragment SplitAutoPaymentBinder) {
        this.mSplitAutoPaymentBinder = SplitAutoPaymentBinder;
        // Marks the change under the same lock that executeBindings uses, so a pass running at the
        // same time either sees the bit or leaves it for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners registered on this binding that variable 77 changed, then schedules a
        // binding pass.
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so there is
        // never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; a setter that runs during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddEditSplitAutoPaymentFragment splitAutoPaymentBinder = mSplitAutoPaymentBinder;
        // Only a full invalidation reattaches listeners. Setting the phone fragment sets 0x2,
        // which this check ignores, because the listeners read the fragment at click time anyway.
        if ((dirtyFlags & 0x4L) != 0) {

            // Each view gets the listener whose id selects its handler: 1 payment day, 2 payment
            // split, 3 payment method, 4 start month, 5 end month, 6 continue button.
            this.btnContinue.setOnClickListener(mCallback6);
            this.viewPaymentDay.setOnClickListener(mCallback1);
            this.viewPaymentEndMonth.setOnClickListener(mCallback5);
            this.viewPaymentMethod.setOnClickListener(mCallback3);
            this.viewPaymentSplit.setOnClickListener(mCallback2);
            this.viewPaymentStartMonth.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Example: a tap on viewPaymentEndMonth fires mCallback5, which arrives here with id 5 and
        // calls onPaymentEndMonthClickClick on the current phone fragment.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                AddEditSplitAutoPaymentFragment splitAutoPaymentBinder = mSplitAutoPaymentBinder;
                // splitAutoPaymentBinder != null
                boolean splitAutoPaymentBinderJavaLangObjectNull = false;



                // With no phone fragment set, for instance when only setMBinder was called, the
                // tap is silently ignored.
                splitAutoPaymentBinderJavaLangObjectNull = (splitAutoPaymentBinder) != (null);
                if (splitAutoPaymentBinderJavaLangObjectNull) {



                    splitAutoPaymentBinder.onPaymentDayClick();
                }
                break;
            }
            // Id 2 comes from viewPaymentSplit.
            case 2: {
                // localize variables for thread safety
                AddEditSplitAutoPaymentFragment splitAutoPaymentBinder = mSplitAutoPaymentBinder;
                // splitAutoPaymentBinder != null
                boolean splitAutoPaymentBinderJavaLangObjectNull = false;

                splitAutoPaymentBinderJavaLangObjectNull = (splitAutoPaymentBinder) != (null);
                if (splitAutoPaymentBinderJavaLangObjectNull) {

                    splitAutoPaymentBinder.onPaymentSplitClick();
                }
                break;
            }
            // Id 3 comes from viewPaymentMethod.
            case 3: {
                // localize variables for thread safety
                AddEditSplitAutoPaymentFragment splitAutoPaymentBinder = mSplitAutoPaymentBinder;
                // splitAutoPaymentBinder != null
                boolean splitAutoPaymentBinderJavaLangObjectNull = false;

                splitAutoPaymentBinderJavaLangObjectNull = (splitAutoPaymentBinder) != (null);
                if (splitAutoPaymentBinderJavaLangObjectNull) {

                    splitAutoPaymentBinder.onYourPaymentMethodClick();
                }
                break;
            }
            // Id 4 comes from viewPaymentStartMonth.
            case 4: {
                // localize variables for thread safety
                AddEditSplitAutoPaymentFragment splitAutoPaymentBinder = mSplitAutoPaymentBinder;
                // splitAutoPaymentBinder != null
                boolean splitAutoPaymentBinderJavaLangObjectNull = false;

                splitAutoPaymentBinderJavaLangObjectNull = (splitAutoPaymentBinder) != (null);
                if (splitAutoPaymentBinderJavaLangObjectNull) {

                    splitAutoPaymentBinder.onPaymentStartMonthClick();
                }
                break;
            }
            // Id 5 comes from viewPaymentEndMonth.
            case 5: {
                // localize variables for thread safety
                AddEditSplitAutoPaymentFragment splitAutoPaymentBinder = mSplitAutoPaymentBinder;
                // splitAutoPaymentBinder != null
                boolean splitAutoPaymentBinderJavaLangObjectNull = false;

                splitAutoPaymentBinderJavaLangObjectNull = (splitAutoPaymentBinder) != (null);
                if (splitAutoPaymentBinderJavaLangObjectNull) {

                    splitAutoPaymentBinder.onPaymentEndMonthClickClick();
                }
                break;
            }
            // Id 6 comes from btnContinue, which triggers the fragment's save handler.
            case 6: {
                // localize variables for thread safety
                AddEditSplitAutoPaymentFragment splitAutoPaymentBinder = mSplitAutoPaymentBinder;
                // splitAutoPaymentBinder != null
                boolean splitAutoPaymentBinderJavaLangObjectNull = false;

                splitAutoPaymentBinderJavaLangObjectNull = (splitAutoPaymentBinder) != (null);
                if (splitAutoPaymentBinderJavaLangObjectNull) {

                    splitAutoPaymentBinder.onSaveAutoPaymentButtonClick();
                }
                break;
            }
        }
    }
}
