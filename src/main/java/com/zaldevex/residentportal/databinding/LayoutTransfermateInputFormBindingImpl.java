/*
 * Concrete binding for the payment input form. It finds the layout's views once, hands them to the
 * parent constructor, and keeps a dirty-flag word that says whether a rebind is pending. The
 * layout declares no variables or observable fields, so executeBindings has nothing to apply and
 * only clears the flags. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the instance lock.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutTransfermateInputFormBindingImpl extends LayoutTransfermateInputFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root view, so the ids use slots 1 to 11 and the array size below is 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clPaymentAmount, 1);
        sViewsWithIds.put(R.id.txtYourPayment, 2);
        sViewsWithIds.put(R.id.txtYourPaymentAmount, 3);
        sViewsWithIds.put(R.id.txtPaymentDetails, 4);
        sViewsWithIds.put(R.id.clPaymentDetails, 5);
        sViewsWithIds.put(R.id.txtHowWouldYouLikeToPlay, 6);
        sViewsWithIds.put(R.id.radioGroupPaymentDetails, 7);
        sViewsWithIds.put(R.id.radioCard, 8);
        sViewsWithIds.put(R.id.radioBankTransfer, 9);
        sViewsWithIds.put(R.id.radioBacs, 10);
        sViewsWithIds.put(R.id.transfermateStudentInfoForm, 11);
    }

    public LayoutTransfermateInputFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and places each mapped view in its slot. For example, the
        // view with id radioCard lands in bindings[8].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutTransfermateInputFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order.
        // clTransfermateInputForm is the third argument but comes from bindings[0], the root. The
        // 0 says no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[7]
            , (com.zaldevex.residentportal.common.components.TransferMateStudentInfoForm) bindings[11]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[3]
            );
        // Clears the root's plain tag, after which setRootTag records this binding on the root so
        // it can later be found from that view.
        this.clTransfermateInputForm.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once so a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 0x1 is the single bit this binding sets
                // here.
                mDirtyFlags = 0x1L;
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
        // Accepts any variable id and reports true; nothing is stored because there are no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
