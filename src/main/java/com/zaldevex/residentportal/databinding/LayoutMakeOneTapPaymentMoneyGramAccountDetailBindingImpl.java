/*
 * Concrete binding for the account detail layout. It maps the inflated view tree into an array,
 * hands the typed views to the parent constructor, and keeps one dirty-flag long under its own
 * lock. The class holds no variables or observed fields, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear that long.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class LayoutMakeOneTapPaymentMoneyGramAccountDetailBindingImpl extends LayoutMakeOneTapPaymentMoneyGramAccountDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so the mapping pass only looks up views by id.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root
        // ConstraintLayout, so ids use slots 1 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtAccountInfoHeader, 1);
        sViewsWithIds.put(R.id.txtMoneyGramAccountInfo, 2);
        sViewsWithIds.put(R.id.txtFirstNameKey, 3);
        sViewsWithIds.put(R.id.txtFirstNameValue, 4);
        sViewsWithIds.put(R.id.txtLastNameKey, 5);
        sViewsWithIds.put(R.id.txtLastNameValue, 6);
        sViewsWithIds.put(R.id.txtAccountNumberKey, 7);
        sViewsWithIds.put(R.id.txtAccountNumberValue, 8);
        sViewsWithIds.put(R.id.txtAgentIDKey, 9);
        sViewsWithIds.put(R.id.txtAgentIDValue, 10);
        sViewsWithIds.put(R.id.viewDivider, 11);
        sViewsWithIds.put(R.id.btnViewInstructions, 12);
        sViewsWithIds.put(R.id.btnVerInstucciones, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills an array of 14 slots, one more than the highest index in
     * sViewsWithIds; an index past 13 would need this count raised or it would have no slot.
     */
    public LayoutMakeOneTapPaymentMoneyGramAccountDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutMakeOneTapPaymentMoneyGramAccountDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot recorded for that id, for example bindings[13] is
        // btnVerInstucciones and bindings[12] is btnViewInstructions; 0 is the local field count.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[13]
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[12]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[1]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[8]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[9]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[10]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[3]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[2]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag was only needed to find it during mapping, so it is cleared here.
        this.mboundView0.setTag(null);
        // Stores this binding on root so later lookups from that view find it.
        setRootTag(root);
        // Marks the binding dirty so a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only flag this class uses; any nonzero
                // value means a rebind is due.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind does not happen while this object is
        // held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; once executeBindings clears the flags, this returns
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id and value without storing either; the class has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist here, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, as this method sets no view values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
