/*
 * Builds the rentable item details binding. The public constructor has mapBindings walk the
 * inflated tree into a sixteen-slot array using a static id-to-slot table and passes the cast
 * views to the parent. It then clears the root's tag, stores itself on the root and schedules a
 * first rebind. With no variables or observed fields, the rebind cycle only sets and clears a
 * dirty flag under the binding's lock.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentRentableItemDetailsBindingImpl extends FragmentRentableItemDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so ids take slots 1 to 15. For example R.id.txtRentableItemViewOnMap
        // maps to 13, and bindings[13] is cast to BaseTextView for txtRentableItemViewOnMap.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abRentableItemDetails, 1);
        sViewsWithIds.put(R.id.svRentableItemDetails, 2);
        sViewsWithIds.put(R.id.gldLeft, 3);
        sViewsWithIds.put(R.id.gldRight, 4);
        sViewsWithIds.put(R.id.incErrorBannerRentableItem, 5);
        sViewsWithIds.put(R.id.imgRentableItemDetails, 6);
        sViewsWithIds.put(R.id.txtRentableItemName, 7);
        sViewsWithIds.put(R.id.txtRentableItemPrice, 8);
        sViewsWithIds.put(R.id.txtRentableItemAvailability, 9);
        sViewsWithIds.put(R.id.txtRentableItemDescription, 10);
        sViewsWithIds.put(R.id.txtRentableItemInstruction, 11);
        sViewsWithIds.put(R.id.txtRentableItemAvailable, 12);
        sViewsWithIds.put(R.id.txtRentableItemViewOnMap, 13);
        sViewsWithIds.put(R.id.rlRentableItemAvailable, 14);
        sViewsWithIds.put(R.id.btnAddItems, 15);
    }

    public FragmentRentableItemDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root plus 15 table slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRentableItemDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slots jump about:
        // bindings[1] for the action bar, then bindings[15] for the button.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[9]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[12]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[10]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[11]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[7]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[8]
            , (com.zaldevex.residentportal.common.components.BaseTextView) bindings[13]
            );
        // The root LinearLayout is a public field here, so its tag is cleared through it; this
        // drops the marker mapBindings used.
        llRootLayout.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the binding's lock, which hasPendingBindings and executeBindings also
        // take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set because no variables exist to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing ever reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
