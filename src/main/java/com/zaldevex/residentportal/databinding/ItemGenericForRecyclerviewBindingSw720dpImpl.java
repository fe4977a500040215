/*
 * Binds the item_generic_for_recyclerview variant for the sw720dp resource qualifier, using the
 * same slot table and CardView root as the sw600dp binding. mapBindings collects the root and
 * twelve named children into a 13-slot array, and the constructor passes them to the base class in
 * field order. It passes null for hsvHeader1, hsvHeader4, hsvHeader5 and txtHeader5. One
 * dirty-flag word records pending work: invalidateAll sets it and requests a rebind, and
 * executeBindings resets it without touching any view.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemGenericForRecyclerviewBindingSw720dpImpl extends ItemGenericForRecyclerviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ConstraintLayout takes slot 1 because the CardView root occupies slot 0. Ids missing
        // from this table end up as null base fields.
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
     * Starts with all bits set. The constructor's invalidateAll then overwrites it with 0x2, which
     * still counts as pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Root CardView from slot 0. It is private to this subclass because the base class only
     * exposes the inner ConstraintLayout.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemGenericForRecyclerviewBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 is slot 0 for the root plus slots 1 to 12. It has to match the table if ids
        // are added or removed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemGenericForRecyclerviewBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base fields hsvHeader1, hsvHeader4, hsvHeader5 and txtHeader5 receive null on this
        // variant. Note that slot 3 goes to imgDelete and slot 4 to imgEdit, the reverse of the
        // default layout's numbering.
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
        // Only the CardView root has its tag cleared here.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that view can lead back to it.
        setRootTag(root);
        // Guarantees a pending rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later instead of calling it directly.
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
        // Id 45 is the only one accepted and is forwarded to setMBinder. Other ids make this
        // return false.
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.common.components.ItemGenericForRecyclerview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMBinder(@Nullable com.zaldevex.residentportal.common.components.ItemGenericForRecyclerview MBinder) {
        // Only assigns mMBinder. Nothing is marked dirty and no rebind is requested.
        this.mMBinder = MBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all this step does, and no view is updated.
            mDirtyFlags = 0;
        }
    }
}
