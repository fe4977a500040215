/*
 * Turns an inflated layout_time_component tree into a binding. It maps the views into a nine-slot
 * array, hands the slots to the parent's fields, and then marks itself dirty. The class keeps no
 * variables and observes no fields, so binding does no view updates. Its only state is
 * mDirtyFlags, guarded by synchronized(this): invalidateAll sets it, and executeBindings clears
 * it.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutTimeComponentBindingImpl extends LayoutTimeComponentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the eight ids fill slots 1 to 8 and mapBindings is
        // asked for 9 slots. For example, R.id.edtBase maps to 1, so bindings[1] becomes edtBase.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtBase, 1);
        sViewsWithIds.put(R.id.txtMeridianIndicator, 2);
        sViewsWithIds.put(R.id.txtHiddenText, 3);
        sViewsWithIds.put(R.id.txtBaseHint, 4);
        sViewsWithIds.put(R.id.hsvBaseHintError, 5);
        sViewsWithIds.put(R.id.txtBaseError, 6);
        sViewsWithIds.put(R.id.rlOptionView, 7);
        sViewsWithIds.put(R.id.llBackgroundDisable, 8);
    }

    public LayoutTimeComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutTimeComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index here must match the put calls above. bindings[0], the root, goes to
        // rlBaseEditText, and bindings[2] goes to txtMeridianIndicator. Changing one side alone
        // casts the wrong view and throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[3]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[2]
            );
        // Replaces any tag on the root with the text of the R.string.deviceLabelPhone resource.
        this.rlBaseEditText.setTag(this.rlBaseEditText.getResources().getString(R.string.deviceLabelPhone));
        // Records this binding on the root view, so a later bind call for the same view returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending work; a single bit is enough because nothing
                // else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for every id, including ids this class never uses.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass. hasPendingBindings then returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
