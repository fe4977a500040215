/*
 * Binds the community fragment list row layout to typed view fields. A single tree walk collects
 * the root and five id-tagged views, which the private constructor casts and passes to the
 * abstract binding. The layout has no variables, so the dirty flag only tracks whether a rebind
 * pass is pending, and that pass changes no view.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class ItemCommunityFragmentListBindingImpl extends ItemCommunityFragmentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each id a slot from 1 to 5, and slot 0 is left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gdlContainerLeft, 1);
        sViewsWithIds.put(R.id.gdlContainerRight, 2);
        sViewsWithIds.put(R.id.imgSettingIcon, 3);
        sViewsWithIds.put(R.id.txtSettingTitle, 4);
        sViewsWithIds.put(R.id.txtSettingSubtitle, 5);
    }

    public ItemCommunityFragmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 6 covers the root in slot 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCommunityFragmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the superclass order, so the slots cross. txtSettingSubtitle takes
        // bindings[5] and txtSettingTitle takes bindings[4], matching the ids mapped above, and
        // swapping them would put title text in the subtitle view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[3]
            , (com.zaldevex.residentportal.common.components.textview.BaseTextView) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.BaseTextView) bindings[4]
            );
        // Clears the tag mapBindings used to find the root view.
        this.clItemAppSetting.setTag(null);
        // Lets later lookups on the root view return this binding.
        setRootTag(root);
        // Replaces the all-bits initial flag value with bit 0 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for the whole binding because there are no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag stays nonzero from invalidateAll until executeBindings runs.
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
        // No observable fields are registered, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 ends the pending state that hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
