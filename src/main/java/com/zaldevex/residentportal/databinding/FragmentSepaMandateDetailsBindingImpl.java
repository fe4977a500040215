/*
 * Concrete binding for fragment_sepa_mandate_details, built in two steps. First, the public
 * constructor lets mapBindings search the view tree for the ids in sViewsWithIds and collect the
 * views into a 26-slot array. Then the private constructor casts each slot to its declared type
 * and passes them to the parent in that class's parameter order. The binding holds no variables
 * and observes nothing, so binding work reduces to setting and clearing a single dirty bit, and
 * executeBindings touches no view.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentSepaMandateDetailsBindingImpl extends FragmentSepaMandateDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets the array slot that the private constructor reads back. For example,
        // R.id.btnClose goes to slot 23, so it arrives as bindings[23] for the btnClose parameter.
        // Slots run from 1 to 25 because slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtHeaderSepaMandate, 1);
        sViewsWithIds.put(R.id.txtCustomText, 2);
        sViewsWithIds.put(R.id.viewLine1, 3);
        sViewsWithIds.put(R.id.txtHeaderSepaAccountInformation, 4);
        sViewsWithIds.put(R.id.viewPaymentType, 5);
        sViewsWithIds.put(R.id.viewCreditorName, 6);
        sViewsWithIds.put(R.id.viewCreditorId, 7);
        sViewsWithIds.put(R.id.viewCreditorAddress, 8);
        sViewsWithIds.put(R.id.viewMandateReference, 9);
        sViewsWithIds.put(R.id.viewLine2, 10);
        sViewsWithIds.put(R.id.txtHeaderAccountHolderName, 11);
        sViewsWithIds.put(R.id.viewAccountHolderName, 12);
        sViewsWithIds.put(R.id.viewEmailAddress, 13);
        sViewsWithIds.put(R.id.viewIban, 14);
        sViewsWithIds.put(R.id.viewBic, 15);
        sViewsWithIds.put(R.id.viewCountry, 16);
        sViewsWithIds.put(R.id.viewAddress, 17);
        sViewsWithIds.put(R.id.viewPaymentFrequency, 18);
        sViewsWithIds.put(R.id.viewLine3, 19);
        sViewsWithIds.put(R.id.txtPaymentsTermsAndConditionNote, 20);
        sViewsWithIds.put(R.id.txtAgreedTermsAndCondition, 21);
        sViewsWithIds.put(R.id.txtESignature, 22);
        sViewsWithIds.put(R.id.btnClose, 23);
        sViewsWithIds.put(R.id.gdlLeft, 24);
        sViewsWithIds.put(R.id.gdlRight, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSepaMandateDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 covers the root in slot 0 plus twenty-five mapped views. The array must have at least
        // one more entry than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentSepaMandateDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast fails with ClassCastException if its slot holds a different view type, so the
        // indices here must stay in step with sViewsWithIds. For example, the first
        // TextViewBlackPrimary argument is bindings[21], the view with id
        // txtAgreedTermsAndCondition.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[21]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[22]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[11]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[1]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[20]
            , (com.zaldevex.residentportal.common.components.TextWithLabelHorizontality) bindings[12]
            , (com.zaldevex.residentportal.common.components.TextWithLabelHorizontality) bindings[17]
            , (com.zaldevex.residentportal.common.components.TextWithLabelHorizontality) bindings[15]
            , (com.zaldevex.residentportal.common.components.TextWithLabelHorizontality) bindings[16]
            , (com.zaldevex.residentportal.common.components.TextWithLabelHorizontality) bindings[8]
            , (com.zaldevex.residentportal.common.components.TextWithLabelHorizontality) bindings[7]
            , (com.zaldevex.residentportal.common.components.TextWithLabelHorizontality) bindings[6]
            , (com.zaldevex.residentportal.common.components.TextWithLabelHorizontality) bindings[13]
            , (com.zaldevex.residentportal.common.components.TextWithLabelHorizontality) bindings[14]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[19]
            , (com.zaldevex.residentportal.common.components.TextWithLabelHorizontality) bindings[9]
            , (com.zaldevex.residentportal.common.components.TextWithLabelHorizontality) bindings[18]
            , (com.zaldevex.residentportal.common.components.TextWithLabelHorizontality) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is reset once mapping has finished with it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends construction with the dirty bit set, so the first scheduled rebind will run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones value from the field initializer. Only one bit is
                // needed because any change means a full refresh.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now;
        // executePendingBindings forces it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, so this is true after construction and after each
            // invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored because this class has no variable fields, and every id reports
        // success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 local fields, so no observable can call in here to request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
