/*
 * Builds the message-property form's binding from its inflated layout and stores the message
 * fragment as its one variable. mapBindings gathers 15 views, 14 of them by id plus the root at
 * slot 0. The private constructor casts them into the base class fields in its parameter order,
 * then tags the root and schedules the first rebind. mDirtyFlags holds all pending state:
 * invalidateAll sets it, hasPendingBindings checks it and executeBindings resets it.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentMessagePropertyBindingImpl extends FragmentMessagePropertyBinding  {

    /**
     * Null because no slot is filled from an included layout; incErrorBanner is an ordinary view
     * found by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 14 hold the views with ids, slot 0 holds the root, so mapBindings needs 15 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarMessageProperty, 1);
        sViewsWithIds.put(R.id.svChildMessageProperty, 2);
        sViewsWithIds.put(R.id.txtCustomText, 3);
        sViewsWithIds.put(R.id.llChildMessageProperty, 4);
        sViewsWithIds.put(R.id.txtMessage, 5);
        sViewsWithIds.put(R.id.incErrorBanner, 6);
        sViewsWithIds.put(R.id.edtContactReason, 7);
        sViewsWithIds.put(R.id.edtMoveOutReason, 8);
        sViewsWithIds.put(R.id.edtExpectedMoveOutDate, 9);
        sViewsWithIds.put(R.id.edtSubject, 10);
        sViewsWithIds.put(R.id.edtMessage, 11);
        sViewsWithIds.put(R.id.edtResponsePreference, 12);
        sViewsWithIds.put(R.id.btnSendMessage, 13);
        sViewsWithIds.put(R.id.flMessageProperty, 14);
    }
    /**
     * Every bit is set at creation, so the binding reports pending work until the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentMessagePropertyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 15 must stay one more than the highest slot, 14 for flMessageProperty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMessagePropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, the second argument is slot 13,
        // btnSendMessage, and the third is slot 0, the root. A view whose type differs from its
        // cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[7]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[9]
            , (com.zaldevex.residentportal.common.components.ExpandedEdittext) bindings[11]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[8]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[12]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[10]
            , (android.widget.FrameLayout) bindings[14]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[5]
            );
        // Clears the root's layout tag, and setRootTag then records this binding on the root so it
        // can be looked up from the view.
        this.clParentMessageProperty.setTag(null);
        setRootTag(root);
        // Requests the first pass, which clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending. requestRebind runs after the lock is released.
                mDirtyFlags = 0x2L;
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
        // True only for id 45, whose object is cast to MessagePropertyFragment. Other ids return
        // false and change nothing.
        boolean variableSet = true;
        // 45 is the generated id of the mBinder variable
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.modules.messages.phone.view.MessagePropertyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMBinder(@Nullable com.zaldevex.residentportal.modules.messages.phone.view.MessagePropertyFragment mBinder) {
        // Just assigns the field. No flag is set and no rebind is requested, so hasPendingBindings
        // is not affected.
        this.mMBinder = mBinder;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags and writes nothing to any view.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since a local field count of 0 registers no observables.
        return false;
    }
}
