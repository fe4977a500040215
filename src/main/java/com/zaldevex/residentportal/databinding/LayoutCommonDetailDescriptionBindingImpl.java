/*
 * Concrete binding for the description layout. It finds the layout's views by walking the inflated
 * hierarchy, passes them to the base, and keeps a dirty-flag word that the binding cycle checks
 * and clears. The layout binds no variables or observable fields, so a rebind does nothing beyond
 * clearing that flag. Creation runs mapBindings, then the base constructor, tag clean-up,
 * setRootTag, and finally invalidateAll to schedule the first pass.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class LayoutCommonDetailDescriptionBindingImpl extends LayoutCommonDetailDescriptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these ids
        // take slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtViewDescriptionTitle, 1);
        sViewsWithIds.put(R.id.txtViewDescription, 2);
        sViewsWithIds.put(R.id.wvHtmlDescription, 3);
    }

    public LayoutCommonDetailDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 4 covers the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCommonDetailDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow sViewsWithIds, so bindings[1] holds the title and bindings[2] the body.
        // The base constructor takes the body first, so slot 2 is passed ahead of slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        // Clears the plain tag the root carried from the layout. setRootTag then attaches this
        // binding to root.
        this.clDescriptionRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it stands for a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is non-zero from invalidateAll until executeBindings clears it.
            return mDirtyFlags != 0;
        }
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
            // Nothing is bound, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
