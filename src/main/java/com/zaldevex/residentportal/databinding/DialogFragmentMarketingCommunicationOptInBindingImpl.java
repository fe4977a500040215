/*
 * Binds the marketing-communication opt-in dialog layout to typed view references, with no bound
 * variables, so each binding pass only clears state. The public constructor has mapBindings walk
 * the inflated tree into an eight-slot array. sViewsWithIds places each view that has an id at its
 * index, and the root goes to index 0. The private constructor then casts those slots into the
 * superclass fields. mDirtyFlags is the only shared state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under this object's lock.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public class DialogFragmentMarketingCommunicationOptInBindingImpl extends DialogFragmentMarketingCommunicationOptInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indexes here must match the casts in the private constructor. For example, btnReceiveAll
        // goes to slot 6, which is cast to BaseButtonView as the second view argument. Changing
        // either side alone puts a view in the wrong field or throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clMarketingCommunicationLayout, 1);
        sViewsWithIds.put(R.id.txtMarketingCommunicationTitle, 2);
        sViewsWithIds.put(R.id.viewSeparateMarketingCommunication, 3);
        sViewsWithIds.put(R.id.txtMarketingCommunicationVerbiage, 4);
        sViewsWithIds.put(R.id.btnCustomizeMyPreferences, 5);
        sViewsWithIds.put(R.id.btnReceiveAll, 6);
        sViewsWithIds.put(R.id.txtCancelMarketingCommunication, 7);
    }

    public DialogFragmentMarketingCommunicationOptInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is one more than the highest index in sViewsWithIds, which leaves slot 0 free for
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogFragmentMarketingCommunicationOptInBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (BaseButtonView) bindings[5]
            , (BaseButtonView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[7]
            , (BackButtonWithText) bindings[2]
            , (TextViewBlackPrimary) bindings[4]
            , (View) bindings[3]
            );
        // The root's tag is cleared once it has been mapped, and setRootTag then ties the root
        // back to this binding.
        this.clRootMarketingCommunicationLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock matters because requestRebind leads to a later executeBindings that writes the
        // same field.
        synchronized(this) {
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
        // Accepts any variable id and stores nothing, so every caller gets true back.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 local fields, so nothing is observed and there is never a change
        // to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags: with no variables there is nothing to write into the views, and
        // the reset makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
