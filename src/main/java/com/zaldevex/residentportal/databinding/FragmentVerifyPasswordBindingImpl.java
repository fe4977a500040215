/*
 * Concrete binding for fragment_verify_password. It declares no variables or expressions, so its
 * only state is one dirty bit that records whether a rebind is pending. A static table maps each
 * view id to a slot in the array that mapBindings fills, with slot 0 being the root. The private
 * constructor casts those slots into the parent's fields. invalidateAll sets the bit and requests
 * a rebind, and executeBindings only clears it.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.EmailEditText;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.PasswordEditText;
import com.zaldevex.residentportal.common.components.RPErrorBanner;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public class FragmentVerifyPasswordBindingImpl extends FragmentVerifyPasswordBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must match the index the private constructor reads for that view. Slots
        // 1 to 11 are filled here, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayoutEditEmail, 1);
        sViewsWithIds.put(R.id.gdlRightDuplicatePayment, 2);
        sViewsWithIds.put(R.id.gdlLeftDuplicatePayment, 3);
        sViewsWithIds.put(R.id.txtHeaderEditEmailPassword, 4);
        sViewsWithIds.put(R.id.txtDescription, 5);
        sViewsWithIds.put(R.id.viewErrorBanner, 6);
        sViewsWithIds.put(R.id.edtUpdateEmail, 7);
        sViewsWithIds.put(R.id.edtCurrentPassword, 8);
        sViewsWithIds.put(R.id.btnContinueEmailUpdate, 9);
        sViewsWithIds.put(R.id.btnCancelEditEmail, 10);
        sViewsWithIds.put(R.id.flEditEmailPassword, 11);
    }

    public FragmentVerifyPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, covering the root plus the 11 views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MidSmallMiniButtonView) bindings[10]
            , (MidSmallMiniButtonView) bindings[9]
            , (ConstraintLayout) bindings[1]
            , (PasswordEditText) bindings[8]
            , (EmailEditText) bindings[7]
            , (FrameLayout) bindings[11]
            , (Guideline) bindings[3]
            , (Guideline) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (ReSkinGenericTextView) bindings[5]
            , (ReSkinGenericTextView) bindings[4]
            , (RPErrorBanner) bindings[6]
            );
        // Clears the root's layout marker tag after mapping. setRootTag then stores this binding
        // on the root view so a later bind on it can find it.
        this.rlRootLayout.setTag(null);
        setRootTag(root);
        // Leaves a pending bind, so the first executePendingBindings runs executeBindings once and
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flag
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set and nothing is stored, because the layout has no variables
        // to receive it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so binding amounts to marking the state clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
