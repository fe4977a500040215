/*
 * Concrete binding for the property-notes item. The constructor maps the root and four id-matched
 * views into a five-slot array, passes them to the parent's fields and requests a first pass.
 * There are no variables or observed fields. As a result, setVariable stores nothing,
 * onFieldChange reports no change, and executeBindings only clears the single dirty flag. The
 * views receive no data from this binding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import com.zaldevex.residentportal.R;

public class LayoutPropertyNotesItemBindingImpl extends LayoutPropertyNotesItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // As an example, txtNote's id maps to slot 2, which is cast to TextViewBlackPrimary and
        // passed as the last constructor argument. Slot 0 is the root, so mapBindings needs 5
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtDateAndTime, 1);
        sViewsWithIds.put(R.id.txtNote, 2);
        sViewsWithIds.put(R.id.aiTranslationLoader, 3);
        sViewsWithIds.put(R.id.txtAiTranslation, 4);
    }

    public LayoutPropertyNotesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPropertyNotesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.progressbar.AiTranslationLoader) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[4]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[1]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[2]
            );
        this.clRootLayoutInfoBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use. It keeps hasPendingBindings true until the
                // requested pass sets mDirtyFlags back to 0.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for any variable id, even though nothing is stored.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
