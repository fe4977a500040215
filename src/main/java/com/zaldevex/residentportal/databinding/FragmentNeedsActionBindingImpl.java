/*
 * Concrete binding for fragment_needs_action: it finds the views that have IDs, passes them to the
 * parent constructor, and tracks whether a rebind is pending. With no variables or observable
 * fields, the dirty flag is its only state. invalidateAll sets the flag and requests a rebind, and
 * executeBindings only clears it.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentNeedsActionBindingImpl extends FragmentNeedsActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the four view IDs slots 1 to 4 of the mapBindings array; slot 0 is the root, which
        // makes the 5 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.incErrorBannerNeedActions, 1);
        sViewsWithIds.put(R.id.rvNeedActions, 2);
        sViewsWithIds.put(R.id.txtNoNeedActions, 3);
        sViewsWithIds.put(R.id.flDocumentLoader, 4);
    }

    public FragmentNeedsActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNeedsActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: flDocumentLoader comes
        // second but is read from bindings[4], and incErrorBannerNeedActions comes third but is
        // read from bindings[1].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.TextViewWhitePrimary) bindings[3]
            );
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.clEventDashboard.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flag with 0x1, so hasPendingBindings reports true
        // until the first executeBindings.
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
        // There are no variables here, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change report causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing needs binding, so a pass only clears the flag, and hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
