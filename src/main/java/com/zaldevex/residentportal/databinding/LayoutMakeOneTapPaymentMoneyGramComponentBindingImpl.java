/*
 * Concrete binding for the payment component layout, which nests the account detail layout as a
 * child binding. It maps the tree once and registers the child. It keeps its own dirty flags and
 * forwards invalidation, the lifecycle owner and rebinds to the child so both stay in step.
 * Changes reported by the child set bit 0x1, while invalidateAll sets 0x2. executeBindings clears
 * both bits and then runs the child's pending bindings.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zaldevex.residentportal.BR;
import com.zaldevex.residentportal.R;

public class LayoutMakeOneTapPaymentMoneyGramComponentBindingImpl extends LayoutMakeOneTapPaymentMoneyGramComponentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 8 slots of the bindings array; setIncludes says the view in slot 1 contains
        // the detail layout, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"layout_make_one_tap_payment_money_gram_account_detail"}, new int[]{2}, new int[]{R.layout.layout_make_one_tap_payment_money_gram_account_detail});
        // Maps ids to slots for the views outside the include; slots 0 to 2 are taken by the root,
        // the include's parent and the included binding, so these start at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewMakeOneTapPaymentMethodBox, 3);
        sViewsWithIds.put(R.id.clMakePaymentMoneyGramCreateAccount, 4);
        sViewsWithIds.put(R.id.txtTitle, 5);
        sViewsWithIds.put(R.id.txtDescription, 6);
        sViewsWithIds.put(R.id.btnCreateFreeAccount, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final ConstraintLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills 8 slots, matching the highest index, 7; the all-ones starting value of the
     * flag field is replaced when the constructor calls invalidateAll.
     */
    public LayoutMakeOneTapPaymentMoneyGramComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutMakeOneTapPaymentMoneyGramComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to the detail binding type, not to a View, because the include mapping
        // puts the child binding there; 1 is the local field count for that child.
        super(bindingComponent, root, 1
                , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[7]
                , (com.google.android.material.card.MaterialCardView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.zaldevex.residentportal.databinding.LayoutMakeOneTapPaymentMoneyGramAccountDetailBinding) bindings[2]
                , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[6]
                , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[5]
        );

        // Registers the child so that its changes come back to onFieldChange as local field 0;
        // layoutMoneyGramAccountInfo was already set by the super call above.
        setContainedBinding(this.layoutMoneyGramAccountInfo);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the ConstraintLayout that holds the include; its mapping tag is cleared in the
        // same way as the root's.
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only this binding's 0x2 bit; the child is invalidated separately on the next
            // line.
            mDirtyFlags = 0x2L;
        }
        layoutMoneyGramAccountInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so a clean parent with a dirty child still
        // returns true.
        if (layoutMoneyGramAccountInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the child observes with the same lifecycle as this binding.
        layoutMoneyGramAccountInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the child registered through setContainedBinding.
            case 0:
                return onChangeLayoutMoneyGramAccountInfo((com.zaldevex.residentportal.databinding.LayoutMakeOneTapPaymentMoneyGramAccountDetailBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutMoneyGramAccountInfo(LayoutMakeOneTapPaymentMoneyGramAccountDetailBinding LayoutMoneyGramAccountInfo, int fieldId) {
        // Only a whole-binding change of the child (BR._all) sets bit 0x1; any specific field id
        // returns false and leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the child runs; bit 0x1 drives no view update here, because
            // the child applies its own changes.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this one's, so after invalidateAll, for example,
        // both the 0x2 bit here and the child's flag are cleared in one pass.
        executeBindingsOn(layoutMoneyGramAccountInfo);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing anything; this class holds no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
