/*
 * Fills the community access binding from an inflated fragment_community_access tree. Nineteen
 * child ids are given slots 1 to 19, the tagged root parentCommunityDoors takes slot 0, and
 * mapBindings fills all twenty slots in one walk of the tree. The private constructor then casts
 * each slot into the superclass constructor. The layout has no variables, so the rebind cycle only
 * sets and clears a single dirty flag under a lock.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentCommunityAccessBindingImpl extends FragmentCommunityAccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 19 plus root slot 0 explain the size of 20 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdlLeft, 1);
        sViewsWithIds.put(R.id.gdlRight, 2);
        sViewsWithIds.put(R.id.nsvCommunityLayout, 3);
        sViewsWithIds.put(R.id.llMainLayout, 4);
        sViewsWithIds.put(R.id.relinkBMXAccount, 5);
        sViewsWithIds.put(R.id.txtFavoriteAccessPoint, 6);
        sViewsWithIds.put(R.id.listFavoriteCommunityDoors, 7);
        sViewsWithIds.put(R.id.llAllAccessPoints, 8);
        sViewsWithIds.put(R.id.constraintLayoutAllAccessPoint, 9);
        sViewsWithIds.put(R.id.txtAllAccessPoints, 10);
        sViewsWithIds.put(R.id.imgDownArrow, 11);
        sViewsWithIds.put(R.id.listCommunityDoors, 12);
        sViewsWithIds.put(R.id.btnAddBMXAccount, 13);
        sViewsWithIds.put(R.id.btnAddSaltoAccount, 14);
        sViewsWithIds.put(R.id.txtSmartAmenitiesTitle, 15);
        sViewsWithIds.put(R.id.searchSmartAmenities, 16);
        sViewsWithIds.put(R.id.listSmartAmenities, 17);
        sViewsWithIds.put(R.id.flGetCommunity, 18);
        sViewsWithIds.put(R.id.webView, 19);
    }

    public FragmentCommunityAccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings goes straight to the private constructor, so each view is
        // found only once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityAccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass order, not slot order. The first two are slots 13 and 14 for
        // the two account buttons, and the root is slot 0 in fourteenth place. The 0 means no
        // watched fields.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[13]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.CheckBox) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.entratamation.EMConfirmAndRelink) bindings[5]
            , (com.zaldevex.residentportal.common.components.entratamation.SearchEditText) bindings[16]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[10]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[15]
            , (android.webkit.WebView) bindings[19]
            );
        // The root's tag has been used to find it during mapping and is cleared now that it is
        // held in a field.
        this.parentCommunityDoors.setTag(null);
        // Records this binding on the root view, so later lookups from the view return this
        // instance.
        setRootTag(root);
        // Starting dirty means the first pending pass calls executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used, so assignment replaces the value outright.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both 1 and the all-ones starting value count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables; any id gets true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to run, clearing the flag completes the pass until invalidateAll
            // sets it again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
