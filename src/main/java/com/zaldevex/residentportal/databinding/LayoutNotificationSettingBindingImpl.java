/*
 * Concrete binding that finds the layout's views in a single pass over the root and hands them to
 * the abstract parent. The static map gives each view id a slot in the bindings array, with slot 0
 * holding the root ConstraintLayout. The private constructor casts each slot into the parent's
 * parameter order. A dirty-flag field tracks whether a rebind is pending, but the layout binds no
 * data, so executing the bindings only clears it.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class LayoutNotificationSettingBindingImpl extends LayoutNotificationSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices the private constructor reads. For example,
        // gdlRight is stored at slot 1, and bindings[1] is the last Guideline argument, which the
        // parent assigns to the gdlRight field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gdlRight, 1);
        sViewsWithIds.put(R.id.gdlLeft, 2);
        sViewsWithIds.put(R.id.gdHalf, 3);
        sViewsWithIds.put(R.id.txtWithSwitchId, 4);
        sViewsWithIds.put(R.id.tvLearnMoreDiscription, 5);
        sViewsWithIds.put(R.id.rvNotificationSetting, 6);
    }

    public LayoutNotificationSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutNotificationSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[3]
            , (Guideline) bindings[2]
            , (Guideline) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            , (com.zaldevex.residentportal.common.components.TextWithSwitch) bindings[4]
            );
        // Clears the tag that mapBindings used to find the root. setRootTag then stores this
        // binding on the root view so later bind calls can find it.
        this.clNotificationSetting.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
