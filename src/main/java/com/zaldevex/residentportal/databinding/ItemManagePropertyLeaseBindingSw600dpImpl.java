/*
 * Builds the binding for the sw600dp form of the manage-property lease item, with the same seven
 * ids and slots as the default form. mapBindings fills an eight-slot array from the root. The
 * constructor casts each slot to its view type, passes the views up in the parent's parameter
 * order, and then marks the binding dirty. The dirty flag, guarded by this object's lock, is the
 * only state that changes afterwards.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

/**
 * Binding for the sw600dp variant of the manage-property lease item. It declares no variables, so
 * it only looks views up and never writes to them.
 */
public class ItemManagePropertyLeaseBindingSw600dpImpl extends ItemManagePropertyLeaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The constructor reads these slots by number. Moving an id to another slot changes which
        // parent field receives that view: for example, slot 2 currently feeds gdlStartCheckBox,
        // and slot 1 feeds gdlStartTxtPropertyOrName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gdlStartTxtPropertyOrName, 1);
        sViewsWithIds.put(R.id.gdlStartCheckBox, 2);
        sViewsWithIds.put(R.id.gdlVerticalOuterLeft, 3);
        sViewsWithIds.put(R.id.gdlVerticalOuterRight, 4);
        sViewsWithIds.put(R.id.txtPropertyOrName, 5);
        sViewsWithIds.put(R.id.txtPropertyOrLeaseStatus, 6);
        sViewsWithIds.put(R.id.chkManageProperty, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemManagePropertyLeaseBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 for the root and one slot for each of the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemManagePropertyLeaseBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose class does not match its cast, such as a plain CheckBox at
        // chkManageProperty, makes this constructor throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseCheckBox) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set every bit of mDirtyFlags. This call narrows
        // it to 0x1 and asks the base class to schedule executeBindings.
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
            // Any variable id is accepted and nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered with this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialized before the constructor body even though it is declared after the methods. -1 in
     * two's complement, so the binding counts as pending until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
