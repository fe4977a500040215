/*
 * Concrete binding for layout_detail_bottom_view. It finds the nine views that have ids, plus the
 * root, in a single mapBindings pass, casts each slot to its view type and hands them to the
 * parent constructor. With no variables and no observed fields, its rebind cycle only sets a dirty
 * flag and then clears it.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

@SuppressWarnings("unchecked")
public class LayoutDetailBottomViewBindingImpl extends LayoutDetailBottomViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The root takes slot 0, which is why
        // numbering starts at 1 and mapBindings is asked for 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clSubRoot, 1);
        sViewsWithIds.put(R.id.baseButtonDetailCommon, 2);
        sViewsWithIds.put(R.id.baseButtonDetailCenter, 3);
        sViewsWithIds.put(R.id.txtViewBottomViewAmount, 4);
        sViewsWithIds.put(R.id.txtViewBottomViewLabelText, 5);
        sViewsWithIds.put(R.id.clButtonEditDeleteCenter, 6);
        sViewsWithIds.put(R.id.baseButtonDetailEdit, 7);
        sViewsWithIds.put(R.id.baseButtonDetailDelete, 8);
        sViewsWithIds.put(R.id.buttonViewDocument, 9);
    }

    public LayoutDetailBottomViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an Object array indexed by the
        // slots above; for example, clSubRoot lands in bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutDetailBottomViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order:
        // baseButtonDetailCenter comes first but reads bindings[3], and the root in bindings[0]
        // becomes layoutDetailBottomRoot.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseNewButtonView) bindings[3]
            , (com.zaldevex.residentportal.common.components.BaseNewButtonView) bindings[2]
            , (com.zaldevex.residentportal.common.components.BaseNewButtonView) bindings[8]
            , (com.zaldevex.residentportal.common.components.BaseNewButtonView) bindings[7]
            , (com.google.android.material.chip.Chip) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[5]
            );
        // Clears the tag mapBindings used to recognise the root. setRootTag then stores this
        // binding on root so that a later bind() call on the same view can find it.
        this.layoutDetailBottomRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and schedules the first executeBindings pass.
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
            // Returns true from construction until the first executeBindings pass clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored: the value is ignored and true is returned for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so the pass only resets the flag, under the same
        // lock the other methods use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as dirty even before the constructor's
     * invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
