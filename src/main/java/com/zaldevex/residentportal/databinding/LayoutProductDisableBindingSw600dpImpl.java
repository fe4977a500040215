/*
 * Binds the product-disabled layout in its sw600dp form. The constructor maps the inflated views
 * into eight slots and hands them to the parent's view fields. It then marks the binding dirty so
 * that a binding pass is requested. A binder object given through setVariable or setMBinder is
 * only stored: no dirty flag is raised for it, and executeBindings writes nothing to the views. A
 * binding pass therefore only clears the state that hasPendingBindings reports.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import com.zaldevex.residentportal.R;

public class LayoutProductDisableBindingSw600dpImpl extends LayoutProductDisableBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 are matched by view id, and slot 0 is the root, so mapBindings is given a
        // size of 8, one more than the highest index here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdlLeft, 1);
        sViewsWithIds.put(R.id.gdlRight, 2);
        sViewsWithIds.put(R.id.llOuterImage, 3);
        sViewsWithIds.put(R.id.llInnerImage, 4);
        sViewsWithIds.put(R.id.txtProductMessage, 5);
        sViewsWithIds.put(R.id.txtInfoMessage, 6);
        sViewsWithIds.put(R.id.btnContactProperty, 7);
    }

    public LayoutProductDisableBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutProductDisableBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The root's tag is cleared after mapping, and setRootTag then links this binding to the
        // root view so it can be found from that view.
        this.clLayoutProductDisable.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value of mDirtyFlags. Any non-zero value keeps
                // hasPendingBindings true until executeBindings resets it to 0.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 45 is accepted. Any other id leaves the binding unchanged and returns false,
        // which tells the caller this layout has no such variable.
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.common.components.ProductDisableLayout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMBinder(com.zaldevex.residentportal.common.components.ProductDisableLayout MBinder) {
        // The binder is only stored. No flag is raised and no rebind is requested, so
        // hasPendingBindings does not change here.
        this.mMBinder = MBinder;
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
