/*
 * Fills in the payment-note binding by mapping the inflated views to its fields and running the
 * binding lifecycle, which here has no expressions to evaluate. The static id table drives
 * mapBindings. The public constructor passes the resulting array to the private one, which hands
 * the views up to the abstract parent, tags the root and schedules a first pass. mDirtyFlags is
 * the only mutable state, and every read or write of it synchronizes on the binding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentOneTapPaymentAddNoteBindingImpl extends FragmentOneTapPaymentAddNoteBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout,
        // so numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdlRightAddNote, 1);
        sViewsWithIds.put(R.id.gdlLeftAddNote, 2);
        sViewsWithIds.put(R.id.txtHeaderAddNote, 3);
        sViewsWithIds.put(R.id.etPaymentNote, 4);
        sViewsWithIds.put(R.id.btnDeleteNote, 5);
        sViewsWithIds.put(R.id.btnSavePaymentNote, 6);
        sViewsWithIds.put(R.id.btnCancelPaymentNote, 7);
    }

    public FragmentOneTapPaymentAddNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at index 0 plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOneTapPaymentAddNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot matches the table. For example, btnCancelPaymentNote was given 7, so
        // bindings[7] becomes the first view argument. Changing the table without reordering these
        // casts would put the wrong views in the fields.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[7]
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[5]
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[6]
            , (com.zaldevex.residentportal.common.components.reskin.RPExpandedEdittext) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[3]
            );
        // Clears the tag the root layout carried for mapping. setRootTag then stores this binding
        // on root so it can be found from the view.
        this.rlRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks everything dirty, and requestRebind schedules executeBindings for
                // a later pass.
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
        // The layout declares no variables, so the arguments are ignored and true is returned for
        // any id.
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
            // Only clears the flag because there are no expressions. After this,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
