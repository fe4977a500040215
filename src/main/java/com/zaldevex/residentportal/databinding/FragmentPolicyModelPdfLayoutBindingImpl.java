/*
 * Concrete binding for the policy PDF layout: it finds the layout's views by id, passes them to
 * the parent constructor, and keeps a dirty-flag word that drives the ViewDataBinding rebind
 * cycle. The layout declares no variables and no observed fields, so a rebind only clears the
 * flag. Construction follows a set order: mapBindings fills the array, the parent stores the
 * fields, the root tag is set, and then invalidateAll schedules the first pass.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentPolicyModelPdfLayoutBindingImpl extends FragmentPolicyModelPdfLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; slot 0 holds the root
        // view, so numbering starts at 1 and the array size is 10 (root plus nine ids).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gvAmenityPdfTitleView, 1);
        sViewsWithIds.put(R.id.errorBannerAmenityFileFailed, 2);
        sViewsWithIds.put(R.id.rvpdfView, 3);
        sViewsWithIds.put(R.id.constraintLayoutBottom, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.btnYesAgreee, 6);
        sViewsWithIds.put(R.id.btnCancel, 7);
        sViewsWithIds.put(R.id.btnClose, 8);
        sViewsWithIds.put(R.id.flPdfViewFragment, 9);
    }

    public FragmentPolicyModelPdfLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPolicyModelPdfLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot back to its view type in the order the parent constructor expects, e.g.
        // slot 7 becomes btnCancel and slot 0, the root, becomes clAmenityReservationPdfRoot; the
        // 0 means no observables are registered.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[7]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[8]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.zaldevex.residentportal.common.components.textview.GenericTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the tag that marked the root during lookup, then setRootTag stores this binding
        // on the root so it can be retrieved from the view later.
        this.clAmenityReservationPdfRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer starts the word with every bit set; this narrows it to 1,
                // still non-zero, so a rebind is pending, and requestRebind schedules
                // executeBindings instead of running it inline.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // check from another thread sees a consistent value.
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
            // With nothing to bind, executing only resets the flag to 0; hasPendingBindings then
            // reports false until invalidateAll sets it again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
