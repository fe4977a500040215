/*
 * Concrete binding for the scene-automation layout. mapBindings fills a five-slot array. The root
 * ConstraintLayout is in slot 0, and the four views from sViewsWithIds are in slots 1 to 4. The
 * private constructor casts those slots into the parent's fields. No variables are bound, so the
 * dirty flag only signals that one rebind is pending.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zaldevex.residentportal.R;

public class CommonSceneAutomationFragmentBindingImpl extends CommonSceneAutomationFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indexes the private constructor casts, for example
        // txtViewTitle at 1 and btnTriggerAutoMation at 4.
        sViewsWithIds.put(R.id.txtViewTitle, 1);
        sViewsWithIds.put(R.id.tvSelectOne, 2);
        sViewsWithIds.put(R.id.btnScenes, 3);
        sViewsWithIds.put(R.id.btnTriggerAutoMation, 4);
    }
    public CommonSceneAutomationFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonSceneAutomationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: btnScenes comes first but reads slot 3, and
        // nsvLayout reads slot 0, the root.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[3]
            , (com.zaldevex.residentportal.common.components.entratamation.DynamicCheckedTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[1]
            );
        // nsvLayout is the root view. Its tag is cleared before setRootTag ties the root to this
        // binding.
        this.nsvLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 requests one full rebind.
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
        // Every id reports success, but nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never trigger a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
