/*
 * Fills in the classified ad details binding: it maps the layout's five views into slots once and
 * passes them to the base. Like the other implementations here, it keeps a synchronized dirty-flag
 * word that executeBindings only clears. It also accepts the ad-details fragment as variable 16.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class FragmentClassifiedAddDetailsBindingImpl extends FragmentClassifiedAddDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 4; slot 0 is the root, so mapBindings is asked for 5 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.clRootLayoutContainer, 2);
        sViewsWithIds.put(R.id.incErrorBanner, 3);
        sViewsWithIds.put(R.id.viewClassifiedDetailsView, 4);
    }

    public FragmentClassifiedAddDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One pass over the tree under root fills the five slots from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentClassifiedAddDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the base constructor: slot 1 is the action bar, slot 0 the root
        // layout, then slots 2 to 4.
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[3]
            , (com.zaldevex.residentportal.common.components.ClassifiedAddDetailsView) bindings[4]
            );
        // Clears the root layout's tag before setRootTag tags the root with this binding.
        this.clRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later rather than running it now.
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
        // 16: binding variable id of classifiedAddDetails
        if (16 == variableId) {
            setClassifiedAddDetails((com.zaldevex.residentportal.modules.classifieds.phone.view.ClassifiedAddDetailsFragment) variable);
        }
        else {
            // Unknown ids leave the binding unchanged and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassifiedAddDetails(@Nullable com.zaldevex.residentportal.modules.classifieds.phone.view.ClassifiedAddDetailsFragment ClassifiedAddDetails) {
        // Sets no dirty bit and requests no rebind.
        this.mClassifiedAddDetails = ClassifiedAddDetails;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so rebinding only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 0x2L before the
     * constructor returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
