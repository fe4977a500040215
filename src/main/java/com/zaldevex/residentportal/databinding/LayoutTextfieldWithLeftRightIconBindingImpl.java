/*
 * Concrete binding for the text field layout with left and right icons: the public constructor has
 * mapBindings walk the view tree into an 11-slot array, and the private one casts each slot to its
 * widget type and hands it to the parent. mDirtyFlags, read and written under the instance lock,
 * tracks pending work: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. Only the component binder variable can be set.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class LayoutTextfieldWithLeftRightIconBindingImpl extends LayoutTextfieldWithLeftRightIconBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the ten ids take slots 1 to 10; R.id.barrier goes to slot 6,
        // which the constructor casts to Barrier.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBackgroundDisable, 1);
        sViewsWithIds.put(R.id.imgLeftArrow, 2);
        sViewsWithIds.put(R.id.barrierLeftIcon, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.txtDetail, 5);
        sViewsWithIds.put(R.id.barrier, 6);
        sViewsWithIds.put(R.id.imgRightArrow, 7);
        sViewsWithIds.put(R.id.txtRight, 8);
        sViewsWithIds.put(R.id.txtCalConv, 9);
        sViewsWithIds.put(R.id.txtOptional, 10);
    }

    public LayoutTextfieldWithLeftRightIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutTextfieldWithLeftRightIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes here must match the table above and follow the parent constructor's
        // parameter order; the 0 means no observed fields are tracked.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[6]
                , (androidx.constraintlayout.widget.Barrier) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[2]
                , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
                , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[9]
                , (com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the root's tag once mapping is done; setRootTag then records this binding on the
        // root view.
        this.clTextFieldWithRightIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted, with the value cast to TextFieldWithLeftRightIcon, so a value of
        // another type throws ClassCastException; any other id returns false.
        if (17 == variableId) {
            setComponentBinder((com.zaldevex.residentportal.common.components.entratamation.TextFieldWithLeftRightIcon) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComponentBinder(@Nullable com.zaldevex.residentportal.common.components.entratamation.TextFieldWithLeftRightIcon ComponentBinder) {
        // Only the field changes; no flag is set and no rebind is requested.
        this.mComponentBinder = ComponentBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
