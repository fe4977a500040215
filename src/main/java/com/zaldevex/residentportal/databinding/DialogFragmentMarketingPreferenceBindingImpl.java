/*
 * Binds the marketing-preference dialog layout to typed view references, with no bound variables,
 * so each binding pass only clears state. The public constructor has mapBindings gather nine
 * slots: ids from sViewsWithIds at slots 1 to 8, the root at 0. The private constructor casts each
 * slot into the superclass field that matches it. mDirtyFlags is the only shared state:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it, each under
 * this object's lock.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.textview.TextViewRed;

public class DialogFragmentMarketingPreferenceBindingImpl extends DialogFragmentMarketingPreferenceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must agree with the casts below. For example, rvMarketingPreference is slot
        // 5, which is cast to RecyclerView and passed as the fourth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clMarketingPreferenceLayout, 1);
        sViewsWithIds.put(R.id.txtMarketingPreferenceTitle, 2);
        sViewsWithIds.put(R.id.viewSeparateMarketingPreference, 3);
        sViewsWithIds.put(R.id.txtMarketingPreference, 4);
        sViewsWithIds.put(R.id.rvMarketingPreference, 5);
        sViewsWithIds.put(R.id.txtRequiredFieldError, 6);
        sViewsWithIds.put(R.id.btnSavePreferences, 7);
        sViewsWithIds.put(R.id.txtCancelMarketingPreference, 8);
    }

    public DialogFragmentMarketingPreferenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indexes 1 to 8 from the table plus 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogFragmentMarketingPreferenceBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (BaseButtonView) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[8]
            , (TextViewBlackPrimary) bindings[4]
            , (BackButtonWithText) bindings[2]
            , (TextViewRed) bindings[6]
            , (View) bindings[3]
            );
        // The mapped root's tag is cleared, and setRootTag links the root back to this binding.
        this.clRootMarketingPreferenceLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because the rebind this requests later resets the same field in executeBindings.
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
        // Any variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (the super call passes 0), so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
