/*
 * Collects the text block layout's four views from an inflated tree, passes them to the abstract
 * parent and keeps one dirty flag. No values are bound into those views. invalidateAll just sets
 * the flag and schedules a rebind, executeBindings zeroes it, and hasPendingBindings reports
 * whether the zeroing is still due.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FieldLayoutTextBlockViewBindingImpl extends FieldLayoutTextBlockViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 go to the title, the block text and the image; slot 0 belongs to the root.
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.txtTextBlock, 2);
        sViewsWithIds.put(R.id.ivImage, 3);
    }

    public FieldLayoutTextBlockViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 4 counts the root plus the three mapped views, and must grow if another id is
        // mapped.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private FieldLayoutTextBlockViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order and parameter order differ: the parent takes the image, then the block text,
        // then the title, so the views go in as bindings[3], bindings[2], bindings[1].
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[1]
            );
        // Clears the root's tag once the views have been mapped into the bindings array.
        this.container.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Shares the lock used by invalidateAll and hasPendingBindings, so the long flag is
            // never read half-written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
