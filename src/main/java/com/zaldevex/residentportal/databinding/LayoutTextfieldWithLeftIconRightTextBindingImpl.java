/*
 * Builds the concrete binding for the left-icon, right-text field layout. mapBindings fills an
 * eleven-slot array from the root's tag and the ten ids in sViewsWithIds. The private constructor
 * casts those slots into the parent's view fields, clears the root tag, records the binding on the
 * root and requests a first rebind. hasPendingBindings reads the dirty flags, and executeBindings
 * only zeroes them, so the TextFieldWithLeftIcon binder is kept but not applied to any view here.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutTextfieldWithLeftIconRightTextBindingImpl extends LayoutTextfieldWithLeftIconRightTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers start at 1 because mapBindings puts the tagged root in slot 0. For example,
        // txtOptional is put at 10, so bindings[10] becomes the txtOptional argument.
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

    public LayoutTextfieldWithLeftIconRightTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 11 equals the root plus ten ids. Adding an id without raising it would index
        // past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutTextfieldWithLeftIconRightTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. The 0 local field count
        // matches onFieldChange ignoring every field.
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
        // Clears the root's binding tag after lookup, then setRootTag links the root view back to
        // this binding.
        this.clTextFieldWithRightIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Only id 17 is accepted. Other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (17 == variableId) {
            setComponentBinder((com.zaldevex.residentportal.common.components.entratamation.TextFieldWithLeftIcon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponentBinder(@Nullable com.zaldevex.residentportal.common.components.entratamation.TextFieldWithLeftIcon ComponentBinder) {
        // Stores the binder only. It sets no dirty bit and requests no rebind.
        this.mComponentBinder = ComponentBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this reset, nothing is pending until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
