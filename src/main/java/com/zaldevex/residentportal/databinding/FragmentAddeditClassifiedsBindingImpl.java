/*
 * Builds the classifieds binding from a view tree: a static table gives each view id a slot from 1
 * to 16, and the constructor has mapBindings fill a 17-slot array with the root in slot 0, then
 * casts each slot into the base-class constructor. With no variables or observed fields, rebinding
 * only moves a dirty flag that invalidateAll sets, executeBindings clears and hasPendingBindings
 * reads, each under the instance lock.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentAddeditClassifiedsBindingImpl extends FragmentAddeditClassifiedsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indices read in the private constructor; for example
        // R.id.btnSaveAd is stored at 14 and bindings[14] is cast to BaseButtonView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBarClassifieds, 1);
        sViewsWithIds.put(R.id.clContainer, 2);
        sViewsWithIds.put(R.id.gdlLeft, 3);
        sViewsWithIds.put(R.id.gdlRight, 4);
        sViewsWithIds.put(R.id.srvAddEditClassifieds, 5);
        sViewsWithIds.put(R.id.viewErrorBanner, 6);
        sViewsWithIds.put(R.id.viewCategory, 7);
        sViewsWithIds.put(R.id.edtTitle, 8);
        sViewsWithIds.put(R.id.edtDescription, 9);
        sViewsWithIds.put(R.id.edtAskingPrice, 10);
        sViewsWithIds.put(R.id.viewImages, 11);
        sViewsWithIds.put(R.id.rvImages, 12);
        sViewsWithIds.put(R.id.viewIAgree, 13);
        sViewsWithIds.put(R.id.btnSaveAd, 14);
        sViewsWithIds.put(R.id.flLoaderAddEditClassifieds, 15);
        sViewsWithIds.put(R.id.flAddImagesAddEditClassifieds, 16);
    }

    public FragmentAddeditClassifiedsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, slot 0 for the root plus the 16 registered ids; mapBindings runs
        // before the superclass constructor because its result is an argument to this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAddeditClassifiedsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldevex.residentportal.common.components.MultiCurrencyFormatEditText) bindings[10]
            , (com.zaldevex.residentportal.common.components.ExpandableEditText) bindings[9]
            , (com.zaldevex.residentportal.common.components.CommonEditText) bindings[8]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[7]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[6]
            , (com.zaldevex.residentportal.common.components.CheckBoxWithTextview) bindings[13]
            , (com.zaldevex.residentportal.common.components.TextFieldWithRightIcon) bindings[11]
            );
        // Clears the root container's plain tag, then setRootTag records this binding on the root
        // so a later lookup on that view finds this instance.
        this.clRootContainer.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set mDirtyFlags to all ones, lowering it to the one bit
        // used here before scheduling the first pass.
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
        // No variables exist for this layout, so the id and value are ignored and every call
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
            // Nothing is applied to views; clearing the flag is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Although declared last, it is initialised before the constructor body runs, so invalidateAll
     * overwrites this all-ones value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
