/*
 * Concrete binding for view_signature_editview. It maps the layout's views into a six-slot array
 * and keeps a dirty flag, but it has no expressions to execute. The public constructor calls
 * mapBindings on the root, then the private constructor casts each slot to its superclass field.
 * mDirtyFlags is read and written only under the instance lock, in the order set by invalidateAll,
 * checked by hasPendingBindings, and cleared by executeBindings.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ViewSignatureEditviewBindingImpl extends ViewSignatureEditviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root container, and each view with an id gets slots 1 to 5, so mapBindings
        // needs an array of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.ivSignature, 2);
        sViewsWithIds.put(R.id.txtEdit, 3);
        sViewsWithIds.put(R.id.hsvError, 4);
        sViewsWithIds.put(R.id.txtBaseError, 5);
    }

    public ViewSignatureEditviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewSignatureEditviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are picked out of order to fit the parameters: hsvError is bindings[4],
        // ivSignature bindings[2], txtBaseError bindings[5], txtEdit bindings[3] and txtTitle
        // bindings[1].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[1]
            );
        // Drops the root's layout tag so that setRootTag can record this binding on the root view.
        this.clSignaturePreviewContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 marks a rebind as needed; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones value the field starts with, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable id without keeping the value, because no variable
        // fields exist.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no view is written, so a rebind does no other work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
