/*
 * Binds the split auto-payment summary screen, whose only bound content is seven included rows of
 * the same item layout. No variables drive the rows here. Instead, this binding keeps them in step
 * with itself by forwarding invalidateAll, setLifecycleOwner and pending-binding checks to each
 * row. It also watches each row as an observed field with its own dirty bit and runs the rows'
 * bindings during its own pass. When a row reports a whole-binding change, its bit is set, this
 * binding rebinds, and the rows are executed again.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zaldevex.residentportal.BR;
import com.zaldevex.residentportal.R;

public class FragmentRpSplitAutoPaymentSummaryBindingImpl extends FragmentRpSplitAutoPaymentSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots: index 0 is the root, 1 the LinearLayout holding the includes, 2 to 8 the seven
        // included rows, and 9 to 21 the views that have ids only.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The includes all sit inside the view at slot 1, and slots 2 to 8 receive their bindings
        // in layout order: payment day, start month, end month, payment method, estimated payment,
        // convenience fee, total estimated payment, as the constructor casts show.
        sIncludes.setIncludes(1
            , new String[] {"item_split_payment_summary", "item_split_payment_summary", "item_split_payment_summary", "item_split_payment_summary", "item_split_payment_summary", "item_split_payment_summary", "item_split_payment_summary"}
            , new int[] {2, 3, 4, 5, 6, 7, 8}
            , new int[] {com.zaldevex.residentportal.R.layout.item_split_payment_summary,
                com.zaldevex.residentportal.R.layout.item_split_payment_summary,
                com.zaldevex.residentportal.R.layout.item_split_payment_summary,
                com.zaldevex.residentportal.R.layout.item_split_payment_summary,
                com.zaldevex.residentportal.R.layout.item_split_payment_summary,
                com.zaldevex.residentportal.R.layout.item_split_payment_summary,
                com.zaldevex.residentportal.R.layout.item_split_payment_summary});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBarView, 9);
        sViewsWithIds.put(R.id.rootLayout, 10);
        sViewsWithIds.put(R.id.gdlLeft, 11);
        sViewsWithIds.put(R.id.gdlRight, 12);
        sViewsWithIds.put(R.id.errorViewPanel, 13);
        sViewsWithIds.put(R.id.svRootLayout, 14);
        sViewsWithIds.put(R.id.btnBackWithTextTitle, 15);
        sViewsWithIds.put(R.id.txtRoommatePayment, 16);
        sViewsWithIds.put(R.id.llRoommateContainer, 17);
        sViewsWithIds.put(R.id.txtYourPayment, 18);
        sViewsWithIds.put(R.id.viewPaymentTermsAndCondition, 19);
        sViewsWithIds.put(R.id.btnFinalizeAutoPayment, 20);
        sViewsWithIds.put(R.id.flLoaderView, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentRpSplitAutoPaymentSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentRpSplitAutoPaymentSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one per nested row; their numbers 0 to 6 are the ids onFieldChange
        // switches on.
        super(bindingComponent, root, 7
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[9]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[15]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[20]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[13]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (com.zaldevex.residentportal.common.components.SubtitleTextview) bindings[16]
            , (com.zaldevex.residentportal.common.components.SubtitleTextview) bindings[18]
            , (com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding) bindings[7]
            , (com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding) bindings[4]
            , (com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding) bindings[6]
            , (com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding) bindings[2]
            , (com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding) bindings[5]
            , (com.zaldevex.residentportal.common.components.TermsAndConditionPayments) bindings[19]
            , (com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding) bindings[3]
            , (com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding) bindings[8]
            );
        // The container of the included rows has no field in the parent class and is kept here so
        // that its lookup tag can be cleared.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        // Makes this binding each row's container, so a row's rebind requests and whole-binding
        // changes are routed through this binding.
        setContainedBinding(this.viewConvenienceFee);
        setContainedBinding(this.viewEndMonth);
        setContainedBinding(this.viewEstimatedPayment);
        setContainedBinding(this.viewPaymentDay);
        setContainedBinding(this.viewPaymentMethod);
        setContainedBinding(this.viewStartMonth);
        setContainedBinding(this.viewTotalEstimatedPayment);
        setRootTag(root);
        // Schedules the first full pass, which runs every row's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0x80, which has no observed object
                // of its own and only marks this binding dirty; each row is then invalidated so
                // its views refresh as well.
                mDirtyFlags = 0x80L;
        }
        viewPaymentDay.invalidateAll();
        viewStartMonth.invalidateAll();
        viewEndMonth.invalidateAll();
        viewPaymentMethod.invalidateAll();
        viewEstimatedPayment.invalidateAll();
        viewConvenienceFee.invalidateAll();
        viewTotalEstimatedPayment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then each row in turn; the first row with pending
        // work ends the search with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewPaymentDay.hasPendingBindings()) {
            return true;
        }
        if (viewStartMonth.hasPendingBindings()) {
            return true;
        }
        if (viewEndMonth.hasPendingBindings()) {
            return true;
        }
        if (viewPaymentMethod.hasPendingBindings()) {
            return true;
        }
        if (viewEstimatedPayment.hasPendingBindings()) {
            return true;
        }
        if (viewConvenienceFee.hasPendingBindings()) {
            return true;
        }
        if (viewTotalEstimatedPayment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout; nothing is stored, and the result is true for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to every row so the rows follow the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        viewPaymentDay.setLifecycleOwner(lifecycleOwner);
        viewStartMonth.setLifecycleOwner(lifecycleOwner);
        viewEndMonth.setLifecycleOwner(lifecycleOwner);
        viewPaymentMethod.setLifecycleOwner(lifecycleOwner);
        viewEstimatedPayment.setLifecycleOwner(lifecycleOwner);
        viewConvenienceFee.setLifecycleOwner(lifecycleOwner);
        viewTotalEstimatedPayment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow slot order; for example, id 2 is viewConvenienceFee, whose
        // slot is 7, and it sets bit 0x4. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewStartMonth((com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding) object, fieldId);
            case 1 :
                return onChangeViewPaymentDay((com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding) object, fieldId);
            case 2 :
                return onChangeViewConvenienceFee((com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding) object, fieldId);
            case 3 :
                return onChangeViewTotalEstimatedPayment((com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding) object, fieldId);
            case 4 :
                return onChangeViewPaymentMethod((com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding) object, fieldId);
            case 5 :
                return onChangeViewEndMonth((com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding) object, fieldId);
            case 6 :
                return onChangeViewEstimatedPayment((com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewStartMonth(com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding ViewStartMonth, int fieldId) {
        // Only a whole-binding change (BR._all) from the row counts, and a true result tells the
        // base class a rebind is needed; any other field id returns false and leaves the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewPaymentDay(com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding ViewPaymentDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewConvenienceFee(com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding ViewConvenienceFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTotalEstimatedPayment(com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding ViewTotalEstimatedPayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewPaymentMethod(com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding ViewPaymentMethod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewEndMonth(com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding ViewEndMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewEstimatedPayment(com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBinding ViewEstimatedPayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared without being read, because every pass does the same work whichever
        // bit caused it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Hands each row to executeBindingsOn in layout order, from payment day to total estimated
        // payment.
        executeBindingsOn(viewPaymentDay);
        executeBindingsOn(viewStartMonth);
        executeBindingsOn(viewEndMonth);
        executeBindingsOn(viewPaymentMethod);
        executeBindingsOn(viewEstimatedPayment);
        executeBindingsOn(viewConvenienceFee);
        executeBindingsOn(viewTotalEstimatedPayment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewStartMonth
        flag 1 (0x2L): viewPaymentDay
        flag 2 (0x4L): viewConvenienceFee
        flag 3 (0x8L): viewTotalEstimatedPayment
        flag 4 (0x10L): viewPaymentMethod
        flag 5 (0x20L): viewEndMonth
        flag 6 (0x40L): viewEstimatedPayment
        flag 7 (0x80L): null
    flag mapping end*/
}
