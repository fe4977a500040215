/*
 * Concrete binding for fragment_base_list_view that locates every view once through mapBindings
 * and hands them to the parent's final fields. The static table maps view ids to slots in the
 * array that mapBindings fills, and the private constructor reads those slots back by the same
 * numbers. A single long of dirty flags tracks pending work. setVariable routes the one layout
 * variable to setBaseListFragment, and executeBindings only clears the flags, so a rebind changes
 * no view.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentBaseListViewBindingImpl extends FragmentBaseListViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the bindings[] indices read in the private constructor. Slot 0
        // is left for the root, which mapBindings finds by its layout tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdlBaseListFragmentLeft, 1);
        sViewsWithIds.put(R.id.gdlBaseListFragmentRight, 2);
        sViewsWithIds.put(R.id.baseListFragmentTitle, 3);
        sViewsWithIds.put(R.id.incBaseListSearchView, 4);
        sViewsWithIds.put(R.id.txtSelectAllDaysThatApply, 5);
        sViewsWithIds.put(R.id.rvBaseListFragment, 6);
        sViewsWithIds.put(R.id.btnBaseListSaveFragment, 7);
    }

    public FragmentBaseListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers slot 0 for the root plus slots 1 to 7 from sViewsWithIds, so
        // a new slot needs a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBaseListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // the title comes from bindings[3] because R.id.baseListFragmentTitle maps to 3, while the
        // save button in slot 7 is passed second. A local field count of 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BackButtonWithText) bindings[3]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.zaldevex.residentportal.common.components.BaseSearchAndNearByTopView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[5]
            );
        // Clears the tag that let mapBindings find the root. setRootTag then records this binding
        // on the root view, so later bind calls on that view return this object.
        this.clRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks work as pending. hasPendingBindings reports true until
                // executeBindings resets the flags to zero.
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
        // 9 is the generated id of the baseListFragment variable
        if (9 == variableId) {
            // A value of another type under this id throws ClassCastException; any other id
            // returns false so the caller knows the variable is not part of this layout.
            setBaseListFragment((com.zaldevex.residentportal.modules.base.BaseListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseListFragment(@Nullable com.zaldevex.residentportal.modules.base.BaseListFragment BaseListFragment) {
        // Only stores the reference; it sets no dirty flag and requests no rebind.
        this.mBaseListFragment = BaseListFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending bit after the rebind that requestRebind scheduled; no view is
            // written here.
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
