/*
 * Binds the default item_generic_for_recyclerview layout, whose root is the ConstraintLayout. A
 * static table maps fifteen child view ids to slots 1 to 15. mapBindings fills a 16-slot array
 * from the inflated tree, putting the root in slot 0, and the private constructor hands those
 * slots to the base class. Pending work is tracked in one dirty-flag word: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it without changing any view.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemGenericForRecyclerviewBindingImpl extends ItemGenericForRecyclerviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is an index into the array that mapBindings returns. Index 0 is left for the
        // root, so the highest slot, 15, gives the count of 16 used in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hsvHeader1, 1);
        sViewsWithIds.put(R.id.txtHeader1, 2);
        sViewsWithIds.put(R.id.imgEdit, 3);
        sViewsWithIds.put(R.id.imgDelete, 4);
        sViewsWithIds.put(R.id.imgView, 5);
        sViewsWithIds.put(R.id.txtHeader2, 6);
        sViewsWithIds.put(R.id.txtHeader3, 7);
        sViewsWithIds.put(R.id.hsvHeader4, 8);
        sViewsWithIds.put(R.id.txtHeader4, 9);
        sViewsWithIds.put(R.id.hsvHeader5, 10);
        sViewsWithIds.put(R.id.txtHeader5, 11);
        sViewsWithIds.put(R.id.llDeleteEcheckView, 12);
        sViewsWithIds.put(R.id.txtDeleteEcheckLabel, 13);
        sViewsWithIds.put(R.id.btnDeleteEcheck, 14);
        sViewsWithIds.put(R.id.btnCancelDeleteEchcek, 15);
    }
    /**
     * All bits are set only until the constructor calls invalidateAll, which replaces the value
     * with 0x2. Any nonzero value makes hasPendingBindings return true.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGenericForRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is root slot 0 plus slots 1 to 15 from sViewsWithIds. Adding an id to the
        // table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemGenericForRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order. For example,
        // btnCancelDeleteEchcek comes first but is slot 15, and imgDelete is slot 4. The 0 is the
        // local field count, since no observable field is tracked.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[15]
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.HorizontalScrollView) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[4]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[3]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[13]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[9]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[11]
            );
        // Clears the tag on the root view, which here is the ConstraintLayout in slot 0.
        this.clItemOpenAndPastMaintenance.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned under the same lock that hasPendingBindings and
                // executeBindings use.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings sets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 45 is handled; it routes to setMBinder, and a value of another type makes that
        // cast throw ClassCastException. Any other id returns false, telling the caller the
        // variable is unknown here.
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.common.components.ItemGenericForRecyclerview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMBinder(@Nullable com.zaldevex.residentportal.common.components.ItemGenericForRecyclerview MBinder) {
        // Only assigns the field. It neither sets dirty flags nor requests a rebind.
        this.mMBinder = MBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so a field change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
