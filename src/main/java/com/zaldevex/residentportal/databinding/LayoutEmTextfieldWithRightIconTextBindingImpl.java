/*
 * Concrete binding for the right-icon text field layout, with no variables and no observed fields;
 * it only maps the views into the superclass fields. Its single dirty flag is set by invalidateAll
 * and cleared by executeBindings, which applies nothing else.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;

public class LayoutEmTextfieldWithRightIconTextBindingImpl extends LayoutEmTextfieldWithRightIconTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The eight views with ids take slots 1 to 8, and the root
        // takes slot 0.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBackgroundDisable, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.txtDetail, 3);
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.imgRightArrow, 5);
        sViewsWithIds.put(R.id.txtRight, 6);
        sViewsWithIds.put(R.id.txtCalConv, 7);
        sViewsWithIds.put(R.id.txtOptional, 8);
    }
    // bit 0: full rebind
    private long mDirtyFlags = -1L;

    public LayoutEmTextfieldWithRightIconTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutEmTextfieldWithRightIconTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. Each slot is cast to the type the superclass constructor
        // expects; for example, slot 4 is the barrier and slot 0 the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (Barrier) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (BaseImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root carries a binding tag to clear.
        this.clTextFieldWithRightIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and hasPendingBindings reports it until executeBindings
                // runs.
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
        // No variables exist, so nothing is stored and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock is the whole binding pass, since there are no
        // expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
