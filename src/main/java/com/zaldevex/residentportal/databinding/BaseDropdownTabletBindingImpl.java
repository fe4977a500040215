/*
 * Wires the dropdown tablet layout's views into the inherited binding fields. It also keeps a
 * dirty-flag word that records whether a rebind is pending. The public constructor has mapBindings
 * walk the root view into an eight-slot array, placing each view by sViewsWithIds. The private
 * constructor casts each slot into the superclass and marks everything dirty. setVariable hands
 * the one accepted variable to setComponentBinder, which only stores it, and executeBindings just
 * clears the flags.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class BaseDropdownTabletBindingImpl extends BaseDropdownTabletBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids start at 1. mapBindings is asked for one more slot than
        // the highest id slot, so 7 + 1 = 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtDropDown, 1);
        sViewsWithIds.put(R.id.txtAutoCompleteTextView, 2);
        sViewsWithIds.put(R.id.imgDropdown, 3);
        sViewsWithIds.put(R.id.txtDropDownLabel, 4);
        sViewsWithIds.put(R.id.txtDropDownOptional, 5);
        sViewsWithIds.put(R.id.txtErrorLabel, 6);
        sViewsWithIds.put(R.id.llBackgroundDisable, 7);
    }

    public BaseDropdownTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BaseDropdownTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view held at that slot: imgDropdown was mapped to 3, so
        // bindings[3] becomes the ImageView argument. The 0 tells the superclass there are no
        // observable fields to watch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.DownOnlyAutoCompleteTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rlBaseDropDown.setTag(null);
        setRootTag(root);
        // The field initializer has just set mDirtyFlags to all ones. invalidateAll replaces it
        // with 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 17 is accepted; any other id returns false so the caller knows nothing was set.
        if (17 == variableId) {
            setComponentBinder((com.zaldevex.residentportal.common.components.BaseDropDown) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponentBinder(@Nullable com.zaldevex.residentportal.common.components.BaseDropDown ComponentBinder) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, because
        // executeBindings reads no variables.
        this.mComponentBinder = ComponentBinder;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
