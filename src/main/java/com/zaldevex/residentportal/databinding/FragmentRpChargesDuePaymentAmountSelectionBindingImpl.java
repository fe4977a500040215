/*
 * Binds the views of the payment amount selection layout to the fields of its abstract base
 * binding. The layout has no data variables and no binding expressions. The static table gives
 * each view id a slot in the array that mapBindings fills, and the private constructor casts each
 * slot to its field type. invalidateAll then sets the single dirty bit, so the first rebind runs.
 * executeBindings only clears that bit, so afterwards hasPendingBindings returns false until
 * invalidateAll is called again.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.TotalAmountSelection;

public class FragmentRpChargesDuePaymentAmountSelectionBindingImpl extends FragmentRpChargesDuePaymentAmountSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is an index into the bindings array. Slot 0 has no entry here; the
        // constructor casts it to the root ConstraintLayout.
        sViewsWithIds.put(R.id.scrollView3, 1);
        sViewsWithIds.put(R.id.gdlLeft, 2);
        sViewsWithIds.put(R.id.gdlRight, 3);
        sViewsWithIds.put(R.id.baseListFragmentTitle, 4);
        sViewsWithIds.put(R.id.viewTotalBalance, 5);
        sViewsWithIds.put(R.id.btnSavePaymentAmount, 6);
    }

    public FragmentRpChargesDuePaymentAmountSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 covers slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRpChargesDuePaymentAmountSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the base constructor's parameter order, not slot order. For example,
        // the back button in slot 4 is the first view argument. A local field count of 0 means no
        // observable fields are tracked, which fits onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (BackButtonWithText) bindings[4]
            , (BaseButtonView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[2]
            , (Guideline) bindings[3]
            , (ScrollView) bindings[1]
            , (TotalAmountSelection) bindings[5]
            );
        // Clears the tag on the root layout view. setRootTag then links the root view to this
        // binding instance.
        this.clRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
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
        // The layout declares no variables, so every id and value is ignored and the method always
        // reports true.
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
            // There is nothing to bind, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    */
}
