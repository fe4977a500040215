/*
 * Binds the my-ads quick-action dialog layout to typed view fields, and holds no layout variables.
 * A static table gives each of seven view ids a slot from 1 to 7. The public constructor resolves
 * the inflated tree into an eight-slot array, and the private constructor passes those views to
 * the superclass in that constructor's parameter order. executeBindings only clears the dirty
 * flag, so hasPendingBindings returns true from construction until the first binding pass runs.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class DialogFragmentMyAdsClassifiedsQuickActionBindingImpl extends DialogFragmentMyAdsClassifiedsQuickActionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is an index into the bindings array that mapBindings fills. Slot 0 is taken
        // by the root view, which is why the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clMyAdsRootDialog, 1);
        sViewsWithIds.put(R.id.txtMyAdsTitle, 2);
        sViewsWithIds.put(R.id.viewDivider, 3);
        sViewsWithIds.put(R.id.txtReviewMyAds, 4);
        sViewsWithIds.put(R.id.txtEditMyAds, 5);
        sViewsWithIds.put(R.id.txtDeleteMyAds, 6);
        sViewsWithIds.put(R.id.btnClose, 7);
    }

    public DialogFragmentMyAdsClassifiedsQuickActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array size: the root plus the seven ids above. Adding an id to the table
        // without raising this count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogFragmentMyAdsClassifiedsQuickActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false. Each cast must line up with the superclass parameter order. For
        // example, slot 7 holds btnClose from the table, and it goes first because the
        // close-button parameter comes first.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[4]
            , (android.view.View) bindings[3]
            );
        // This clears the tag that mapBindings read from the root container. setRootTag then
        // stores this binding on the root, so a later bind on the same view can reuse it.
        this.clMyAdsRootContainer.setTag(null);
        setRootTag(root);
        // Marking the binding dirty here makes the first rebind pass run even though there are no
        // variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this class ever sets, so any nonzero value means the whole
                // layout is due a rebind.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
