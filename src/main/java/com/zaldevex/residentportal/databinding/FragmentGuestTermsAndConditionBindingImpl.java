/*
 * Concrete binding for the guest terms layout: it finds the seven views once through mapBindings,
 * hands them to the parent's fields, and runs a dirty-flag cycle. In that cycle invalidateAll
 * marks work pending and executeBindings clears it. No variables or observed fields exist, so a
 * rebind only resets the flag and leaves the views unchanged.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class FragmentGuestTermsAndConditionBindingImpl extends FragmentGuestTermsAndConditionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root layout,
        // so the ids fill slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llExplanationView, 1);
        sViewsWithIds.put(R.id.txtTermsTitle, 2);
        sViewsWithIds.put(R.id.ivCloseTermsAndCondition, 3);
        sViewsWithIds.put(R.id.vwSeparator, 4);
        sViewsWithIds.put(R.id.txtTermsAndCondition, 5);
        sViewsWithIds.put(R.id.btnCloseTermsAndCondition, 6);
    }

    public FragmentGuestTermsAndConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 7 slots, one per view the layout knows about, which the
        // private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGuestTermsAndConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[6]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Clears the root view's tag, then tags root with this binding so that a later bind on the
        // same view returns this instance.
        this.rlParentLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // and one rebind is scheduled.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Clears under the same lock the writers use, so hasPendingBindings turns false once
            // this pass runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
