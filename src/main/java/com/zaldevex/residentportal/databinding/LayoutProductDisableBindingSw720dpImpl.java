/*
 * Binds the product-disabled layout in its sw720dp form, with the same eight view slots as the
 * other size variants. Construction maps the views, passes them to the parent fields and calls
 * invalidateAll, which sets a non-zero dirty flag and requests a rebind. setMBinder only keeps the
 * object. executeBindings touches no view and only resets mDirtyFlags to 0, which is all a binding
 * pass changes for hasPendingBindings.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import com.zaldevex.residentportal.R;

public class LayoutProductDisableBindingSw720dpImpl extends LayoutProductDisableBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0, and the seven id-matched views take slots 1 to 7. That is why
        // mapBindings is asked for 8 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdlLeft, 1);
        sViewsWithIds.put(R.id.gdlRight, 2);
        sViewsWithIds.put(R.id.llOuterImage, 3);
        sViewsWithIds.put(R.id.llInnerImage, 4);
        sViewsWithIds.put(R.id.txtProductMessage, 5);
        sViewsWithIds.put(R.id.txtInfoMessage, 6);
        sViewsWithIds.put(R.id.btnContactProperty, 7);
    }

    public LayoutProductDisableBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutProductDisableBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the parent constructor's parameter order. For example, slot 6 holds
        // txtInfoMessage and slot 5 holds txtProductMessage, so the two TextViews are passed as 6
        // then 5.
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
        this.clLayoutProductDisable.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x2, so one pending pass is recorded
                // until executeBindings clears it.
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
        // Id 45 is the only variable this layout takes. Any other id returns false and stores
        // nothing.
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
        this.mMBinder = MBinder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so a pass only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
