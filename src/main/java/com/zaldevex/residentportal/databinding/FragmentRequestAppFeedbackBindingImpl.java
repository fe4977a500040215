/*
 * Gives the feedback request layout its concrete binding. Eight ids are mapped into slots 1 to 8,
 * and the outermost view lands in slot 0 as clRequestFeedback. There are no variables or
 * observable fields, so only mDirtyFlags changes state, and it is read and written under the
 * instance lock.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentRequestAppFeedbackBindingImpl extends FragmentRequestAppFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so a binding counts as pending until the first executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // clRootContainer is slot 1, an inner view, while the root is slot 0 and is stored in
        // clRequestFeedback.
        sViewsWithIds.put(R.id.clRootContainer, 1);
        sViewsWithIds.put(R.id.gdlLeft, 2);
        sViewsWithIds.put(R.id.gdlRight, 3);
        sViewsWithIds.put(R.id.txtDialogTitle, 4);
        sViewsWithIds.put(R.id.incErrorBanner, 5);
        sViewsWithIds.put(R.id.btnItsGreat, 6);
        sViewsWithIds.put(R.id.btnNotSoMuch, 7);
        sViewsWithIds.put(R.id.btnSkip, 8);
    }

    public FragmentRequestAppFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, for eight ids plus the root, so the count must grow whenever a mapped id is
        // added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRequestAppFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the parent's parameter order. bindings[6] (btnItsGreat)
        // comes first and bindings[4] (txtDialogTitle) comes last.
        super(bindingComponent, root, 0,
                (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[6]
                , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // clRequestFeedback is bindings[0], the root, so clearing its tag here matches mboundView0
        // in the dashboard binding.
        this.clRequestFeedback.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and it marks the single all-invalid state.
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
            // Always returns true, which tells the caller the id was accepted even though nothing
            // is stored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the binding's only effect, which makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
