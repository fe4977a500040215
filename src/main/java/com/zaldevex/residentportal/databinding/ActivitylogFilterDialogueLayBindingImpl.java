/*
 * Concrete binding for the filter dialogue layout. Its constructor finds the views by id through
 * mapBindings, hands them to the abstract parent, tags the root so the binding can be found from
 * it, and schedules a first pass. The layout declares no variables or observable fields, so the
 * cycle of invalidateAll, requestRebind and executeBindings only sets and clears mDirtyFlags and
 * never touches a view.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ActivitylogFilterDialogueLayBindingImpl extends ActivitylogFilterDialogueLayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root
        // view, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flFilterContainer, 1);
        sViewsWithIds.put(R.id.llExplanationView, 2);
        sViewsWithIds.put(R.id.txtViewGuestDialogueHeader, 3);
        sViewsWithIds.put(R.id.txtClearFilter, 4);
        sViewsWithIds.put(R.id.edtGuestAccessStartDate, 5);
        sViewsWithIds.put(R.id.txtViewStartDateError, 6);
        sViewsWithIds.put(R.id.edtGuestAccessEndDate, 7);
        sViewsWithIds.put(R.id.txtViewEndDateError, 8);
        sViewsWithIds.put(R.id.linearBottomView, 9);
        sViewsWithIds.put(R.id.btnSaveFilter, 10);
        sViewsWithIds.put(R.id.btnFilterCancel, 11);
    }

    public ActivitylogFilterDialogueLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one slot for the root plus the eleven ids above; mapBindings walks the view tree
        // once and fills each slot by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitylogFilterDialogueLayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[10]
            , (com.zaldevex.residentportal.common.components.DateComponentEditTextFilter) bindings[7]
            , (com.zaldevex.residentportal.common.components.DateComponentEditTextFilter) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the root's tag and then calling setRootTag replaces the layout's marker tag
        // with a reference to this binding, which is how a later lookup on the root view finds it.
        this.rlParentLayout.setTag(null);
        setRootTag(root);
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
            // No variables exist, so every id is reported as accepted and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, which lets hasPendingBindings return false after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
