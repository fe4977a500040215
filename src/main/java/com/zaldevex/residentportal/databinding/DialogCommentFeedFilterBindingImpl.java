/*
 * Concrete binding for the comment-feed filter dialog. mapBindings fills seven slots. Slot 0 is
 * the root ConstraintLayout, exposed as clFilterCommentFeedRoot, and slots 1 to 6 come from the id
 * table. The constructor then retags the root and requests a first pass. That pass only clears the
 * dirty flags, because nothing is bound.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class DialogCommentFeedFilterBindingImpl extends DialogCommentFeedFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot index per id. Six entries plus the root give the 7 slots requested in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clFilterCommentFeed, 1);
        sViewsWithIds.put(R.id.txtHeadingFilterCommentFeed, 2);
        sViewsWithIds.put(R.id.viewDividerFilterCommentFeed, 3);
        sViewsWithIds.put(R.id.rvFilterCommentFeed, 4);
        sViewsWithIds.put(R.id.btnApplyFilterCommentFeed, 5);
        sViewsWithIds.put(R.id.btnCancelFilterCommentFeed, 6);
    }

    public DialogCommentFeedFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCommentFeedFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in the superclass parameter order, for example
        // btnApplyFilterCommentFeed from slot 5 first, and the root from slot 0 fourth.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.CustomMaxHeightRecyclerView) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clears the root's layout tag used during mapping before setRootTag stores this binding
        // on it.
        this.clFilterCommentFeedRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single dirty bit under the lock, then schedules executeBindings.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
