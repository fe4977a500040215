/*
 * Implements the date picker binding. The root is in slot 0 and seven id'd views are in slots 1 to
 * 7, all collected by mapBindings into an eight-slot array and cast into the parent's fields. With
 * no variables and no observed fields, the rebind cycle only sets and clears the dirty flag.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class DialogFragmentDatePickerBindingImpl extends DialogFragmentDatePickerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this table. For example, R.id.btn_cancel gets slot 7, so btnCancel
        // comes from bindings[7], while the root ConstraintLayout clChildRoot comes from
        // bindings[0].
        sViewsWithIds.put(R.id.tv_picker_title, 1);
        sViewsWithIds.put(R.id.view_title_divider, 2);
        sViewsWithIds.put(R.id.iv_arrow_previous, 3);
        sViewsWithIds.put(R.id.tv_selected_month, 4);
        sViewsWithIds.put(R.id.iv_arrow_next, 5);
        sViewsWithIds.put(R.id.rv_dates, 6);
        sViewsWithIds.put(R.id.btn_cancel, 7);
    }

    public DialogFragmentDatePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the root slot plus the seven entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogFragmentDatePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[5]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Removes the root's layout tag. setRootTag then records this binding on the root.
        this.clChildRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding sets. hasPendingBindings stays true until
                // executeBindings resets the word to 0.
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
        // Returns true for every id yet stores nothing, because the class has no variable field.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because zero observable fields were registered with the base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The same monitor guards every read and write of mDirtyFlags in this class.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
