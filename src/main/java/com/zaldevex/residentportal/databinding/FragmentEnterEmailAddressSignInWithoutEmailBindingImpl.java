/*
 * Concrete binding for the enter-email-address layout. The static table maps eight view ids to
 * slots 1 to 8, and mapBindings collects the root and those views into a 9-slot array. The private
 * constructor casts each slot into the field order the superclass expects. No variables or
 * observable fields exist, so invalidateAll and executeBindings only set and clear a dirty flag.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zaldevex.residentportal.R;

public class FragmentEnterEmailAddressSignInWithoutEmailBindingImpl extends FragmentEnterEmailAddressSignInWithoutEmailBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root ConstraintLayout, which is passed
        // as clRootEnterEmailAddress.
        sViewsWithIds.put(R.id.clInnerRootEnterEmailAddress, 1);
        sViewsWithIds.put(R.id.txtHeaderEnterEmailAddress, 2);
        sViewsWithIds.put(R.id.bodyEnterEmailAddress, 3);
        sViewsWithIds.put(R.id.errorBannerEnterEmailAddress, 4);
        sViewsWithIds.put(R.id.edtEnterEmailAddress, 5);
        sViewsWithIds.put(R.id.btnSendCodeEnterEmailAddress, 6);
        sViewsWithIds.put(R.id.btnCancelEnterEmailAddress, 7);
        sViewsWithIds.put(R.id.flViewEnterEmailAddress, 8);
    }
    /**
     * -1L sets every bit, so the binding reads as pending even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public FragmentEnterEmailAddressSignInWithoutEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 equals the root plus eight mapped ids. A new id in the table needs this count raised
        // to stay in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEnterEmailAddressSignInWithoutEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, edtEnterEmailAddress is slot 5, so bindings[5] is cast to EmailEditText and
        // passed sixth, matching the superclass parameter list.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[3]
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[7]
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.EmailEditText) bindings[5]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[2]
            );
        // Removes the layout marker tag from the root before setRootTag stores this binding on it.
        this.clRootEnterEmailAddress.setTag(null);
        setRootTag(root);
        // Starts the first rebind, which binds nothing but clears the pending state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, every id is accepted and nothing is kept.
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
            // Clearing the flags is all the work this pass has.
            mDirtyFlags = 0;
        }
    }
}
