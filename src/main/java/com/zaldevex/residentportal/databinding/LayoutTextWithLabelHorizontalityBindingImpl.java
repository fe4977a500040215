/*
 * Wraps an inflated layout whose root ConstraintLayout holds two TextViewBlackPrimary views, and
 * also holds a component binder object. The public constructor collects the views with
 * mapBindings. The private constructor then casts and stores them and schedules a first rebind.
 * The dirty flags drive hasPendingBindings, and executeBindings only clears them, so no view
 * property is set from the binder here.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutTextWithLabelHorizontalityBindingImpl extends LayoutTextWithLabelHorizontalityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txtLabelHorizontality, 1);
        sViewsWithIds.put(R.id.txtValueHorizontality, 2);
    }

    public LayoutTextWithLabelHorizontalityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers the root plus the two ids above. A further id would need a larger size
        // and a matching cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutTextWithLabelHorizontalityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[1]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[2]
            );
        // Clears the binding tag on the root once the view has been found, before setRootTag
        // records this binding on it.
        this.clTextWithLabelHorizontality.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
                mDirtyFlags = 0x2L;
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
        // Only variable id 17 is accepted. Any other id leaves the binder untouched and returns
        // false, and a value of another type fails the cast with a ClassCastException.
        if (17 == variableId) {
            setComponentBinder((com.zaldevex.residentportal.common.components.TextWithLabelHorizontality) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponentBinder(@Nullable com.zaldevex.residentportal.common.components.TextWithLabelHorizontality ComponentBinder) {
        // Only stores the reference. It sets no dirty bit and requests no rebind.
        this.mComponentBinder = ComponentBinder;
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
