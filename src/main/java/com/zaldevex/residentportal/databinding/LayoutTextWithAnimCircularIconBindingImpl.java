/*
 * Binds a layout that has no variables and no expressions. The constructor maps five views into
 * slots, clears the root tag and marks the binding dirty. Each executeBindings then only takes and
 * clears mDirtyFlags under the lock, because nothing has to be written to the views. The binding's
 * only state is the dirty flags, shared between invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.zaldevex.residentportal.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class LayoutTextWithAnimCircularIconBindingImpl extends LayoutTextWithAnimCircularIconBinding  {

    //  views -----------------------------------------------------------------------------

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps ids to slots: title 1, detail 2, type 3, arrow 4. The root takes slot 0 through its
     * tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.txtDetail, 2);
        sViewsWithIds.put(R.id.txtType, 3);
        sViewsWithIds.put(R.id.imgRightArrow, 4);
    }


    /**
     * -1L keeps every bit set until invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    //  view ---------------------------------------------------------------------------

    public LayoutTextWithAnimCircularIconBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array has five slots: the root plus the four views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5 , sIncludes, sViewsWithIds));
    }

    private LayoutTextWithAnimCircularIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot order differs from argument order. The arrow comes from 4, the detail from 2, the
        // title from 1 and the type from 3, matching the id table above.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[2]
                , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[1]
                , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[3]
        );
        // Only the root carried a binding tag, so only its tag is cleared.
        this.clTextWithAnimIconRoot.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    // rebind ----------------------------------------------------------------------------

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1L is the only bit this binding uses.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The method returns true for every id and stores nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    // observer --------------------------------------------------------------------------

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count of 0 given to super means no observed fields exist.
        return false;
    }

    // execute --------------------------------------------------------------------------

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass, and it makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
