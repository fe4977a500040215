/*
 * Concrete binding for select_automation_type_layout. mapBindings gathers the five named views and
 * the root into a 6-slot array using a static id-to-slot table; the private constructor casts the
 * slots into the parent's fields and keeps the ConstraintLayout root privately. No variables or
 * observed fields exist, so binding consists only of setting and clearing one dirty bit.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class SelectAutomationTypeLayoutBindingImpl extends SelectAutomationTypeLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five named views get slots 1 to 5; slot 0 holds the root, hence the 6 slots requested
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarView, 1);
        sViewsWithIds.put(R.id.flGetDeviceList, 2);
        sViewsWithIds.put(R.id.stepperView, 3);
        sViewsWithIds.put(R.id.viewPager2, 4);
        sViewsWithIds.put(R.id.bottomPrevNextComponent, 5);
    }

    /**
     * Starts fully set; invalidateAll in the constructor makes it 0x1, and executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SelectAutomationTypeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SelectAutomationTypeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its slot by id, not by parameter position: actionBarView takes
        // bindings[1] and bottomPrevNextComponent takes bindings[5].
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.EMActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.entratamation.PreviousNextNavigatorComponent) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (com.zaldevex.residentportal.common.components.entratamation.StepperView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // The root has no field in the parent, so slot 0 is stored here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapping, before setRootTag ties the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first, empty binding pass gets scheduled.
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
        // No variables are declared, so every id returns true and the value is ignored.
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
            // Only the flags are cleared, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
