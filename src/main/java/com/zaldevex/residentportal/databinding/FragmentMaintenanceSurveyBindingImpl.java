/*
 * Holds typed references to the views of the maintenance survey screen. The public constructor has
 * mapBindings walk the inflated tree and fill a 12-slot array, and sViewsWithIds decides which
 * view lands in which slot. The private constructor casts those slots into the superclass fields
 * and then schedules a first rebind. The layout has no variables or observed fields, so the
 * dirty-flag cycle only sets and clears one bit.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentMaintenanceSurveyBindingImpl extends FragmentMaintenanceSurveyBinding {

    /**
     * Null because this layout pulls in no include tags, so mapBindings has no nested bindings to
     * create.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a view id to its slot in the bindings array; slot 0 is left for the
        // root, so the views here take slots 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aBViewMaintenanceSurvey, 1);
        sViewsWithIds.put(R.id.nstPreferredRefund, 2);
        sViewsWithIds.put(R.id.clInnerMaintenanceSurvey, 3);
        sViewsWithIds.put(R.id.gdlLeftMaintenanceSurvey, 4);
        sViewsWithIds.put(R.id.gdlRightMaintenanceSurvey, 5);
        sViewsWithIds.put(R.id.txtSurveyTitle, 6);
        sViewsWithIds.put(R.id.view4, 7);
        sViewsWithIds.put(R.id.txtSurveyDescription, 8);
        sViewsWithIds.put(R.id.btnStartSurvey, 9);
        sViewsWithIds.put(R.id.btnAddAnother, 10);
        sViewsWithIds.put(R.id.btnDone, 11);
    }

    public FragmentMaintenanceSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is the root plus the 11 id'd views, and it must match the highest slot in
        // sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMaintenanceSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked; each cast reads the
        // slot given in sViewsWithIds, e.g. bindings[9] is the view mapped from btnStartSurvey.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[10]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[11]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[8]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Clears the tag on the root container, which mapBindings uses to find bound views, before
        // setRootTag ties the root to this binding.
        this.clRootMaintenanceSurvey.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is flag 0, the only flag this layout has.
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
        // No variable id is checked or stored here, and the method returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never marks this binding dirty.
        return false;
    }




    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
