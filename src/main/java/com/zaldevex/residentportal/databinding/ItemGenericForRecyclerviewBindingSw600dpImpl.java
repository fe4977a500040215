/*
 * Binds the item_generic_for_recyclerview variant for the sw600dp resource qualifier, whose root
 * is a CardView with the ConstraintLayout inside it. Twelve child ids map to slots 1 to 12,
 * mapBindings fills a 13-slot array with the CardView in slot 0, and the constructor passes those
 * slots to the base class. It passes null for the three HorizontalScrollView fields and for
 * txtHeader5. Dirty-flag handling is a single word, set by invalidateAll and cleared by
 * executeBindings, and no view is written.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemGenericForRecyclerviewBindingSw600dpImpl extends ItemGenericForRecyclerviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 goes to the ConstraintLayout because slot 0 is taken by the CardView root. This
        // table has no ids for hsvHeader1, hsvHeader4, hsvHeader5 or txtHeader5.
        sViewsWithIds.put(R.id.clItemOpenAndPastMaintenance, 1);
        sViewsWithIds.put(R.id.txtHeader1, 2);
        sViewsWithIds.put(R.id.imgDelete, 3);
        sViewsWithIds.put(R.id.imgEdit, 4);
        sViewsWithIds.put(R.id.imgView, 5);
        sViewsWithIds.put(R.id.txtHeader2, 6);
        sViewsWithIds.put(R.id.txtHeader3, 7);
        sViewsWithIds.put(R.id.txtHeader4, 8);
        sViewsWithIds.put(R.id.llDeleteEcheckView, 9);
        sViewsWithIds.put(R.id.txtDeleteEcheckLabel, 10);
        sViewsWithIds.put(R.id.btnDeleteEcheck, 11);
        sViewsWithIds.put(R.id.btnCancelDeleteEchcek, 12);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The CardView root from slot 0. The base class has no field for it, so only this subclass
     * holds it.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemGenericForRecyclerviewBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 is the root slot plus slots 1 to 12. It must stay one more than the highest
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemGenericForRecyclerviewBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in base-field order. The four nulls mean that hsvHeader1, hsvHeader4,
        // hsvHeader5 and txtHeader5 are null on this variant, even though the base class marks
        // them @NonNull.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[12]
            , (com.zaldevex.residentportal.common.components.MidSmallMiniButtonView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.HorizontalScrollView) null
            , (android.widget.HorizontalScrollView) null
            , (android.widget.HorizontalScrollView) null
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[3]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[4]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[10]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[8]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) null
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag on the CardView root. The ConstraintLayout in slot 1 keeps its tag
        // untouched.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view for later lookup from that view.
        setRootTag(root);
        // Leaves the binding pending, so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Defers executeBindings to a scheduled rebind.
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
        // Only variable id 45 is recognised, and it goes to setMBinder. Any other id returns
        // false.
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.common.components.ItemGenericForRecyclerview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMBinder(@Nullable com.zaldevex.residentportal.common.components.ItemGenericForRecyclerview MBinder) {
        // Stores the value without setting dirty flags or requesting a rebind.
        this.mMBinder = MBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all flags without writing any view. After this, hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
