/*
 * Finds every view of the container layout with one pass of mapBindings, passes them to the base
 * constructor, and tracks pending work in the mDirtyFlags bitmask. Calling setMakePaymentBinder
 * sets bit 0x4 and schedules a rebind. executeBindings then hands the fragment to both included
 * bindings and flushes their own pending work. When an included binding reports a change,
 * onFieldChange sets bit 0x1 or 0x2. invalidateAll, hasPendingBindings and setLifecycleOwner all
 * cascade to both included bindings, so parent and children refresh together.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutMakePaymentContainerBindingImpl extends LayoutMakePaymentContainerBinding {

    /**
     * Slot 1 (the container ConstraintLayout) includes two layouts, which land in slots 2 and 3.
     * The count 22 has to match the slot count given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"layout_make_payment_money_gram_detail", "layout_make_payment_money_gram_create_account"},
            new int[] {2, 3},
            new int[] {R.layout.layout_make_payment_money_gram_detail,
                R.layout.layout_make_payment_money_gram_create_account});
        // Maps view ids to slots 4 through 21 for views found by id. Slot 0 is the root
        // NestedScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdlLeft, 4);
        sViewsWithIds.put(R.id.gdlRight, 5);
        sViewsWithIds.put(R.id.txtCustomText, 6);
        sViewsWithIds.put(R.id.incErrorBanner, 7);
        sViewsWithIds.put(R.id.relinkBanner, 8);
        sViewsWithIds.put(R.id.viewDisclaimerInfoBanner, 9);
        sViewsWithIds.put(R.id.edtUnitNumber, 10);
        sViewsWithIds.put(R.id.edtPaymentAmount, 11);
        sViewsWithIds.put(R.id.edtCustomPaymentAmount, 12);
        sViewsWithIds.put(R.id.edtPaymentMethod, 13);
        sViewsWithIds.put(R.id.viewCharitableDonation, 14);
        sViewsWithIds.put(R.id.edtCvvCode, 15);
        sViewsWithIds.put(R.id.edtPaymentNote, 16);
        sViewsWithIds.put(R.id.viewPromiseToPay, 17);
        sViewsWithIds.put(R.id.viewAgreeToDuplicate, 18);
        sViewsWithIds.put(R.id.viewMakepaymentPaymentTermsAndCondition, 19);
        sViewsWithIds.put(R.id.txtPaymentSummaryTerms, 20);
        sViewsWithIds.put(R.id.btnMakePayment, 21);
    }

    public LayoutMakePaymentContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an Object array whose indices are the slot
        // numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutMakePaymentContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot layout. For example, bindings[0] is svMakePayment and
        // bindings[1] is clMakePaymentContainer, while bindings[3] and bindings[2] are the
        // create-account and detail bindings.
        super(bindingComponent, root, 2
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zaldevex.residentportal.common.components.MultiCurrencyFormatEditText) bindings[12]
            , (com.zaldevex.residentportal.common.components.SecureCodeEditText) bindings[15]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[11]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[13]
            , (com.zaldevex.residentportal.common.components.ExpandableEditText) bindings[16]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.zaldevex.residentportal.common.components.RPErrorBanner) bindings[7]
            , (com.zaldevex.residentportal.databinding.LayoutMakePaymentMoneyGramCreateAccountBinding) bindings[3]
            , (com.zaldevex.residentportal.databinding.LayoutMakePaymentMoneyGramDetailBinding) bindings[2]
            , (com.zaldevex.residentportal.common.components.ConfirmationAndRelinkAccountBanner) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[20]
            , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[18]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[14]
            , (com.zaldevex.residentportal.common.components.InfoBannerView) bindings[9]
            , (com.zaldevex.residentportal.common.components.TermsAndConditionPayments) bindings[19]
            , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[17]
            );
        // Clears the tags that were used to locate these views during mapping, so the app can use
        // view tags.
        this.clMakePaymentContainer.setTag(null);
        // Registers each included binding as contained by this one.
        setContainedBinding(this.incMoneyGramCreateAccountView);
        setContainedBinding(this.incMoneyGramDetailView);
        this.svMakePayment.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first bind, so the nested bindings receive the binder even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment and not an OR. It replaces the initial all-ones value
                // with only bit 0x8, and the 0xc mask in executeBindings still catches that bit.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, so one full refresh reaches every included view.
        incMoneyGramDetailView.invalidateAll();
        incMoneyGramCreateAccountView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the same lock that executeBindings uses, and only then asks
        // each child.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incMoneyGramDetailView.hasPendingBindings()) {
            return true;
        }
        if (incMoneyGramCreateAccountView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the same id that setMakePaymentBinder passes to notifyPropertyChanged. Any other
        // id returns false so the caller knows the value was not taken. A value of the wrong type
        // fails the cast.
        if (52 == variableId) {
            setMakePaymentBinder((com.zaldevex.residentportal.modules.payments.makepayment.phone.view.MakePaymentFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMakePaymentBinder(@Nullable com.zaldevex.residentportal.modules.payments.makepayment.phone.view.MakePaymentFragment MakePaymentBinder) {
        this.mMakePaymentBinder = MakePaymentBinder;
        synchronized(this) {
            // Bit 0x4 is set under the lock because executeBindings reads and clears mDirtyFlags
            // under the same monitor.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        // Only schedules executeBindings, so several setter calls in a row collapse into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children receive the same owner, so anything they observe follows the same lifecycle
        // as the container.
        super.setLifecycleOwner(lifecycleOwner);
        incMoneyGramDetailView.setLifecycleOwner(lifecycleOwner);
        incMoneyGramCreateAccountView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the create-account binding and 1 is the detail binding, which matches
        // the count of 2 given to the base constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeIncMoneyGramCreateAccountView((com.zaldevex.residentportal.databinding.LayoutMakePaymentMoneyGramCreateAccountBinding) object, fieldId);
            case 1 :
                return onChangeIncMoneyGramDetailView((com.zaldevex.residentportal.databinding.LayoutMakePaymentMoneyGramDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncMoneyGramCreateAccountView(LayoutMakePaymentMoneyGramCreateAccountBinding IncMoneyGramCreateAccountView, int fieldId) {
        // Only fieldId 0 marks this binding dirty. Any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncMoneyGramDetailView(LayoutMakePaymentMoneyGramDetailBinding IncMoneyGramDetailView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives while binding is
        // running then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.payments.makepayment.phone.view.MakePaymentFragment makePaymentBinder = mMakePaymentBinder;
        // 0xc is 0x4 (binder set) plus 0x8 (full invalidate). Worked example: after the
        // constructor the flags are 0x8, so 0x8 & 0xc is nonzero and the binder is forwarded.
        // Flags of only 0x1 or 0x2 give 0 and skip forwarding.
        if ((dirtyFlags & 0xcL) != 0) {

            this.incMoneyGramCreateAccountView.setMakePaymentBinder(makePaymentBinder);
            this.incMoneyGramDetailView.setMakePaymentBinder(makePaymentBinder);
        }
        // Runs the children's pending bindings in the same pass, right after they have received
        // the binder.
        executeBindingsOn(incMoneyGramDetailView);
        executeBindingsOn(incMoneyGramCreateAccountView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incMoneyGramCreateAccountView
        flag 1 (0x2L): incMoneyGramDetailView
        flag 2 (0x4L): makePaymentBinder
        flag 3 (0x8L): null
    flag mapping end*/
}
