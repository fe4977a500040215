/*
 * Builds the concrete binding for the extra-margin text field layout. The public constructor scans
 * the root for the ten ids in sViewsWithIds, and the private constructor casts each slot to its
 * declared view type and hands the views to the parent. Dirty flags record whether a rebind is
 * pending. invalidateAll sets them and requests one, and executeBindings only resets them, so the
 * stored TextFieldWithLeftRightIcon is never applied to a view here.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutTextfieldWithExtraMarginLeftRightIconBindingImpl extends LayoutTextfieldWithExtraMarginLeftRightIconBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id gets a fixed slot, with slot 0 kept for the tagged root. The private constructor
        // reads the same numbers: R.id.barrier is put at 6, so bindings[6] becomes the barrier
        // argument.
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

    public LayoutTextfieldWithExtraMarginLeftRightIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten mapped ids. The slot count and the map must change together,
        // or an index will fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutTextfieldWithExtraMarginLeftRightIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, barrier
        // takes bindings[6] before barrierLeftIcon takes bindings[3]. The 0 tracks no observable
        // fields, which matches onFieldChange always returning false.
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
        this.clTextFieldWithRightIcon.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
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
        // Only id 17 is taken. Other ids return false, and a wrongly typed value throws
        // ClassCastException.
        if (17 == variableId) {
            setComponentBinder((com.zaldevex.residentportal.common.components.entratamation.TextFieldWithLeftRightIcon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponentBinder(@Nullable com.zaldevex.residentportal.common.components.entratamation.TextFieldWithLeftRightIcon ComponentBinder) {
        // Stores the reference without marking anything dirty or requesting a rebind.
        this.mComponentBinder = ComponentBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 leaves nothing pending until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
